/*
 * Screen for moving an amount from one of three accounts into the matching wallet. create reads
 * the wallet data and the account type (1, 2 or 3) from the launching intent, binds the views,
 * then loaddata fills the balance, hint and labels for that type. A 10001 message carrying an int
 * switches the type and redraws the same labels. The confirm button sends the type and the typed
 * amount to the recharge API, and a successful reply notifies two other screens and closes the
 * activity.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.cy.proto.MWealthRet;
import com.lanbevio.cytx.R;

/**
 * 存入
 */
public class FrgCunru extends BaseFrg {

    public RelativeLayout clkrel_zhanghu;
    public TextView tv_zhanghu;
    public EditText et_num;
    public TextView tv_num;
    public TextView tv_miaoshu;
    public Button btn_queren;
    public TextView tv_zhifu;

    /**
     * Overwritten in create by the intent's "data" extra, so this initial instance only exists
     * until then.
     */
    private MWealthRet data = new MWealthRet();//钱包数据
    /**
     * 1 means the 创宝 count (data.cycoin), 2 the cash balance (data.balance) and 3 points
     * (data.credit). The default 0, used when the "type" extra is absent, matches no case, so
     * labels keep their layout text and confirm sends nothing.
     */
    private int state;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cunru);
        LoadingShow = true;
        // Both extras must be read before loaddata runs, because loaddata reads data and state.
        data = (MWealthRet) getActivity().getIntent().getSerializableExtra("data");
        state = getActivity().getIntent().getIntExtra("type",0);
        // Views must be bound before loaddata writes into them.
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        super.disposeMsg(what, msg);
        switch (what) {
            case 10001:
                // msg must be an Integer. The cast unboxes it, so a null msg throws here. The new
                // state also changes what a later confirm sends.
                state = (int) msg;
                switch (state) {
                    case 1:
                        tv_num.setText("创宝账户余额" + data.cycoin+"个");
                        tv_miaoshu.setText("存入成功后，创宝将由创宝账户转入您的创宝钱包中");
                        tv_zhanghu.setText("创宝账户");
                        et_num.setHint("请输入存入创宝数量");
                        tv_zhifu.setText("存入创宝数量");
                        break;
                    case 2:
                        tv_num.setText("现金账户余额" + data.balance+"元");
                        tv_miaoshu.setText("存入成功后，金额将由现金账户转入您的现金钱包");
                        tv_zhanghu.setText("现金账户");
                        et_num.setHint("请输入存入金额");
                        tv_zhifu.setText("存入金额");
                        break;
                    case 3:
                        tv_num.setText("积分账户余额" + data.credit+"分");
                        tv_miaoshu.setText("存入成功后，积分将由积分账户转入您的积分钱包");
                        tv_zhanghu.setText("积分账户");
                        et_num.setHint("请输入存入积分数量");
                        tv_zhifu.setText("存入积分");
                        break;
                }

                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clkrel_zhanghu = (RelativeLayout) findViewById(R.id.clkrel_zhanghu);
        tv_zhanghu = (TextView) findViewById(R.id.tv_zhanghu);
        et_num = (EditText) findViewById(R.id.et_num);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_miaoshu = (TextView) findViewById(R.id.tv_miaoshu);
        btn_queren = (Button) findViewById(R.id.btn_queren);
        tv_zhifu = (TextView) findViewById(R.id.tv_zhifu);
        clkrel_zhanghu.setOnClickListener(Helper.delayClickLitener(this));
        btn_queren.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * Shows one balance field chosen by state. For example, state 2 with balance 12.5 shows
     * "现金账户余额12.5元" and hints for a cash amount.
     */
    public void loaddata() {
        switch (state) {
            case 1:
                tv_num.setText("创宝账户余额" + data.cycoin+"个");
                tv_miaoshu.setText("存入成功后，创宝将由创宝账户转入您的创宝钱包中");
                tv_zhanghu.setText("创宝账户");
                et_num.setHint("请输入存入创宝数量");
                tv_zhifu.setText("存入创宝数量");
                break;
            case 2:
                tv_num.setText("现金账户余额" + data.balance+"元");
                tv_miaoshu.setText("存入成功后，金额将由现金账户转入您的现金钱包");
                tv_zhanghu.setText("现金账户");
                et_num.setHint("请输入存入金额");
                tv_zhifu.setText("存入金额");
                break;
            case 3:
                tv_num.setText("积分账户余额" + data.credit+"分");
                tv_miaoshu.setText("存入成功后，积分将由积分账户转入您的积分钱包");
                tv_zhanghu.setText("积分账户");
                et_num.setHint("请输入存入积分数量");
                tv_zhifu.setText("存入积分");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The account row opens FrgZhanghu inside TitleAct and passes "FrgCunru" under "name".
        if(R.id.clkrel_zhanghu == v.getId()){
            Helper.startActivity(getContext(), FrgZhanghu.class,TitleAct.class,"name","FrgCunru");
        }else if(R.id.btn_queren == v.getId()){
            // An empty amount only shows a prompt that matches the current type. With state 0 no
            // prompt appears.
            if(TextUtils.isEmpty(et_num.getText().toString())){
                switch (state) {
                    case 1:
                        Helper.toast("请输入存入创宝数量",getContext());
                        break;
                    case 2:
                        Helper.toast("请输入存入金额",getContext());
                        break;
                    case 3:
                        Helper.toast("请输入存入积分数量",getContext());
                        break;
                }
            }else{
                // state goes to the API as a double (for example 3 becomes 3.0). The amount is
                // sent as raw text without any parsing here. The reply goes to the
                // RechargeToWallet method below, whose name matches the string.
                ApisFactory.getApiMRechargeToWallet().load(getContext(), this, "RechargeToWallet", (double)state,et_num.getText().toString());
            }
        }
    }

    public void RechargeToWallet(MRet data, Son son){
        // Success needs a non-null result and error code 0. Any other reply leaves the screen open
        // with no message.
        if(data!=null&&son.getError()==0){
            Helper.toast("存入成功",getContext());
            // 10001 is broadcast with a null payload to handlers registered under FrgQiaobao's and
            // FrgCaifu's simple class names.
            Frame.HANDLES.sentAll(FrgQiaobao.class.getSimpleName(), 10001, null);
            Frame.HANDLES.sentAll(FrgCaifu.class.getSimpleName(), 10001, null);

            // finish comes after both broadcasts, so they are sent while this screen still exists.
            getActivity().finish();

        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mContext) {
        super.setActionBar(actionBar, mContext);
        mHeadlayout.setTitle("存入");
    }


}
