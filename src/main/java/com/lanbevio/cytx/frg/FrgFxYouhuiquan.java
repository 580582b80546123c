/*
 * Coupon screen on a paged list. loaddata installs an inline DataFormat, points the list at the
 * system ticket-list API and calls reload. Each page arrives in getAdapter as an MCouponList: its
 * size is kept for hasNext, and its rows go to an AdaYouhuiquan adapter.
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
import com.daltetia.common.proto.MCouponList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaYouhuiquan;

/**
 * Platform coupons.
 */
public class FrgFxYouhuiquan extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_youhuiquan);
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
            // Number of coupons in the last page. It is 1 before any load, so hasNext stays false
            // until a page arrives.
            int size = 1;

            @Override
            public boolean hasNext() {
                // Paging continues only after a page of 10 or more coupons. A page of 9 ends it.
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
                MCouponList data = (MCouponList) son.getBuild();
                // Stored before the adapter is built, so hasNext reflects the page just received.
                size = data.list.size();
                return new AdaYouhuiquan(context, data.list);
            }
        });
        // set() with no arguments requests the coupon list without a filter.
        mMPageListView.setApiUpdate(ApisFactory.getApiMSysTicketList().set());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("优惠券");
    }
}
