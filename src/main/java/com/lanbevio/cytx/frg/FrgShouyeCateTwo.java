/*
 * A category strip of two buttons that open FrgStorelist and FrgZhongjiang, each in its own
 * TitleAct host; it loads nothing and passes no extras to the opened pages.
 */
package com.lanbevio.cytx.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.lanbevio.cytx.R;

public class FrgShouyeCateTwo extends BaseFrg {
    public TextView clktv_storelist, clktv_zhongjiang;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shouye_cate_two);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clktv_storelist = (TextView) findViewById(R.id.clktv_storelist);
        clktv_zhongjiang = (TextView) findViewById(R.id.clktv_zhongjiang);
        clktv_storelist.setOnClickListener(Helper.delayClickLitener(this));
        // Both listeners point at this fragment, so onClick must branch on the view id to know
        // which page to open.
        clktv_zhongjiang.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_storelist == v.getId()) {
            Helper.startActivity(getContext(), FrgStorelist.class, TitleAct.class);
        } else if (R.id.clktv_zhongjiang == v.getId()) {
            Helper.startActivity(getContext(), FrgZhongjiang.class, TitleAct.class);
        }
    }
}
