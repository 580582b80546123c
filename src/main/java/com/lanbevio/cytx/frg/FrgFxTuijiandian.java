/*
 * Recommended-store screen that does all its setup in create. It finds the paged list, gives it
 * the DfSearchStore format and the recommended-store API, then calls reload to fetch the first
 * page.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfSearchStore;

/**
 * Recommended stores; a row opens its store.
 */
public class FrgFxTuijiandian extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_tuijiandian);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // The order is format, then API, then reload, so both are set before the request starts.
        mMPageListView.setDataFormat(new DfSearchStore());
        mMPageListView.setApiUpdate(ApisFactory.getApiMRecommendStoreList().set());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("推荐店");
    }
}
