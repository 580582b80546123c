/*
 * Loads the MExportMoneyList records once and shows them in a plain ListView: loaddata sends the
 * request, and its reply comes back to ExportMoneyList, which wraps data.list in an AdaTixianjilu
 * adapter.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.cy.proto.MExportMoneyList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaTixianjilu;

public class FrgTixianjilu extends BaseFrg {
    public ListView lv_data;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tixianjilu);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lv_data = (ListView) findViewById(R.id.lv_data);
    }

    public void loaddata() {
        // The string names the callback method below; keep the two in step when renaming either.
        ApisFactory.getApiMExportMoneyList().load(getContext(), this, "ExportMoneyList");
    }

    public void ExportMoneyList(MExportMoneyList data, Son son) {
        // A null reply or a nonzero error leaves the list with no adapter, so it shows nothing.
        if (data != null && son.getError() == 0) {
            lv_data.setAdapter(new AdaTixianjilu(getContext(), data.list));
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("提现记录");
    }
}
