/*
 * Tops up the account balance. The three radio buttons store a pay type (1, 2 or 3) that starts as
 * 1. The button checks the amount and sends a RechargeMoney request carrying that type. When the
 * reply arrives and the current type is 1, the returned outTradeNo is passed to the Alipay SDK on
 * a worker thread. The SDK result is posted back through mHandler, where status "9000" refreshes
 * three other screens and closes this one; other types end after the reply.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alipay.sdk.app.PayTask;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MPayRet;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.Utils.TextUtil;
import com.lanbevio.shoppingcar.util.PayResult;

import java.util.Map;

public class FrgChongzhi extends BaseFrg {
    public EditText et_num;
    public RadioButton rbtn_wx;
    public RadioButton rbtn_zfb;
    public RadioButton rbtn_yl;
    public Button btn_chongzhi;

    /**
     * It is read again when the RechargeMoney reply arrives, so the branch taken there follows the
     * selection at that moment and not at the time of the request.
     */
    private int type = 1;
    // 支付宝支付结果消息
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_chongzhi);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_num = (EditText) findViewById(R.id.et_num);
        rbtn_wx = (RadioButton) findViewById(R.id.rbtn_wx);
        rbtn_zfb = (RadioButton) findViewById(R.id.rbtn_zfb);
        btn_chongzhi = (Button) findViewById(R.id.btn_chongzhi);
        rbtn_yl = (RadioButton) findViewById(R.id.rbtn_yl);
        btn_chongzhi.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // Each listener acts only on isChecked true, so unchecking the previous button never
        // overwrites the new value.
        rbtn_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    type = 3;
                }
            }
        });
        rbtn_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    type = 1;
                }
            }
        });
        rbtn_yl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    type = 2;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_chongzhi == v.getId()) {
            // Short-circuit || means parseDouble runs only on non-empty text; "0" and "0.00" both
            // parse to 0 and are rejected like empty input.
            if (TextUtil.isEmpty(et_num.getText().toString()) || (0 == Double.parseDouble(et_num.getText().toString()))) {
                Helper.toast("请输入充值金额", getContext());
                return;
            } else {
                // The int type is sent as a double (3 becomes 3.0) and the amount as the raw text
                // typed.
                ApisFactory.getApiMRechargeMoney().load(getContext(), this, "RechargeMoney", type*1.0, et_num.getText().toString());
            }
        }
    }

    public void RechargeMoney(final MPayRet data, Son son) {
        if (data == null) {
            return;
        }
        if (son.getError() == 0) {
            // Only type 1 has a client-side payment step; for types 2 and 3 nothing follows the
            // reply here.
            switch (type) {
                case 1:
                    //支付宝支付
                    pay(data.outTradeNo);
                    break;
                default:
                    break;
            }
        }
    }

    public void pay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // payV2 blocks until the Alipay flow ends and returns its result map; true asks
                // the SDK to show its loading view.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // mHandler was created with the fragment, so handleMessage runs on that thread's
                // looper and not on payThread, which lets it touch views.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝支付业务
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();//同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Helper.toast("支付成功", getContext());
                        // Message 10001 goes to every handler registered under each of these
                        // names, so those screens can react to the new balance before this
                        // activity closes.
                        Frame.HANDLES.sentAll("FrgCaifu", 10001, null);
                        Frame.HANDLES.sentAll("FrgShouye", 10001, null);
                        Frame.HANDLES.sentAll("FrgXianjin", 10001, null);
                        getActivity().finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Helper.toast("支付失败", getContext());
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("充值");
    }

}
