/*
 * Loads one article by the "mid" intent extra and shows its title, time, visit count and content
 * when the reply succeeds. The image list is shown only when the reply's imgs text is non-empty.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.cy.proto.MTopic;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.view.MyListView;

/**
 * 资讯详情
 */
public class FrgZixunDetail extends BaseFrg {
    public TextView tv_title, tv_time, tv_liulan, tv_info;
    public MyListView lv_img;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_zixun_detail);
        mid = getActivity().getIntent().getStringExtra("mid");
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_liulan = (TextView) findViewById(R.id.tv_liulan);
        lv_img = (MyListView) findViewById(R.id.lv_img);
        tv_info = (TextView) findViewById(R.id.tv_info);
    }

    public void loaddata() {
        ApisFactory.getApiMGetTopicDetail().load(getContext(), this, "GetTopicDetail", mid);
    }

    public void GetTopicDetail(MTopic data, Son son) {
        // On a null reply or an error code the views keep their layout contents.
        if (data != null && son.getError() == 0) {
            tv_title.setText(data.title);
            tv_time.setText(data.time);
            // Prepending "" makes this a text value, so setText does not treat the number as a
            // resource id.
            tv_liulan.setText("" + data.visitCnt);
            tv_info.setText(data.content);
            // imgs decides only whether lv_img is visible. An empty or null value hides it and
            // frees its space.
            if (TextUtils.isEmpty(data.imgs)) {
                lv_img.setVisibility(View.GONE);
            } else {
                lv_img.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context baseContext) {
        super.setActionBar(actionbar, baseContext);
        mHeadlayout.setTitle("资讯详情");
    }
}
