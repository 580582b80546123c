/*
 * Shows the settings layout and sets the header title; initView and loaddata have empty bodies, so
 * create only inflates the layout, and no views are bound and no request is made here.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

public class FrgSetting extends BaseFrg {

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_setting);
        initView();
        loaddata();
    }

    private void initView() {

    }

    public void loaddata() {

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("设置");
    }
}
