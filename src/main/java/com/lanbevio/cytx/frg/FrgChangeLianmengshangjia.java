/*
 * Form screen that inflates its layout, binds its views and makes this fragment the click listener
 * for the address text, the image and the submit button; onClick then tells those three apart by
 * view id.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.lanbevio.cytx.R;

public class FrgChangeLianmengshangjia extends BaseFrg {
    public EditText et_store_name;
    public EditText et_jianjie;
    public TextView clktv_address;
    public EditText et_address;
    public MImageView clkiv_dp;
    public Button btn_tijiao;

    /**
     * setContentView has to run first, because findViewById in initView looks ids up in the
     * inflated layout. loaddata runs last, after the views are bound.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_change_lianmengshangjia);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_store_name = (EditText) findViewById(R.id.et_store_name);
        et_jianjie = (EditText) findViewById(R.id.et_jianjie);
        clktv_address = (TextView) findViewById(R.id.clktv_address);
        et_address = (EditText) findViewById(R.id.et_address);
        clkiv_dp = (MImageView) findViewById(R.id.clkiv_dp);
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
        // All three views pass this same fragment to Helper.delayClickLitener, so every tap
        // reaches the one onClick below.
        clktv_address.setOnClickListener(Helper.delayClickLitener(this));
        clkiv_dp.setOnClickListener(Helper.delayClickLitener(this));
        btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // The branches compare v.getId() with layout ids; a view id not listed here falls through
        // with no effect.
        if (R.id.clktv_address == v.getId()) {

        } else if (R.id.clkiv_dp == v.getId()) {

        } else if (R.id.btn_tijiao == v.getId()) {

        }
    }

    /**
     * The title is set after the base class has set up the action bar, through the mHeadlayout
     * field inherited from BaseFrg.
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("修改联盟商家");
    }

}
