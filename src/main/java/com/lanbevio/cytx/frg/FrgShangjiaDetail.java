/*
 * Shows one store's details: it takes the store id from the host activity's intent, binds the
 * views, and points a paged list at the store-detail API with that id. All bottom controls route
 * to one onClick. From there it either opens FrgYuyueShangjia, gated by flags in F.user, or opens
 * a route screen from the device position to the store held in F.store.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.map.bean.PointData;
import com.daltetia.map.frg.FrgRoute;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfZhoubianComment;

public class FrgShangjiaDetail extends BaseFrg {
    public LinearLayout clklin_yuyue;
    public LinearLayout clklin_pl;
    public LinearLayout clklin_dh;
    public ImageView clkiv_finish;
    public MPageListView mMPageListView;
    public LinearLayout bottom;
    /**
     * Store id from the intent extra "mid". It is used both for the list query and as the extra
     * passed on to FrgYuyueShangjia.
     */
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shangjia_detail);
        // Read before loaddata runs, since loaddata sends it to the API. If the extra is absent it
        // stays null.
        mid=getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        bottom = (LinearLayout) findViewById(R.id.bottom);
        clklin_yuyue = (LinearLayout) findViewById(R.id.clklin_yuyue);
        clklin_pl = (LinearLayout) findViewById(R.id.clklin_pl);
        clklin_dh = (LinearLayout) findViewById(R.id.clklin_dh);
        clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
        // Each listener is built by Helper.delayClickLitener around this fragment, so every tap
        // ends in onClick below.
        clklin_yuyue.setOnClickListener(Helper.delayClickLitener(this));
        clklin_pl.setOnClickListener(Helper.delayClickLitener(this));
        clklin_dh.setOnClickListener(Helper.delayClickLitener(this));
        clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The request and the data format must be set before reload starts loading.
        // DfZhoubianComment turns each returned page into list rows.
        mMPageListView.setApiUpdate(ApisFactory.getApiMUnionStoreDetail().set(mid));
        mMPageListView.setDataFormat(new DfZhoubianComment());
        mMPageListView.reload();
    }

    @Override
    public void onClick(View v) {
        if (R.id.clklin_yuyue == v.getId()) {
            // Order matters: a user with userType 1 is refused even when isUnStore is 1. Otherwise
            // isUnStore 1 opens the next screen with mid, and any other value shows a prompt.
            if (F.user.userType==1){
                Helper.toast("非企业用户无法预约",getContext());
            }else if (F.user.isUnStore==1){
                Helper.startActivity(getContext(),FrgYuyueShangjia.class,TitleAct.class,"mid",mid);

            }else {
                Helper.toast("请先申请为联盟商家",getContext());
            }
        } else if (R.id.clklin_pl == v.getId()) {

        } else if (R.id.clklin_dh == v.getId()) {
            // F.lat and F.lng are strings, so they must hold numbers or Double.parseDouble throws
            // NumberFormatException.
            PointData start = new PointData(Double.parseDouble(F.lat),Double.parseDouble(F.lng),"我的位置", "我的位置");
            PointData end = new PointData(Double.parseDouble(F.store.gisLon),Double.parseDouble(F.store.gisLng), F.store.title,
                    F.store.address);
            Helper.startActivity(getContext(), FrgRoute.class, NoTitleAct.class, "start", start, "end", end);
        } else if (R.id.clkiv_finish == v.getId()) {
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("商家详情");
    }

}
