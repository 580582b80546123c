/*
 * Binds one paged list view in initView, then loaddata hands it a formatter and two requests and
 * starts the first load; there are no clicks or callbacks in this class, so everything on screen
 * comes from that list.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfFxMainFenlei;

/**
 * The mall page: its modules, then guessed goods two to a row.
 */
public class FrgShangcheng extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shangcheng);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // The first page's reply carries the module list in son.sons.
        mMPageListView.setDataFormat(new DfFxMainFenlei());
        mMPageListView.setApiUpdate(ApisFactory.getApiMGuessGoodsList().set(),
                ApisFactory.getApiMModuleList().set());
        // reload must follow the two setters, since it is the call that starts the requests just
        // configured.
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("商城");
    }
}
