/*
 * Second registration step. It takes a phone number, requests an SMS code and runs a 60-second
 * countdown on the get-code label. It then either registers a personal account at once (type 1) or
 * hands everything to FrgQiyeZhuce (type 2). handler, runnable and times are shared by doTimer,
 * GetMobileMsg and onDestroy. Server answers reach GetMobileMsg and Regist through the method
 * names passed to load.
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
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.lanbevio.cytx.R;

public class FrgRegisterGerenTwo extends BaseFrg {

    private Handler handler;
    /**
     * Seconds left in the resend countdown; it is set back to 60 on each successful code request.
     */
    private int times = 60;
    private Runnable runnable;

    public TextView clktv_get_code;
    public EditText et_code;
    public EditText et_phone;
    public Button btn_queren;

    private int type;
    private String account;
    private String password;
    private String chiefId;


    private void titles() {
        switch (type) {
            case 1:
                mHeadlayout.setTitle("个人注册");
                break;
            case 2:
                mHeadlayout.setTitle("企业注册");
                break;
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_register_geren_two);

        type = getActivity().getIntent().getIntExtra("type", 1);
        account = getActivity().getIntent().getStringExtra("account");
        password = getActivity().getIntent().getStringExtra("password");
        chiefId = getActivity().getIntent().getStringExtra("chiefId");

        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clktv_get_code = (TextView) findViewById(R.id.clktv_get_code);
        btn_queren = (Button) findViewById(R.id.btn_queren);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);

        clktv_get_code.setOnClickListener(Helper.delayClickLitener(this));
        btn_queren.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    //获取手机验证码
    private void getMobileMsg(String phone) {
        // "GetMobileMsg" names the callback method below that receives the response.
        ApisFactory.getApiMGetMobileMsg().load(getContext(), this, "GetMobileMsg", phone, 1d);
    }

    public void GetMobileMsg(MRet ret, Son son) {
        if (ret != null && son.getError() == 0) {
            // Without this reset, a second request would resume from the leftover count, or stay
            // at 0 and never count down.
            times = 60;//清除多次调用产生的影响
            // Copies the response's msg into the code field, so the user does not have to type it
            // when the server returns it.
            et_code.setText(ret.msg);
            doTimer();
            Helper.toast("已向此手机发送验证码，注意查收 ", getContext());
        }
    }


    private void doTimer() {
        // Cancels any pending tick from an earlier timer, so two runnables never decrement times
        // together.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The first run happens at once: 60 becomes 59 and "59s" shows. Each following
                // tick comes one second later and shows one less, down to "0s". The run after that
                // finds 0, makes the label clickable again and restores its text, about 60 seconds
                // after the start. The label stays unclickable while counting.
                if (times > 0) {
                    times--;
                    clktv_get_code.setText(times + "s");
                    clktv_get_code.setClickable(false);
                    // Reschedules through the runnable field, which holds the current instance set
                    // just above.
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
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入手机号", getContext());
                return;
            }
            getMobileMsg(et_phone.getText().toString());

        } else if (R.id.btn_queren == v.getId()) {
            // Only the code is checked here; the phone field is not checked again before
            // submitting.
            if (TextUtils.isEmpty(et_code.getText().toString())) {
                Helper.toast("请输入验证码", getContext());
                return;
            }

            switch (type) {
                case 1:
                    //个人注册
                    try {
                        // Personal path registers directly, sending the password as an MD5 hash;
                        // "Regist" names the callback below.
                        ApisFactory.getApiMRegist().load(getContext(), this, "Regist",
                                account,
                                Md5.md5(password),
                                chiefId,
                                et_phone.getText().toString(),
                                et_code.getText().toString(),
                                "android",
                                "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    //企业注册
                    Helper.startActivity(getContext(), FrgQiyeZhuce.class, TitleAct.class,
                            "account", account,
                            "password", password,
                            "chiefId", chiefId,
                            "phone", et_phone.getText().toString(),
                            "code",et_code.getText().toString());
                    break;
            }
        }
    }

    public void Regist(MAccount account, Son son) {
        // Requires a non-null account and error code 0; it then closes step one and the type
        // chooser by name and finishes this screen.
        if (account != null && son.getError() == 0) {
            Helper.toast("注册成功，请登陆", getContext());
            Frame.HANDLES.close("FrgRegisterGerenOne");
            Frame.HANDLES.close("FrgRegisterOne");
            getActivity().finish();
        }
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        titles();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending countdown ticks so they do not update the label after the screen is
        // destroyed.
        if (null != runnable) {
            handler.removeCallbacks(runnable);
        }
    }
}
