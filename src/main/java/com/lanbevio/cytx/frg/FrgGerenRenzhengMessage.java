/*
 * Shows the user's personal verification record and, while the user is unverified, a button to
 * start verification. loaddata requests the record. GetAuthInfo sets the state text and button
 * visibility from isAuthorized, then copies the account, name, phone, ID number, trade type,
 * region and date range into the text views. The button opens FrgGerenRenzhengOne inside TitleAct.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAuthInfo;
import com.lanbevio.cytx.R;

public class FrgGerenRenzhengMessage extends BaseFrg {

    public TextView tv_state, tv_zhanghao, tv_name, tv_phone, tv_id, tv_hangye, tv_quyu, tv_start_time, tv_end_time;
    public Button btn_renzheng;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_geren_renzheng_message);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_zhanghao = (TextView) findViewById(R.id.tv_zhanghao);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_id = (TextView) findViewById(R.id.tv_id);
        tv_hangye = (TextView) findViewById(R.id.tv_hangye);
        tv_quyu = (TextView) findViewById(R.id.tv_quyu);
        tv_start_time = (TextView) findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) findViewById(R.id.tv_end_time);
        btn_renzheng = (Button) findViewById(R.id.btn_renzheng);
        btn_renzheng.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void loaddata() {
        // The string names the callback, so the reply arrives in GetAuthInfo below.
        ApisFactory.getApiMGetAuthInfo().load(getContext(), this,
                "GetAuthInfo");
    }


    public void GetAuthInfo(MAuthInfo data, Son son) {
        // On a null record or a nonzero error, every field keeps its layout text and the button
        // keeps its layout visibility.
        if (data == null || son.getError() != 0)
            return;
        // Only 0 and 1 are handled. Any other value leaves the state text and button as they were,
        // while the detail fields below are still filled in.
        switch (data.isAuthorized) {
            case 0:
                tv_state.setText("未认证");
                btn_renzheng.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_state.setText("已认证");
                btn_renzheng.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        tv_zhanghao.setText(data.account);
        tv_name.setText(data.realName);
        tv_phone.setText(data.phone);
        tv_id.setText(data.idCardNo);
        tv_hangye.setText(data.tradeType);
        tv_quyu.setText(data.region);
        tv_start_time.setText(data.startDate);
        tv_end_time.setText(data.endDate);
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_renzheng == v.getId()) {
            Helper.startActivity(getContext(), FrgGerenRenzhengOne.class, TitleAct.class);
        }

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Unlike the screens that hide the action bar, this one leaves it visible and sets only
        // the title.
        mHeadlayout.setTitle("个人认证");
    }
}
