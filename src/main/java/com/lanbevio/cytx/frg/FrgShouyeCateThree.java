/*
 * A category strip with a single more button, whose tap opens FrgMore inside a TitleAct host; no
 * data is loaded and nothing is passed to the new page.
 */
package com.lanbevio.cytx.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.lanbevio.cytx.R;

public class FrgShouyeCateThree extends BaseFrg {
    public TextView clktv_more;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shouye_cate_three);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clktv_more = (TextView) findViewById(R.id.clktv_more);
        // The click is routed through Helper.delayClickLitener to onClick below, which checks the
        // view id before acting.
        clktv_more.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_more == v.getId()) {
            Helper.startActivity(getContext(), FrgMore.class, TitleAct.class);
        }
    }
}
