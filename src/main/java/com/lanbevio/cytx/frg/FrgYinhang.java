/*
 * A bank list that reports the tapped entry: the page to notify comes from an extra read in
 * create, the list is filled by GetBankList once the request returns, and the click listener set
 * in findVMethod reads the item back from the adapter, broadcasts it and finishes the activity.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.cy.proto.MBank;
import com.daltetia.cy.proto.MBankList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaYinhang;

/**
 * Bank picker: the chosen MBank goes as message 10001 to the page named by the "name" extra,
 * then this page closes.
 */
public class FrgYinhang extends BaseFrg {
    public ListView lv_data;
    private String name;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yinhang);
        // The caller chooses the receiver, so one picker can serve several pages; a missing extra
        // leaves name null.
        name = getActivity().getIntent().getStringExtra("name");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lv_data = (ListView) findViewById(R.id.lv_data);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the adapter by position, so what is sent is the object
                // the adapter holds for that row.
                MBank bank = (MBank) lv_data.getAdapter().getItem(position);
                Frame.HANDLES.sentAll(name, 10001, bank);
                getActivity().finish();
            }
        });
    }

    public void loaddata() {
        // The string names the callback GetBankList below; rename both together.
        ApisFactory.getApiMGetBankList().load(getContext(), this, "GetBankList");
    }

    public void GetBankList(MBankList data, Son son) {
        // Without a valid reply no adapter is set, and the list offers nothing to pick.
        if (data != null && son.getError() == 0) {
            lv_data.setAdapter(new AdaYinhang(getContext(), data.list));
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("选择银行");
    }
}
