/*
 * Collects a receiver name, phone and address and submits them with an id taken from the hosting
 * activity's intent. The action bar's right button triggers the submission, not a view in the
 * layout. On success the FinishWiningLog callback shows a toast and closes the activity.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.Utils.TextUtil;

public class FrgWanshanxinxi extends BaseFrg {
	public EditText et_name, et_phone, et_address;

	/**
	 * Holds the "mid" intent extra, read in create and sent unchanged as the first request
	 * argument; it is null if the extra is absent.
	 */
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wanshanxinxi);
		LoadingShow = true;
		mid = getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		et_name = (EditText) findViewById(R.id.et_name);
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_address = (EditText) findViewById(R.id.et_address);
	}

	public void loaddata() {
	}

	/**
	 * Receives the response to the request named "FinishWiningLog"; a null result or a non-zero
	 * error code leaves the screen open so the user can resubmit.
	 */
	public void FinishWiningLog(MRet ret, Son son) {
        if (ret != null && son.getError() == 0) {
            Helper.toast("提交成功", getContext());
            getActivity().finish();
        }
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("填写收货地址");
		mHeadlayout.setRText("完成");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                // Fields are checked in order and only the first empty one is reported.
                if (TextUtil.isEmpty(et_name.getText().toString())) {
                    Helper.toast("请输入收货人姓名", getContext());
                } else if (TextUtil.isEmpty(et_phone.getText().toString())) {
                    Helper.toast("请输入手机号码", getContext());
                } else if (TextUtil.isEmpty(et_address.getText().toString())) {
                    Helper.toast("请输入详细地址", getContext());
                } else {
                    ApisFactory
                            .getApiMFinishWiningLog()
                            .load(getContext(), FrgWanshanxinxi.this,
                                    "FinishWiningLog", mid,
                                    et_name.getText().toString(),
                                    et_phone.getText().toString(),
                                    et_address.getText().toString());
                }
			}
		});
	}
}
