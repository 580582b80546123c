/*
 * Builds a home-screen row with two image buttons, each opening its own screen inside the shared
 * TitleAct host. The constructor binds both images and registers this holder, through
 * Helper.delayClickLitener, as their click listener, and onClick picks the target fragment by the
 * tapped view's id.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgSchool;
import com.lanbevio.cytx.frg.FrgShangcheng;

public class ShouyeStore extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shouye_store, null);
        view.setTag(new ShouyeStore(view));
        return view;
    }

    // findView
    public ImageView clkiv_dx, clkiv_gw;

    // constructor
    public ShouyeStore(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        clkiv_dx = (ImageView) contentview.findViewById(R.id.clkiv_dx);
        clkiv_gw = (ImageView) contentview.findViewById(R.id.clkiv_gw);
        // Both images share one listener built from this holder, so onClick must tell them apart
        // by view id.
        clkiv_dx.setOnClickListener(Helper.delayClickLitener(this));
        clkiv_gw.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void set(String item) {

    }

    @Override
    public void onClick(View v) {
        // clkiv_dx opens FrgSchool and clkiv_gw opens FrgShangcheng; a tap with any other id does
        // nothing.
        if (R.id.clkiv_dx == v.getId()) {
            Helper.startActivity(context, FrgSchool.class, TitleAct.class);
        } else if (R.id.clkiv_gw == v.getId()) {
            Helper.startActivity(context, FrgShangcheng.class, TitleAct.class);
        }
    }

}
