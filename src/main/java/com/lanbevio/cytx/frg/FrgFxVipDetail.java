/*
 * Lists the goods of one VIP entry under a header showing its picture and name. create reads mid,
 * img and vip from the intent before initView and loaddata, because getHead displays img and vip
 * and the goods request is keyed by mid. loaddata adds the header from getHead above the list and
 * hands DfFxVipDetail the separate view_top built by FxVip.getView. It then reloads the VIP goods
 * list for mid.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.framewidget.view.Headlayout;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfFxVipDetail;
import com.lanbevio.cytx.item.FxVip;

public class FrgFxVipDetail extends BaseFrg {
    public MPageListView mMPageListView;
    public Headlayout head;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_vip_detail);
        // These fields must be set before loaddata, which builds the header and the request from
        // them.
        mid = getActivity().getIntent().getStringExtra("mid");
        img = getActivity().getIntent().getStringExtra("img");
        vip = getActivity().getIntent().getStringExtra("vip");
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        head = (Headlayout) findViewById(R.id.head);
        head.setLeftBackground(R.drawable.bt_back_n);
        head.setGoBack(getActivity());
        head.setTitle("VIP专区");
        head.setAlpha(229);
        // Built once here and handed to DfFxVipDetail in loaddata.
        view_top = FxVip.getView(getContext(), null);
    }

    public void loaddata() {
        // The header is added before reload so it sits above the first page of rows.
        mMPageListView.addHeaderView(getHead());

        mMPageListView.setDataFormat(new DfFxVipDetail(view_top));
        mMPageListView.setApiUpdate(ApisFactory.getApiMVipGoodsList().set(mid));
        mMPageListView.reload();
    }

    private String mid;
    private String img;
    private String vip;
    private View view_top;

    /**
     * 初始化顶部页面
     **/
    public View getHead() {
        View view = View.inflate(getContext(), R.layout.view_vip_head, null);
        // 会员的大图片
        MImageView mMImageView = (MImageView) view
                .findViewById(R.id.mMImageView);
        // 背景半透明
        RelativeLayout rel_bj = (RelativeLayout) view
                .findViewById(R.id.rel_bj);
        // 当前等级
        TextView tv_lv = (TextView) view.findViewById(R.id.tv_lv);
        // 会员
        TextView tv_vip = (TextView) view.findViewById(R.id.tv_vip);
        // vip描述
        TextView tv_miaoshu = (TextView) view.findViewById(R.id.tv_miaoshu);

        // Drawable alpha 178 out of 255 makes this background about 70% opaque.
        rel_bj.getBackground().setAlpha(178);
        mMImageView.setObj(img);
        tv_vip.setText(vip);

        // Only the signed-out case fills the level and progress text, with fixed LV0 and 0 values.
        // When F.UserId is set, both views keep their layout text.
        if (TextUtils.isEmpty(F.UserId)) {
            tv_lv.setText("当前等级：LV0");
            tv_miaoshu.setText(Html.fromHtml("还差<font color=#fb4f39>" + 0
                    + "</font>积分升级<font color=#fb4f39>vip0</font>"));
        }

        return view;
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        actionBar.setVisibility(View.GONE);
        mHeadlayout.setTitle("VIP专区");
    }
}
