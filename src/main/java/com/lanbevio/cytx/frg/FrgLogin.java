/*
 * Signs the user in. It checks that both fields have text, then sends the account and the MD5 of
 * the password to the login API. Success is chained by callback name: the API calls Login, which
 * on error 0 passes id and verify to F.Login and requests GetUserInfo. GetUserInfo stores the
 * result in F.user and starts FrgCytxHome in an IndexAct. The other two links open FrgForget and
 * FrgRegisterOne inside a TitleAct.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MUser;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

public class FrgLogin extends BaseFrg {
	public EditText et_zhanghao;
	public EditText et_mima;
	public TextView clktv_forget;
	public Button btn_queding;
	public TextView clktv_zhuce;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_login);
		LoadingShow = true;
		initView();
		loaddata();

	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		et_zhanghao = (EditText) findViewById(R.id.et_zhanghao);
		et_mima = (EditText) findViewById(R.id.et_mima);
		clktv_forget = (TextView) findViewById(R.id.clktv_forget);
		btn_queding = (Button) findViewById(R.id.btn_queding);
		clktv_zhuce = (TextView) findViewById(R.id.clktv_zhuce);
		clktv_forget.setOnClickListener(Helper.delayClickLitener(this));
		btn_queding.setOnClickListener(Helper.delayClickLitener(this));
		clktv_zhuce.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {

	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_forget == v.getId()) {
			Helper.startActivity(getContext(), FrgForget.class, TitleAct.class);
		} else if (R.id.btn_queding == v.getId()) {
			// The account is checked first, so with both fields empty only the account toast
			// appears and no request is sent.
			if (TextUtils.isEmpty(et_zhanghao.getText().toString())) {
				Helper.toast("请输入账号", getContext());
				return;
			} else if (TextUtils.isEmpty(et_mima.getText().toString())) {
				Helper.toast("请输入密码", getContext());
				return;
			}
			try {
				// The password is hashed with Md5 before it is sent. The string "Login" matches
				// the callback method Login below, so renaming either one breaks the chain. Any
				// exception thrown while hashing or starting the request is only printed, and the
				// screen stays open.
				ApisFactory.getApiMLogin().load(getContext(), this, "Login", et_zhanghao.getText().toString(), Md5.md5(et_mima.getText().toString()), "android", "");
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (R.id.clktv_zhuce == v.getId()) {
			Helper.startActivity(getContext(), FrgRegisterOne.class, TitleAct.class);
		}
	}

	public void Login(MAccount data, Son son) {
		// A null result or a non-zero error ends the chain here. The profile request is made only
		// after F.Login has received the id and verify values.
		if (data != null) {
			if (son.getError() == 0) {
				F.Login(data.id, data.verify);
				ApisFactory.getApiMGetUserInfo().load(getContext(), this, "GetUserInfo");

			}
		}
	}

	public void GetUserInfo(MUser data, Son son) {
		if (data != null) {
			if (son.getError() == 0) {
				// F.user has to be set before FrgCytxHome opens, because later screens such as
				// FrgMyInfo read every field from it.
				F.user = data;
				Helper.startActivity(getContext(), FrgCytxHome.class, IndexAct.class);
			}
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context2) {
		super.setActionBar(actionBar, context2);
		mHeadlayout.setTitle("登录");

	}
}
