/*
 * Lottery goods screen. create inflates the layout, finds the paged list and calls loaddata, which
 * gives the list the DfFxChoujiang format and the lottery-goods API before reload starts the first
 * request.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfFxChoujiang;

/**
 * Lottery goods, two to a row.
 */
public class FrgFxChoujiang extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_choujiang);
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
        mMPageListView.setDataFormat(new DfFxChoujiang());
        // set() passes no filter. The format and API are both in place before reload, so the first
        // page can be requested and shown.
        mMPageListView.setApiUpdate(ApisFactory.getApiMLotteryGoodsList().set());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("抽奖");
    }
}
