/*
 * Reads its category from the fragment arguments in create, before loaddata, which builds the
 * topic request from that category's code and reloads the paged list.
 */
package com.lanbevio.cytx.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.cy.proto.MTopicCategory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfZixun;

/**
 * One tab of FrgZixunFram: the news of the MTopicCategory in argument "data" (code "" for all).
 */
public class FrgZixun extends BaseFrg {
    public MPageListView mMPageListView;
    private MTopicCategory category;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_zixun);
        // Whoever creates this fragment must put a MTopicCategory under data in its arguments,
        // because loaddata reads category.code.
        category = (MTopicCategory) getArguments().getSerializable("data");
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
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetTopicList().set(category.code, 1d, ""));
        mMPageListView.setDataFormat(new DfZixun());
        mMPageListView.reload();
    }
}
