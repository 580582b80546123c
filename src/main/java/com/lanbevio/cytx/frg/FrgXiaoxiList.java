/*
 * Shows a paged message list whose category comes from the launching intent's integer extra
 * "type". create reads the type before loaddata, which binds the list to the notify-list request
 * built from that type and starts loading. setActionBar picks the header title from the same
 * field.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfXiaoxi;

public class FrgXiaoxiList extends BaseFrg {
    public MPageListView mMPageListView;
    private int type;// 1为通知，2为交易，3为活动，4为资产

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_xiaoxi_list);
        // A missing extra yields 0, which matches no case in setActionBar, so no title is set.
        type = getActivity().getIntent().getIntExtra("type", 0);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // The type is passed as a double because the request's set takes Double values.
        mMPageListView.setApiUpdate(ApisFactory.getApiMNotifyList().set(Double.valueOf(type), Double.valueOf(2.0)));
        mMPageListView.setDataFormat(new DfXiaoxi());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        switch (type) {
            case 1:
                mHeadlayout.setTitle("通知消息");
                break;
            case 2:
                mHeadlayout.setTitle("交易消息");
                break;
            case 3:
                mHeadlayout.setTitle("活动消息");
                break;
            case 4:
                mHeadlayout.setTitle("我的资产");
                break;
        }
    }
}
