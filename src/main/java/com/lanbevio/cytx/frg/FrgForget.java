/*
 * Password reset in two steps. "Get code" sends the phone number to the SMS API, and a successful
 * reply starts a 60-tick countdown that disables that view. "Done" checks the code, password and
 * confirmation, then submits the phone, the code, the MD5 of the new password and "android". On
 * success it shows a toast and closes the activity.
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

import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.lanbevio.cytx.R;

@SuppressWarnings("ucd")
public class FrgForget extends BaseFrg {
    public EditText et_phone;
    public EditText et_code;
    public TextView clktv_get_code;
    public EditText et_pwd;
    public EditText et_re_pwd;
    public Button btn_wancheng;

    /**
     * Seconds left in the countdown. It is reset to 60 before each new countdown starts.
     */
    private int times = 60;
    /**
     * Both fields are replaced on every doTimer call and are non-null together once a countdown
     * has started.
     */
    private Handler handler;
    private Runnable runnable;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_forget);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);
        clktv_get_code = (TextView) findViewById(R.id.clktv_get_code);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_re_pwd = (EditText) findViewById(R.id.et_re_pwd);
        btn_wancheng = (Button) findViewById(R.id.btn_wancheng);

        clktv_get_code.setOnClickListener(Helper.delayClickLitener(this));
        btn_wancheng.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {

        // Only an empty phone field is rejected before the code request.
        if(R.id.clktv_get_code == v.getId()){
            //获取验证码
            if(TextUtils.isEmpty(et_phone.getText().toString())){
                Helper.toast("请输入手机号",getContext());
            }else{
                getMobileMsg(et_phone.getText().toString());
            }
        }else if(R.id.btn_wancheng == v.getId()){
            //完成
            if(TextUtils.isEmpty(et_code.getText().toString())){
                Helper.toast("请输入验证码",getContext());
            }else if(TextUtils.isEmpty(et_pwd.getText())){
                Helper.toast("请输入密码",getContext());
            }else if(!et_pwd.getText().toString().equals(et_re_pwd.getText().toString())){
                Helper.toast("两次输入密码不一致",getContext());
            }else{
                try {
                    // Only the MD5 digest of the password is sent. Any exception, including one
                    // from hashing, is printed, and no request or toast follows.
                    ApisFactory.getApiMForgetPassword().load(getContext(), this, "ForgetPassword",et_phone.getText().toString(),et_code.getText().toString(),Md5.md5(et_pwd.getText().toString()),"android");
                } catch (Exception e) {
                    e.printStackTrace();
                }            }
        }
    }

    public void ForgetPassword(MAccount data ,Son son){
        if(data!=null&&son.getError()==0){
            Helper.toast("修改密码成功，请重新登录",getContext());
            getActivity().finish();
        }
    }


    /**
     * 获取手机验证码
     * @param phone 手机号
     */

    private void getMobileMsg(String phone){
        ApisFactory.getApiMGetMobileMsg().load(getContext(), this, "GetMobileMsg", phone, 2.0);

    }

    /**
     * Reached only when the code request succeeds, so a failed request leaves the button clickable
     * and its text unchanged.
     */
    public void GetMobileMsg(MRet data, Son son){
        if(data!=null&&son.getError()==0){
            times = 60 ;
            doTimer();
            Helper.toast("已向此手机发送验证码，注意查收 ",getContext());
        }
    }


    private void doTimer() {
        // Cancels a pending tick from an earlier countdown, so repeated requests never run two
        // countdowns at once.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                // Trace: the first run is immediate and turns 60 into 59, showing "59s". Each
                // later run, one second apart, decrements once more. The run that reaches 0 shows
                // "0s" and schedules one final run, which takes the times == 0 branch and restores
                // the text and clickability.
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
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so none touch the view after the fragment is destroyed. handler is
        // non-null whenever runnable is.
        if(null != runnable) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mContext) {
        super.setActionBar(actionBar, mContext);
        mHeadlayout.setTitle("忘记密码");
    }


}
