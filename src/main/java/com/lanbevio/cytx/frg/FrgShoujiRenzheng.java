/*
 * Binds a phone number in two requests. Tapping clktv_get_code asks for a code for the entered
 * number; on success it starts a countdown that keeps the button disabled until it ends.
 * btn_renzheng then sends the number and code to the bind call. On a successful bind, BindPhone
 * sends code 10001 to "FrgRenzhengzhongxin" and closes the activity. The Handler and Runnable are
 * kept as fields so that a new request or onDestroy can cancel the pending step.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.cytx.R;

public class FrgShoujiRenzheng extends BaseFrg {
    public TextView clktv_get_code;
    public Button btn_renzheng;
    public EditText et_code, et_phone;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shouji_renzheng);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clktv_get_code = (TextView) findViewById(R.id.clktv_get_code);
        btn_renzheng = (Button) findViewById(R.id.btn_renzheng);
        et_code = (EditText) findViewById(R.id.et_code);
        et_phone = (EditText) findViewById(R.id.et_phone);
        clktv_get_code.setOnClickListener(Helper.delayClickLitener(this));
        btn_renzheng.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
    }



    private void getMobileMsg(String mobile) {
        // The string matches the method name GetMobileMsg below; the final 1.0 is passed through
        // as given.
        ApisFactory.getApiMGetMobileMsg().load(getContext(), this, "GetMobileMsg", mobile, 1.0);
    }

    public void GetMobileMsg(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            // times is reset before doTimer, so a second request restarts the countdown at 60
            // instead of continuing the old one.
            times = 60;
            // The code field is filled with the msg text from the reply.
            et_code.setText(data.msg);
            doTimer();
            Helper.toast("已向此手机发送验证码，注意查收 ", getContext());
        }
    }

    private int times = 60;
    private Runnable runnable;
    private Handler handler;

    private void doTimer() {
        // Cancelling the old step first stops a repeated request from running two countdowns that
        // would each decrement times.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The first run is immediate: 60 becomes 59, "59s" shows and the next step is
                // posted a second later. At times 1 the label reads "0s", and the following step
                // sees 0, re-enables the button and restores its label, about 61 seconds after the
                // request.
                if (times > 0) {
                    times--;
                    clktv_get_code.setText(times + "s");
                    clktv_get_code.setClickable(false);
                    handler.postDelayed(runnable, 1000);
                } else if (times == 0) {
                    clktv_get_code.setClickable(true);
                    clktv_get_code.setText("获取验证码");
                }
            }
        };
        handler.post(runnable);
    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_get_code == v.getId()) {
            //获取验证码
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast(" 请输入手机号", getContext());
            } else {
                // Only emptiness is checked; the number is sent exactly as typed.
                getMobileMsg(et_phone.getText().toString());
            }

        } else if (R.id.btn_renzheng == v.getId()) {
            //手机认证接口
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入手机号", getContext());
            } else if (TextUtils.isEmpty(et_code.getText().toString())) {
                Helper.toast("请输入验证码", getContext());
            } else {
                // Runs only when both fields are non-empty; the reply reaches BindPhone through
                // the matching string.
                ApisFactory.getApiMBindPhone().load(getContext(), this, "BindPhone", et_phone.getText().toString(), et_code.getText().toString());
            }
        }
    }

    public void BindPhone(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            Helper.toast("手机认证提交成功", getContext());
            // The message goes out before finish closes this screen.
            Frame.HANDLES.sentAll("FrgRenzhengzhongxin", 10001, null);
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending step stops the countdown from writing to clktv_get_code after the
        // view is gone. doTimer sets handler before runnable, so handler is not null here.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);
        mHeadlayout.setTitle("手机认证");
    }
}
