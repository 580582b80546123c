package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

import java.text.DecimalFormat;

public class FrgBuyKucun extends BaseFrg {

    public Button btn_buy;
    public TextView tv_jifen, tv_keduihuan, tv_bili, tv_state;
    public EditText et_num;
    /**
     * Rate from SysParamByCode. It stays 0 until that call succeeds, so earlier previews show 0.0.
     */
    private float bili;
    public RadioButton rbtn_xj, rbtn_cb;
    /**
     * 1 pays from the cash balance, 2 from the cycoin balance. It is sent to the server as a
     * double.
     */
    private int type = 1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_buy_kucun);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        btn_buy = (Button) this.findViewById(R.id.btn_buy);
        tv_jifen = (TextView) this.findViewById(R.id.tv_jifen);
        et_num = (EditText) this.findViewById(R.id.et_num);
        tv_keduihuan = (TextView) this.findViewById(R.id.tv_keduihuan);
        rbtn_xj = (RadioButton) this.findViewById(R.id.rbtn_xj);
        rbtn_cb = (RadioButton) this.findViewById(R.id.rbtn_cb);
        tv_bili = (TextView) this.findViewById(R.id.tv_bili);
        tv_state = (TextView) this.findViewById(R.id.tv_state);
        btn_buy.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // Starts with the cash balance, matching the default type 1.
        tv_jifen.setText(F.user.balance);
        rbtn_xj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    tv_state.setText("现金账户余额");
                    tv_jifen.setText(F.user.balance);
                    type = 1;
                }
            }
        });
        rbtn_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    tv_state.setText("创宝账户余额");
                    tv_jifen.setText(F.user.cycoin);
                    type = 2;
                }
            }
        });
        et_num.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Preview is amount × bili. For example, 100 with bili 1.5 shows "150.0".
                // Text that is not a number, such as a lone ".", shows "0".
                if (!TextUtils.isEmpty(et_num.getText().toString())) {
                    try {
                        tv_keduihuan
                                .setText(""
                                        + (Double.parseDouble(et_num.getText()
                                        .toString()) * bili));
                    } catch (NumberFormatException e) {
                        tv_keduihuan.setText("0");
                    }
                } else
                    tv_keduihuan.setText("0");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The response is routed by the method name "SysParamByCode".
        ApisFactory.getApiMSysParamByCode().load(getContext(), this, "SysParamByCode",
                "balance2credit@sys.rate");
    }

    public void SysParamByCode(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            DecimalFormat df = new DecimalFormat("0.00");
            // parseFloat throws NumberFormatException if msg is not numeric text.
            bili = Float.parseFloat(data.msg);
            // For a rate of 1.5 the label reads "库存积分比例为1元=1.5库存积分".
            tv_bili.setText("库存积分比例为1元=" + bili + "库存积分");
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_buy == v.getId()) {
            // Only emptiness is checked. The amount text is sent as typed, and the server handles
            // any non-numeric value.
            if (TextUtils.isEmpty(et_num.getText().toString())) {
                Helper.toast("请输入购买金额", getContext());
            } else {
                ApisFactory.getApiMRechargeStockCredit().load(getContext(), this,
                        "RechargeStockCredit", (double) type, et_num.getText().toString());
            }
        }
    }

    public void RechargeStockCredit(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            // LoadingShow is switched off before the follow-up user info request is made.
            LoadingShow = false;
            ApisFactory.getApiMGetUserInfo().load(getContext(), this, "GetUserInfo");
            // Message 10001 makes FrgCaifu request its wealth summary again.
            Frame.HANDLES.sentAll("FrgCaifu", 10001, null);
        }
    }

    public void GetUserInfo(MUser data, Son son) {
        if (data != null && son.getError() == 0) {
            // F.user is replaced so later screens read the new balance and cycoin. If this call
            // fails, the screen stays open.
            F.user = data;
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("购买库存");
        mHeadlayout.setRText("明细");
        // The right header text "明细" opens the stock purchase log.
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgBuyKucunRizhi.class,
                        TitleAct.class);
            }
        });
    }
}
