/*
 * Reads the store id once in create, before initView and loaddata, so the paged goods list and the
 * three navigation buttons all use the same value; loaddata configures the list request and
 * formatter and reloads, and onClick forwards the id to whichever page a button opens.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfStoreGoods;

/**
 * Store of the "mid" extra: its goods two per row, with links to its goods list, activities
 * and profile pages (each given the same "mid").
 */
public class FrgStoreDetail extends BaseFrg {
    public TextView clktv_goods, clktv_huodong, clktv_jianjie;
    public MPageListView mMPageListView;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_detail);
        // Read before loaddata runs, since the list request is built from it; getStringExtra
        // returns null when the extra is absent, and this class passes that null on unchanged.
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clktv_goods = (TextView) findViewById(R.id.clktv_goods);
        clktv_huodong = (TextView) findViewById(R.id.clktv_huodong);
        clktv_jianjie = (TextView) findViewById(R.id.clktv_jianjie);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        clktv_goods.setOnClickListener(Helper.delayClickLitener(this));
        clktv_huodong.setOnClickListener(Helper.delayClickLitener(this));
        clktv_jianjie.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The request is built once from mid; showing a different store means recreating this
        // page, because mid is not read again.
        mMPageListView.setApiUpdate(ApisFactory.getApiMStoreGoodsList().set(mid, 0d, "", 2d, ""));
        mMPageListView.setDataFormat(new DfStoreGoods());
        mMPageListView.reload();
    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_goods == v.getId()) {
            // Each branch passes the id under the key mid, the same key this page reads its own id
            // from.
            Helper.startActivity(getContext(), FrgStoreGoodslist.class, TitleAct.class, "mid", mid);
        } else if (R.id.clktv_huodong == v.getId()) {
            Helper.startActivity(getContext(), FrgStoreHuodong.class, TitleAct.class, "mid", mid);
        } else if (R.id.clktv_jianjie == v.getId()) {
            Helper.startActivity(getContext(), FrgStoreJianjie.class, TitleAct.class, "mid", mid);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("商家详情");
    }
}
