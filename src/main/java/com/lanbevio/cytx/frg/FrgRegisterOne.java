/*
 * Registration entry screen with two choices. Both open FrgRegisterGerenOne, the personal row with
 * type 1 and the company row with type 2. That type then sets the titles and the branching in the
 * later steps.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

public class FrgRegisterOne extends BaseFrg {
    public RelativeLayout clkrel_geren;
    public RelativeLayout clkrel_qiye;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_register_one);
        initView();
        loaddata();
    }

    private void initView() {
         findVMethod();
    }

    private void findVMethod() {
        clkrel_geren = (RelativeLayout) findViewById(R.id.clkrel_geren);
        clkrel_qiye = (RelativeLayout) findViewById(R.id.clkrel_qiye);

        clkrel_geren.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_qiye.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata(){

    }

    @Override
    public void onClick(View v) {
        if(R.id.clkrel_geren==v.getId()){
            // The type extra is read with getIntExtra in the next step, where 1 selects the
            // personal flow.
            Helper.startActivity(getContext(), FrgRegisterGerenOne.class, TitleAct.class, "type", 1);
        }else if(R.id.clkrel_qiye==v.getId()){
            // Type 2 sends the same first step into the company flow, which ends in FrgQiyeZhuce.
            Helper.startActivity(getContext(), FrgRegisterGerenOne.class, TitleAct.class, "type", 2);
        }
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);

        mHeadlayout.setTitle("注册");
    }
}
