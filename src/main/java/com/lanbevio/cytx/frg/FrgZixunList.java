/*
 * The same topic list as FrgZixun, but driven by intent extras: create reads the code before
 * loaddata builds the request from it, and setActionBar reads the title extra.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfZixun;

/**
 * News of one category: "mid" is the category code, "title" its title.
 */
public class FrgZixunList extends BaseFrg {
    public MPageListView mMPageListView;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_zixun_list);
        // Read before loaddata, which passes it in the same position where FrgZixun passes
        // category.code.
        mid = getActivity().getIntent().getStringExtra("mid");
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
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetTopicList().set(mid, 1d, ""));
        mMPageListView.setDataFormat(new DfZixun());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The title is read from the intent each time the bar is set; it is not stored.
        mHeadlayout.setTitle(getActivity().getIntent().getStringExtra("title"));
    }
}
