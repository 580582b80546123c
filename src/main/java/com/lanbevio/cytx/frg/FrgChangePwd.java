/*
 * Changes the account password. onClick checks that the old and new fields are filled and that the
 * new password matches the confirmation field, then sends MD5 digests of the old and new passwords
 * to the change-password API. The reply goes to ChangePassword, which shows a toast and finishes
 * the activity on success.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.cytx.R;

public class FrgChangePwd extends BaseFrg {
    public EditText et_old_pwd;
    public EditText et_new_pwd;
    public EditText et_renew_pwd;
    public Button btn_queding;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_change_pwd);

        LoadingShow = true;
        initView();
        loaddata();
    }


    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_old_pwd = (EditText) findViewById(R.id.et_old_pwd);
        et_new_pwd = (EditText) findViewById(R.id.et_new_pwd);
        et_renew_pwd = (EditText) findViewById(R.id.et_renew_pwd);
        btn_queding = (Button) findViewById(R.id.btn_queding);
        btn_queding.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_queding == v.getId()) {
            if (TextUtils.isEmpty(et_old_pwd.getText().toString())) {
                Helper.toast("请输入原密码", getContext());
            } else if (TextUtils.isEmpty(et_new_pwd.getText().toString())) {
                Helper.toast("请输入新密码", getContext());
            } else {
                // The confirmation is compared only after both emptiness checks. An empty
                // confirmation against a filled new password fails this equals and shows the
                // mismatch toast.
                if (et_new_pwd.getText().toString().equals(et_renew_pwd.getText().toString())) {
                    // Any exception from hashing or from load is only printed to the stack trace,
                    // so the user sees no message in that case.
                    try {
                        // Both values pass through Md5.md5 before load. The confirmation field is
                        // used only for the comparison above and is never sent.
                        ApisFactory.getApiMChangePassword().load(getContext(), this, "ChangePassword", Md5.md5(et_old_pwd.getText().toString()), Md5.md5(et_new_pwd.getText().toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Helper.toast("两次输入的密码不一致", getContext());
                }
            }
        }
    }

    /**
     * Reply to the request, found by the "ChangePassword" name passed to load. Null data or a
     * nonzero error returns silently.
     */
    public void ChangePassword(MRet data, Son son) {
        if (data == null || son.getError() != 0) {
            return;
        }
        Helper.toast("修改密码成功", getContext());
        getActivity().finish();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("修改密码");
    }

}
