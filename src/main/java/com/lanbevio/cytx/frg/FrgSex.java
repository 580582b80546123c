/*
 * A two-button chooser: findVMethod binds both buttons to this fragment, and onClick turns the
 * tapped button into a message for another page, then finishes the whole hosting activity instead
 * of only this fragment.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

/**
 * Sex picker: sends 1 (男) or 2 (女) to FrgMyInfo as message 10003 and closes.
 */
public class FrgSex extends BaseFrg {
    public TextView clktv_nan, clktv_nv;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sex);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clktv_nan = (TextView) findViewById(R.id.clktv_nan);
        clktv_nv = (TextView) findViewById(R.id.clktv_nv);
        clktv_nan.setOnClickListener(Helper.delayClickLitener(this));
        clktv_nv.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_nan == v.getId()) {
            // Sending comes before finish; the payload is the plain int 1 here and 2 for the other
            // button, so whatever handles message 10003 must expect an int.
            Frame.HANDLES.sentAll("FrgMyInfo", 10003, 1);
            getActivity().finish();
        } else if (R.id.clktv_nv == v.getId()) {
            Frame.HANDLES.sentAll("FrgMyInfo", 10003, 2);
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("性别");
    }
}
