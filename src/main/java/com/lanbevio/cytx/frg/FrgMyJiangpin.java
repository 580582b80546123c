/*
 * Prize list on a paged list. create reads state from the intent before loaddata, because loaddata
 * passes it to the winning-log API. The inline DataFormat stores each page's log size for hasNext
 * and shows the entries through an AdaJiangpin adapter.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MWinningLogList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaJiangpin;

/**
 * 我的奖品: the winning log of the source given by the "state" extra.
 */
public class FrgMyJiangpin extends BaseFrg {
    public MPageListView mMPageListView;
    /**
     * Source value sent with every page request of this screen.
     */
    private int state;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_jiangpin);
        // Defaults to 0 when the extra is absent.
        state = getActivity().getIntent().getIntExtra("state", 0);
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
            // Entry count of the last page. It is 1 before loading, so hasNext is false until a
            // page arrives.
            int size = 1;

            @Override
            public boolean hasNext() {
                // Paging continues only after a page of 10 or more entries. A page of 6 ends it.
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
                MWinningLogList data = (MWinningLogList) son.getBuild();
                size = data.log.size();
                return new AdaJiangpin(context, data.log);
            }
        });
        // The request takes a Double, so the int state is boxed as one. For example, 2 becomes
        // 2.0.
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetWinningLogList().set(Double.valueOf(state)));
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的奖品");
    }
}
