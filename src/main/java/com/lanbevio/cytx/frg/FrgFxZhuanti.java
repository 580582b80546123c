/*
 * Topic list screen whose setup happens entirely in create. The paged list is found, given the
 * DfFxZhuanti format and the category-activity list API, and reload fetches the first page.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfFxZhuanti;

/**
 * The topics; a row opens its goods.
 */
public class FrgFxZhuanti extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_zhuanti);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mMPageListView.setDataFormat(new DfFxZhuanti());
        // The API is attached after the format and before reload, which sends the request.
        mMPageListView.setApiUpdate(ApisFactory.getApiMCateActList().set());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("专题");
    }
}
