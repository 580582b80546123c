/*
 * Shows an empty result list until the search button is tapped; the click handler then rebuilds
 * the paged list from the current keyword, so the list's request, formatter and contents all come
 * from onClick and not from loaddata.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfSchool;

import java.util.ArrayList;

/**
 * Course search: lists the courses matching the typed keyword.
 */
public class FrgSearchClass extends BaseFrg {
    public EditText et_keyword;
    public TextView clktv_search;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_search_class);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_keyword = (EditText) findViewById(R.id.et_keyword);
        clktv_search = (TextView) findViewById(R.id.clktv_search);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // Clicks on the search button reach onClick below through the listener that
        // Helper.delayClickLitener wraps around this fragment.
        clktv_search.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_search == v.getId()) {
            // The keyword is read as typed, with no trimming, so a blank box still sends an empty
            // string; each tap replaces the previous request and formatter before the reload.
            mMPageListView.setApiUpdate(ApisFactory.getApiMGetIndexCourses().set(et_keyword.getText().toString(), 2d));
            mMPageListView.setDataFormat(new DfSchool(new ArrayList<Card<?>>()));
            mMPageListView.reload();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("搜索课程");
    }
}
