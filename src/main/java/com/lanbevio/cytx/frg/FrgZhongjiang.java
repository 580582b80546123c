/*
 * Shows a paged list from the user lottery-list API, with each row formatted by DfZhongjiang.
 * loaddata runs once on create and again whenever disposeMsg receives code 1.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMUserLotteryList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfZhongjiang;

/**
 * 中奖纪录
 */
public class FrgZhongjiang extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_zhongjiang);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // Message code 1 rebuilds the API object and reloads the list from its first page.
            case 1:
                loaddata();
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }


    /**
     * Each call creates a new API instance, sets it with no arguments and installs a new row
     * format. reload then starts paging from that API.
     */
    public void loaddata() {
        ApiMUserLotteryList mUserLotteryList = ApisFactory.getApiMUserLotteryList();
        mUserLotteryList.set();
        mMPageListView.setDataFormat(new DfZhongjiang());
        mMPageListView.setApiUpdate(mUserLotteryList);
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context baseContext) {
        super.setActionBar(actionbar, baseContext);
        mHeadlayout.setTitle("中奖纪录");
    }
}
