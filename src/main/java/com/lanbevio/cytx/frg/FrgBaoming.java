/*
 * Enrollment payment screen. It reads enrollId and price from the launching intent, shows the
 * price and the user's balance, and tracks the chosen payment channel in type and the balance
 * checkbox in useMoney. Confirming sends these to ToPayTuition. If the returned totalAmt is "0"
 * the enrollment is done at once. Otherwise, for type 1, the returned outTradeNo is passed to the
 * Alipay PayTask on a worker thread, and its result comes back through mHandler. Both success
 * paths notify "FrgClass" with 10001 and finish the activity.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MPayRet;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.shoppingcar.util.PayResult;

import java.util.Map;

public class FrgBaoming extends BaseFrg {
    /**
     * Value of Message.what that marks a payment result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * 1 when the balance checkbox is ticked, 0 otherwise. It is sent as a double.
     */
    private int useMoney;
    /**
     * Payment channel code: 1 for rbtn_zfb (the default), 2 for rbtn_yl, 3 for rbtn_wx.
     */
    private int type = 1;
    public TextView tv_price, tv_yue;
    public RadioButton rbtn_wx, rbtn_zfb, rbtn_yl;
    public CheckBox cb_yue;
    public Button btn_qeuding;
    private String enrollId, price;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_baoming);
        LoadingShow = true;
        useMoney = 0;
        // Both values come from string extras set by the screen that opened this one.
        price = getActivity().getIntent().getStringExtra("price");
        enrollId = getActivity().getIntent().getStringExtra("enrollId");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_price = (TextView) this.findViewById(R.id.tv_price);
        rbtn_wx = (RadioButton) this.findViewById(R.id.rbtn_wx);
        rbtn_zfb = (RadioButton) this.findViewById(R.id.rbtn_zfb);
        btn_qeuding = (Button) this.findViewById(R.id.btn_qeuding);
        tv_yue = (TextView) this.findViewById(R.id.tv_yue);
        cb_yue = (CheckBox) this.findViewById(R.id.cb_yue);
        rbtn_yl = (RadioButton) this.findViewById(R.id.rbtn_yl);
        btn_qeuding.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        tv_price.setText("¥" + price);
        tv_yue.setText("(账户余额" + F.user.balance + "元)");
        // Each listener writes its code only when its button becomes checked. Unchecking never
        // resets type, so the last checked button wins.
        rbtn_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked)
                    type = 3;
            }
        });
        rbtn_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked)
                    type = 1;
            }
        });
        rbtn_yl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked)
                    type = 2;
            }
        });
        cb_yue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked)
                    useMoney = 1;
                else
                    useMoney = 0;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_qeuding == v.getId()) {
            // The response is routed by the name "ToPayTuition". For example, with the balance
            // ticked and Alipay chosen, the numeric arguments are 1.0, 0.0 and 1.0.
            ApisFactory.getApiMToPayTuition().load(getContext(), this, "ToPayTuition",
                    enrollId, (double) useMoney, 0.0, (double) type);
        }
    }

    public void ToPayTuition(MPayRet data, Son son) {
        if (data != null && son.getError() == 0) {
            // Exact string comparison, so only the text "0" takes this path. A value such as
            // "0.00" goes to the channel switch.
            if (data.totalAmt.equals("0")) {
                Frame.HANDLES.sentAll("FrgClass", 10001, null);
                Helper.toast("报名成功", getContext());
                getActivity().finish();
            } else {
                // Only code 1 starts a payment here. outTradeNo is used as the order string for
                // the Alipay SDK.
                switch (type) {
                    case 1:
                        pay(data.outTradeNo);
                        break;
                }
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the payment UI returns, so it runs on a new thread. Its result
     * map is then posted to mHandler, which handles the UI work.
     */
    public void pay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sending the result through the Handler moves it off the worker thread before the
                // toast and finish() run.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Messages are handled on the looper of the thread that created this Handler. Messages with
     * other what values are ignored.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Frame.HANDLES.sentAll("FrgClass", 10001, null);
                        Helper.toast("报名成功", getContext());
                        getActivity().finish();
                    } else {
                        // Any status other than "9000" shows the failure toast, and the screen
                        // stays open.
                        Helper.toast("支付失败", getContext());
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("报名");
    }
}
