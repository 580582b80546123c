/*
 * Paged list of one booking type, shown as a tab. loaddata reads type from the fragment arguments,
 * installs an inline DataFormat and the union-order API for that type, and reloads. Each page's
 * size feeds hasNext, and its rows go to an AdaMyLianmeng adapter. A 10001 message reloads the
 * list with the same settings.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUnionOrderList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaMyLianmeng;

/**
 * One tab of FrgMyLianmeng: the store's bookings of the "type" argument (1, 2 or 3). 10001 reloads.
 */
public class FrgMyLianmengList extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_lianmeng_list);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001:
                // Reloads with the format and API set in loaddata, so the same type is fetched
                // again from the first page.
                mMPageListView.reload();
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // Read from the fragment arguments, not the activity intent. getInt gives 0 if the key is
        // absent.
        int type = getArguments().getInt("type");
        mMPageListView.setDataFormat(new DataFormat() {
            // Row count of the last page. It starts at 1, so no next page is reported before
            // loading.
            int size = 1;

            @Override
            public boolean hasNext() {
                // Another page is expected only after a page of at least 10 orders. For example,
                // 10 gives true and 5 gives false.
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
                MUnionOrderList data = (MUnionOrderList) son.getBuild();
                size = data.list.size();
                return new AdaMyLianmeng(context, data.list);
            }
        });
        // type is boxed as a Double for the request. For example, 2 becomes 2.0.
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetUnionOrderList().set(Double.valueOf(type)));
        mMPageListView.reload();
    }
}
