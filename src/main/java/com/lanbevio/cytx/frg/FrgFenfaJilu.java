/*
 * Shows the user's credit distribution log as a paged list. create inflates the layout, finds the
 * MPageListView and calls loaddata, which gives the list an inline DataFormat and the
 * distribute-log API, then starts the first load. Each delivered page passes through getAdapter,
 * which stores its row count for hasNext and returns an adapter of MCreditLog rows drawn with the
 * Fenfajilu item view.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.cy.proto.MCreditLog;
import com.daltetia.cy.proto.MCreditLogList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.item.Fenfajilu;

/**
 * Credit distributed by the user.
 */
public class FrgFenfaJilu extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fenfa_jilu);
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
        mMPageListView.setDataFormat(new DataFormat() {
            // Row count of the last page loaded. It starts at 1, so hasNext reports no further
            // page before any page arrives.
            int size = 1;

            @Override
            public boolean hasNext() {
                // Another page is expected only while the last page held at least 10 rows. For
                // example, 10 rows gives true and 7 gives false.
                return size >= 10;
            }

            @Override
            public String[][] getPageNext() {
                return null;
            }

            @Override
            public void reload() {
            }

            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int page) {
                MCreditLogList data = (MCreditLogList) son.getBuild();
                // Recorded here so that hasNext judges the page just delivered.
                size = data.log.size();
                return new MAdapter<MCreditLog>(context, data.log) {
                    @Override
                    public View getview(int position, View convertView, ViewGroup parent) {
                        // A row view is built only when none is recycled. Either way, its
                        // Fenfajilu tag is refilled with this row's MCreditLog.
                        if (convertView == null)
                            convertView = Fenfajilu.getView(getContext(), parent);
                        ((Fenfajilu) convertView.getTag()).set(get(position));
                        return convertView;
                    }
                };
            }
        });
        // The API is set after the format and before reload, which sends the request.
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetDistributeLog().set());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("派发记录");
    }
}
