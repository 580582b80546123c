/*
 * Final step of company registration. It reads the account, password, referrer id, phone and
 * verification code that the previous step put in the launching intent. The user adds a company
 * name, a business licence number and an organisation picked on another screen, and all of it goes
 * to the store-registration API. The picked organisation comes back through disposeMsg as message
 * 10001 and fills clktv_zuzhi, which the submit check then requires to be non-empty. The API
 * answer reaches SotreRegist through the method name given to load. On success it closes the
 * earlier registration screens by name and finishes its own activity.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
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
import com.daltetia.common.proto.MRet;
import com.lanbevio.cytx.R;

public class FrgQiyeZhuce extends BaseFrg {
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);

        mHeadlayout.setTitle("企业注册");
    }

    public EditText et_gsmc,et_yyzz;
    public TextView clktv_zuzhi;
    public Button btn_queren;

    /**
     * Values carried over from FrgRegisterGerenTwo's intent extras; a missing extra leaves the
     * field null.
     */
    private String account;
    private String password;
    private String chiefId;
    private String phone;
    private String code;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_qiye_zhuce);
        LoadingShow = true;

        account = getActivity().getIntent().getStringExtra("account");
        password = getActivity().getIntent().getStringExtra("password");
        chiefId = getActivity().getIntent().getStringExtra("chiefId");
        phone = getActivity().getIntent().getStringExtra("phone");
        code = getActivity().getIntent().getStringExtra("code");

        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // Message 10001 carries the chosen organisation as a String; any other object type
            // here makes the cast throw ClassCastException.
            case 10001:
                String jigou = (String) obj;
                clktv_zuzhi.setText(jigou);
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_gsmc = (EditText) findViewById(R.id.et_gsmc);
        et_yyzz = (EditText) findViewById(R.id.et_yyzz);
        clktv_zuzhi = (TextView) findViewById(R.id.clktv_zuzhi);
        btn_queren = (Button) findViewById(R.id.btn_queren);

        clktv_zuzhi.setOnClickListener(Helper.delayClickLitener(this));
        btn_queren.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_zuzhi == v.getId()) {
            // Opens the organisation picker and passes this screen's name under the key "name".
            Helper.startActivity(getContext(), FrgJigou.class, TitleAct.class, "name", "FrgQiyeZhuce");

        } else if (R.id.btn_queren == v.getId()) {
            // Checks run in order and stop at the first empty field, so each tap shows at most one
            // toast.
            if(TextUtils.isEmpty(et_gsmc.getText().toString())){
                Helper.toast("请输入公司名称", getContext());
                return;
            }else if(TextUtils.isEmpty(et_yyzz.getText().toString())){
                Helper.toast("请输入营业执照号码", getContext());
                return;
            }else if(TextUtils.isEmpty(clktv_zuzhi.getText().toString())){
                Helper.toast("请选择组织机构", getContext());
                return;
            }
            try {
                // The password is still plain text at this point and is hashed with MD5 only here.
                // "SotreRegist" names the callback method below that receives the result. Any
                // exception from hashing or building the request is printed and swallowed, so the
                // tap then shows nothing.
                ApisFactory.getApiMSotreRegist().load(getContext(), this, "SotreRegist",
                        account,
                        Md5.md5(password),
                        chiefId,
                        phone,
                        code,
                        et_gsmc.getText().toString(),
                        et_yyzz.getText().toString(),
                        "", clktv_zuzhi.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void SotreRegist(MRet ret, Son son) {
        // Success needs both a non-null result and error code 0; otherwise nothing happens and the
        // form stays open.
        if (ret != null && son.getError() == 0) {
            Helper.toast("注册成功，请登陆", getContext());
            // Closes the earlier registration screens by their registered names, so going back
            // does not land inside the finished flow.
            Frame.HANDLES.close("FrgRegisterGerenOne");
            Frame.HANDLES.close("FrgRegisterOne");
            Frame.HANDLES.close("FrgRegisterGerenTwo");
            getActivity().finish();
        }
    }


}
