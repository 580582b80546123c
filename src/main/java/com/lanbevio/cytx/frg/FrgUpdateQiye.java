/*
 * Collects a company name, a value for the clktv_jigou field, a license number and an SMS code,
 * then submits them with the user's phone through ApplyStoreOfUser. The phone comes from F.user
 * and is used both to request the code and in the submission. Tapping clktv_getcode sends
 * GetMobileMsg, and its callback fills et_code and starts a countdown on that same view. A Handler
 * drives the countdown once a second until it re-enables the view. The clktv_jigou field is filled
 * only by a 10001 message, and onDestroy stops any pending countdown tick.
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

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

public class FrgUpdateQiye extends BaseFrg {
	public TextView jg, zz, clktv_getcode;
	public EditText et_name, et_zhizhao, et_code;
	public TextView yzm, tv_phone, mc, clktv_jigou;
	public Button btn_queding;

	/**
	 * doTimer and onDestroy share this handler and the runnable below; runnable becomes non-null
	 * only when a countdown starts, and handler is set at the same moment.
	 */
	private Handler handler;
	private Runnable runnable;
	/**
	 * Seconds left in the countdown; GetMobileMsg resets it to 60 before each start.
	 */
	private int times = 60;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_update_qiye);
		LoadingShow = true;
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int where, Object str) {
		super.disposeMsg(where, str);
		switch (where) {
			// Message 10001 carries the String shown in clktv_jigou, and the submit check requires
			// this field to be non-empty.
			case 10001:
				clktv_jigou.setText((String) str);
				break;
			default:
				break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mc = (TextView) findViewById(R.id.mc);
		et_name = (EditText) findViewById(R.id.et_name);
		jg = (TextView) findViewById(R.id.jg);
		clktv_jigou = (TextView) findViewById(R.id.clktv_jigou);
		zz = (TextView) findViewById(R.id.zz);
		et_zhizhao = (EditText) findViewById(R.id.et_zhizhao);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		clktv_getcode = (TextView) findViewById(R.id.clktv_getcode);
		yzm = (TextView) findViewById(R.id.yzm);
		et_code = (EditText) findViewById(R.id.et_code);
		btn_queding = (Button) findViewById(R.id.btn_queding);
		clktv_jigou.setOnClickListener(Helper.delayClickLitener(this));
		clktv_getcode.setOnClickListener(Helper.delayClickLitener(this));
		btn_queding.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		tv_phone.setText(F.user.phone);
	}

	private void getMobileMsg(String phone) {
		// The string "GetMobileMsg" equals the name of the callback method below that receives the
		// result, so keep the two matched when renaming either.
		ApisFactory.getApiMGetMobileMsg().load(getContext(), this, "GetMobileMsg", phone,2.0);
	}

	public void GetMobileMsg(MRet ret, Son o) {
        // Only a non-null result with error code 0 resets the counter and starts the timer, so a
        // failed request leaves the view clickable for another try.
        if (ret != null && o.getError() == 0) {
            times = 60;
            et_code.setText(ret.msg);
            doTimer();
            Helper.toast("已向此手机发送验证码，注意查收 ", getContext());
        }
	}

	private void doTimer() {
		// Cancelling the previous chain first stops a second tap from running two chains that
		// would each decrement times, which would halve the countdown.
		if (handler != null && runnable != null) {
			handler.removeCallbacks(runnable);
		}
		handler = new Handler();
		runnable = new Runnable() {
			public void run() {
				// Trace: times starts at 60 and the first run is posted at once, showing "59s".
				// After 60 runs the view shows "0s". The next run sees 0 and restores the label
				// and clickability, so the view stays locked for about 60 seconds.
				if (times > 0) {
					times--;
					clktv_getcode.setText(times + "s");
					clktv_getcode.setClickable(false);
					handler.postDelayed(this, 1000);
				} else if (times == 0) {
					clktv_getcode.setClickable(true);
					clktv_getcode.setText("获取验证码");
				}
			}
		};
		handler.post(runnable);
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_jigou == v.getId()) {
			Helper.startActivity(getContext(), FrgJigou.class,
					TitleAct.class, "name", "FrgUpdateQiye");
		} else if (R.id.clktv_getcode == v.getId()) {
			getMobileMsg(tv_phone.getText().toString());
		} else if (R.id.btn_queding == v.getId()) {
			// Fields are checked in form order and only the first empty one is reported; the
			// request is sent only when all four are filled.
			if (TextUtils.isEmpty(et_name.getText().toString())) {
				Helper.toast("请输入公司名称", getContext());
			} else if (TextUtils.isEmpty(clktv_jigou.getText().toString())) {
				Helper.toast("请选择组织机构", getContext());
			} else if (TextUtils.isEmpty(et_zhizhao.getText().toString())) {
				Helper.toast("请输入营业执照号码", getContext());
			} else if (TextUtils.isEmpty(et_code.getText().toString())) {
				Helper.toast("请输入验证码", getContext());
			} else {
				ApisFactory
						.getApiMApplyStoreOfUser()
						.load(getContext(), this, "ApplyStoreOfUser",
								et_name.getText().toString(),
								clktv_jigou.getText().toString(),
								et_zhizhao.getText().toString(),
								tv_phone.getText().toString(),
								et_code.getText().toString());
			}
		}
	}

	public void ApplyStoreOfUser(MRet ret, Son o) {
        if (ret != null && o.getError() == 0) {
            Helper.toast("您的申请已提交，请等待审核", getContext());
            // The hosting activity closes only after the server accepts the application; on
            // failure the form stays open.
            getActivity().finish();
        }
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removing the pending tick stops the runnable from updating clktv_getcode after the
		// fragment is destroyed.
		if (runnable != null) {
			handler.removeCallbacks(runnable);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("升级企业会员");
	}
}
