/*
 * Verification centre. It shows phone and personal verification status read from the global
 * F.user, and hides the personal row for userType 2. Tapping the phone row opens phone
 * verification only while the phone is unbound; the personal row always opens its screen. Message
 * 10001 marks the phone as bound and updates the label.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

public class FrgRenzhengzhongxin extends BaseFrg {

    public RelativeLayout clkrel_shouji;
    public TextView tv_shouji;
    public RelativeLayout clkrel_geren;
    public TextView tv_yonghu;
    public RelativeLayout clkrel_hangye;
    public TextView tv_hangye;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_renzhengzhongxin);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clkrel_shouji = (RelativeLayout) findViewById(R.id.clkrel_shouji);
        tv_shouji = (TextView) findViewById(R.id.tv_shouji);
        clkrel_geren = (RelativeLayout) findViewById(R.id.clkrel_geren);
        tv_yonghu = (TextView) findViewById(R.id.tv_yonghu);
        clkrel_hangye = (RelativeLayout) findViewById(R.id.clkrel_hangye);
        tv_hangye = (TextView) findViewById(R.id.tv_hangye);

        clkrel_shouji.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_geren.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_hangye.setOnClickListener(Helper.delayClickLitener(this));
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // The global flag is set to 1 before the switch, so the "verified" branch always runs.
            // Other screens reading F.user see the change too.
            case 10001:
                //手机认证的展示
                F.user.isBindPhone =1;
                switch (F.user.isBindPhone) {
                    case 0:
                        tv_shouji.setText("未认证");
                        tv_shouji.setTextColor(getResources().getColor(R.color.E5));
                        break;
                    case 1:
                        tv_shouji.setText("已认证");
                        tv_shouji.setTextColor(getResources().getColor(R.color.Eb));
                        break;
                }
                break;
        }
    }

    public void loaddata() {

        //手机认证的展示
        switch (F.user.isBindPhone) {
            case 0:
                tv_shouji.setText("未认证");
                tv_shouji.setTextColor(getResources().getColor(R.color.E5));
                break;
            case 1:
                tv_shouji.setText("已认证");
                tv_shouji.setTextColor(getResources().getColor(R.color.Eb));
                break;
        }

        //个人认证的展示
        switch (F.user.isAuthorized) {
            case 0:
                tv_yonghu.setText("未认证");
                tv_yonghu.setTextColor(getResources().getColor(R.color.E5));
                break;
            case 1:
                tv_yonghu.setText("已认证");
                tv_yonghu.setTextColor(getResources().getColor(R.color.Eb));
                break;
        }

        // Personal verification is hidden only when userType is 2; every other value shows the
        // row.
        if(F.user.userType == 2){
            clkrel_geren.setVisibility(View.GONE);
        }else{
            clkrel_geren.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.clkrel_shouji == v.getId()) {//手机认证
            // Already bound: show a toast and stay here instead of opening the verification screen
            // again.
            if (F.user.isBindPhone == 1) {
                Helper.toast("已经认证，无需再次认证", getContext());
                return;
            } else {
                Helper.startActivity(getContext(), FrgShoujiRenzheng.class, TitleAct.class);
            }
        } else if (R.id.clkrel_geren == v.getId()) {//个人认证
            // No status check here, so the personal screen opens whether or not the user is
            // already verified.
            Helper.startActivity(getContext(), FrgGerenRenzhengMessage.class, TitleAct.class);
        } else if (R.id.clkrel_hangye == v.getId()) {//职业认证
        }
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);

        mHeadlayout.setTitle("认证中心");
    }
}
