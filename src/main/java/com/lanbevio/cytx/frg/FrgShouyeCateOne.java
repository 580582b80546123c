/*
 * A category strip with two entries; each tap opens another page in a fresh TitleAct host through
 * Helper.startActivity, with no extras, so the opened pages receive nothing from here.
 */
package com.lanbevio.cytx.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.lanbevio.cytx.R;

public class FrgShouyeCateOne extends BaseFrg {
    public TextView clktv_huiyuan, clktv_gongdan;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shouye_cate_one);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clktv_huiyuan = (TextView) findViewById(R.id.clktv_huiyuan);
        clktv_gongdan = (TextView) findViewById(R.id.clktv_gongdan);
        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        clktv_huiyuan.setOnClickListener(Helper.delayClickLitener(this));
        clktv_gongdan.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // Ids are compared one by one; a click from any other view falls through and does nothing.
        if (R.id.clktv_huiyuan == v.getId()) {
            Helper.startActivity(getContext(), FrgHuiyuan.class, TitleAct.class);
        } else if (R.id.clktv_gongdan == v.getId()) {
            Helper.startActivity(getContext(), FrgGongdan.class, TitleAct.class);
        }
    }
}
