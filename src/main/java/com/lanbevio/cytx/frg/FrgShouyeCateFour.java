/*
 * A shortcut panel of four text tiles, each opening another screen inside TitleAct through
 * Helper.startActivity; it loads no data of its own.
 */
package com.lanbevio.cytx.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.lanbevio.cytx.R;

public class FrgShouyeCateFour extends BaseFrg {
    public TextView clktv_grzqy, clktv_tiaoe, clktv_zx, clktv_bmfw;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shouye_cate_four);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clktv_grzqy = (TextView) findViewById(R.id.clktv_grzqy);
        clktv_tiaoe = (TextView) findViewById(R.id.clktv_tiaoe);
        clktv_zx = (TextView) findViewById(R.id.clktv_zx);
        clktv_bmfw = (TextView) findViewById(R.id.clktv_bmfw);
        // Every tile goes through Helper.delayClickLitener to the shared onClick, which tells them
        // apart by view id.
        clktv_grzqy.setOnClickListener(Helper.delayClickLitener(this));
        clktv_tiaoe.setOnClickListener(Helper.delayClickLitener(this));
        clktv_zx.setOnClickListener(Helper.delayClickLitener(this));
        clktv_bmfw.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // The first three targets get no extras. The last passes "title" and "url" as key/value
        // pairs after TitleAct, in the order key then value.
        if (R.id.clktv_grzqy == v.getId()) {
            //更新企业信息
            Helper.startActivity(getContext(), FrgUpdateQiye.class, TitleAct.class);
        } else if (R.id.clktv_tiaoe == v.getId()) {
            //调额
            Helper.startActivity(getContext(), FrgJifenfenfatiaoe.class, TitleAct.class);
        } else if (R.id.clktv_zx == v.getId()) {
            //资讯
            Helper.startActivity(getContext(), FrgZixunFram.class, TitleAct.class);
        } else if (R.id.clktv_bmfw == v.getId()) {
            //日常生活
            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "title", "日常生活", "url", "http://h5.m.taobao.com/app/cz/cost.html?locate=icon-5&spm=a215s.7406091.1.icon-5&actparam=1_46784_h34181_&qq-pf-to=pcqq.c2c#/cost");
        }
    }

}
