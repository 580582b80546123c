/*
 * First step shared by personal and company registration. It reads type from the intent (1
 * personal, 2 company, default 1), and setActionBar uses it to pick the title. On "next" it checks
 * username, password, confirmation and the terms checkbox in that order. It then forwards type,
 * account, password and referrer to FrgRegisterGerenTwo.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

public class FrgRegisterGerenOne extends BaseFrg {

    public Button btn_next;
    public EditText et_name;
    public EditText et_pwd;
    public EditText et_repwd;
    public EditText et_tuijianren;
    public CheckBox cb_tiaokuan;
    public TextView clktv_xieyi;

    /**
     * 1 means personal and 2 means company; any other value leaves the title as the base class set
     * it.
     */
    private int type;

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
        setContentView(R.layout.frg_register_geren_one);

        // Falls back to 1 (personal) when the extra is absent.
        type = getActivity().getIntent().getIntExtra("type", 1);

        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {

        btn_next = (Button) findViewById(R.id.btn_next);
        et_name = (EditText) findViewById(R.id.et_name);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_repwd = (EditText) findViewById(R.id.et_repwd);
        et_tuijianren = (EditText) findViewById(R.id.et_tuijianren);
        cb_tiaokuan = (CheckBox) findViewById(R.id.cb_tiaokuan);
        clktv_xieyi = (TextView) findViewById(R.id.clktv_xieyi);

        btn_next.setOnClickListener(Helper.delayClickLitener(this));
        clktv_xieyi.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }


    @Override
    public void onClick(View v) {
        if (R.id.btn_next == v.getId()) {
            // Only the first failing check shows a toast. The referrer field is optional, so an
            // empty string may be forwarded as chiefId.
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                Helper.toast("请输入用户名", getContext());
                return;
            } else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                Helper.toast("请输入密码", getContext());
                return;
            } else if (TextUtils.isEmpty(et_repwd.getText().toString())) {
                Helper.toast("请确认密码", getContext());
                return;
            } else if (!et_pwd.getText().toString().equals(et_repwd.getText().toString())) {
                Helper.toast("两次输入的密码不一致", getContext());
                return;
            }
            else if(!cb_tiaokuan.isChecked()) {
                Helper.toast("请阅读并接受协议", getContext());
                return;
            }

            // The password is forwarded unhashed; the later steps hash it with MD5 just before
            // sending.
            Helper.startActivity(getContext(), FrgRegisterGerenTwo.class, TitleAct.class,
                    "type", type,
                    "account",et_name.getText().toString(),
                    "password", et_pwd.getText().toString(),
                    "chiefId",et_tuijianren.getText().toString());
        }else if(R.id.clktv_xieyi==v.getId()){
            //查看协议
        }


    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);

        titles();
    }
}
