/*
 * Unpaged booking list on a plain ListView. loaddata requests the order list for type and names
 * MyUnionOrderList as the callback, which sets a new AdaMyYuyue adapter. Message 10001 repeats the
 * request, so each reload replaces the adapter.
 */
package com.lanbevio.cytx.frg;

import android.os.Bundle;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUnionOrderList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaMyYuyue;

/**
 * One page of FrgMyYuyue: the user's bookings of the "type" argument (0 all, 1 to verify,
 * 2 verified, 3 finished). Message 10001 reloads it.
 */
public class FrgMyYuyueList extends BaseFrg {
    public ListView lv_data;
    /**
     * Booking type read once in create and reused by each reload.
     */
    private int type;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_yuyue_list);
        type = getArguments().getInt("type");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001:
                loaddata();
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lv_data = (ListView) findViewById(R.id.lv_data);
    }

    public void loaddata() {
        // type is widened to double for the request parameter. The string names the callback
        // method below.
        ApisFactory.getApiMMyUnionOrderList().load(getContext(), this, "MyUnionOrderList", (double) type);
    }

    public void MyUnionOrderList(MUnionOrderList data, Son son) {
        // Only a non-null result with error 0 replaces the list. Otherwise the current rows stay.
        if (data != null && son.getError() == 0) {
            lv_data.setAdapter(new AdaMyYuyue(getContext(), data.list));
        }
    }
}
