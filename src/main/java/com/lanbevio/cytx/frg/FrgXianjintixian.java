/*
 * Collects a withdrawal amount, a fee policy and a bank card, then submits the withdrawal. Two
 * fields carry the choices between callbacks: policy is replaced when the user picks an entry in
 * the dialog built by GetSxPolicies, and data is replaced by GetBankCardList, which onResume
 * requests each time the screen comes back. The amount watcher and the policy picker both call
 * showShiji to preview the net amount. Submitting runs three checks in order, then opens a bottom
 * dialog listing data.card; tapping a card sends ExportMoney with that card's id and closes the
 * dialog.
 */
package com.lanbevio.cytx.frg;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.cy.proto.MBankCard;
import com.daltetia.cy.proto.MBankCardList;
import com.daltetia.cy.proto.MSxPolicy;
import com.daltetia.cy.proto.MSxPolicyList;
import com.daltetia.cy.proto.apis.ApiMGetBankCardList;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaTixianZhouqi;
import com.lanbevio.cytx.ada.AdaTixianyinhang;

public class FrgXianjintixian extends BaseFrg {
	public Button btn_tixian;
	public TextView clktv_all;// 全部
	public TextView clktv_fangshi;// 选择
	public EditText et_jine;// 输入
	public LinearLayout lin_yhk;// 是否绑定
	public TextView tv_miaoshu;// 描述
	public TextView tv_shiji;// 输入实际接收到的
	public TextView tv_tixian;// 提现
	public TextView clktv_bangding; // 绑定信息

	/**
	 * Starts as a fresh MSxPolicy, so delayDays stays null and submit is refused until a policy is
	 * picked in GetSxPolicies.
	 */
	private MSxPolicy policy = new MSxPolicy();
	/**
	 * Replaced as a whole by each successful GetBankCardList; its card list feeds the submit check
	 * and the card dialog.
	 */
	private MBankCardList data = new MBankCardList();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_xianjintixian);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_tixian = (TextView) findViewById(R.id.tv_tixian);
		et_jine = (EditText) findViewById(R.id.et_jine);
		clktv_all = (TextView) findViewById(R.id.clktv_all);
		clktv_fangshi = (TextView) findViewById(R.id.clktv_fangshi);
		tv_shiji = (TextView) findViewById(R.id.tv_shiji);
		tv_miaoshu = (TextView) findViewById(R.id.tv_miaoshu);
		btn_tixian = (Button) findViewById(R.id.btn_tixian);
		lin_yhk = (LinearLayout) findViewById(R.id.lin_yhk);
		clktv_bangding = (TextView) findViewById(R.id.clktv_bangding);
		clktv_all.setOnClickListener(Helper.delayClickLitener(this));
		clktv_fangshi.setOnClickListener(Helper.delayClickLitener(this));
		btn_tixian.setOnClickListener(Helper.delayClickLitener(this));
		clktv_bangding.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// The hint uses the balance read once, at creation.
		et_jine.setHint("余额" + F.user.balance + "元");
		// 监听文本框
		et_jine.addTextChangedListener(new TextWatcher() {// 文本变动
					// Recomputes on each edit, but only once a policy with a rate exists; until
					// then the net amount line keeps whatever it showed.
					@Override
					public void onTextChanged(CharSequence text, int start,
							int before, int count) {
						// Clearing the field leaves the last value on screen.
						if (!TextUtils.isEmpty(policy.sxRate)
								&& !TextUtils.isEmpty(et_jine.getText().toString())) {
							showShiji();
						}
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {

					}

				});
	}

	/**
	 * Net amount = amount - amount * sxRate. For example, 100 with sxRate "0.006" gives 99.4, and
	 * the double is appended as is. Text that is not a number, such as a lone ".", leaves the last
	 * value on screen.
	 */
	private void showShiji() {
		try {
			tv_shiji.setText("实际到帐金额 ￥"
					+ (Double.parseDouble(et_jine.getText().toString())
							- Double.parseDouble(et_jine.getText().toString())
							* Double.parseDouble(policy.sxRate)));
		} catch (NumberFormatException e) {
			// partial input, keep the last value
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_all == v.getId()) {
			// Writing the full balance into the field fires the text watcher, so the net amount
			// also updates when a policy is set.
			et_jine.setText(F.user.balance);// 设置余额金额
		} else if (R.id.clktv_fangshi == v.getId()) {
			// The policy list is fetched on every tap; the dialog opens only when GetSxPolicies
			// gets a result with error code 0.
			ApisFactory.getApiMGetSxPolicies().load(getContext(), this,
					"GetSxPolicies");
		} else if (R.id.btn_tixian == v.getId()) {
			// Checks run in this order, and the first failure shows its toast and stops; the
			// amount is only tested for being non-empty here.
			if (TextUtils.isEmpty(et_jine.getText().toString())) {
				Helper.toast("请输入提现金额", getContext());
			} else if (policy.delayDays == null) {
				Helper.toast("请选择提现周期", getContext());
			} else if (data.card.size() == 0) {
				Helper.toast("请先绑定银行卡", getContext());
			} else {
				// 显示银行卡
				View textEntryView = LayoutInflater.from(getActivity())
						.inflate(R.layout.dialog_yinhang, null);
				final TextView tv_quxiao = (TextView) textEntryView
						.findViewById(R.id.tv_quxiao);
				final ListView lv_data = (ListView) textEntryView
						.findViewById(R.id.lv_data);
				// Full screen width at the bottom: the attributes are read from the window,
				// changed, and written back with setAttributes so they apply.
				final Dialog mDialog = new Dialog(getActivity(), R.style.dialog);
				mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				WindowManager windowManager = (WindowManager) getActivity()
						.getWindowManager();
				Display display = windowManager.getDefaultDisplay();
				WindowManager.LayoutParams lp = mDialog.getWindow()
						.getAttributes();
				lp.width = display.getWidth(); // 设置宽度为屏幕的宽
				lp.gravity = Gravity.BOTTOM;
				mDialog.getWindow().setAttributes(lp); // 设置生效
				mDialog.show();
				mDialog.setCanceledOnTouchOutside(true); // 外部点击取消
				// Rows come straight from data.card, so the card picked is the adapter item at the
				// tapped position.
				lv_data.setAdapter(new AdaTixianyinhang(getContext(), data.card));
				lv_data.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						MBankCard card = (MBankCard) lv_data.getAdapter()
								.getItem(position);
						// The amount is parsed from the field when a card is tapped, and delayDays
						// is widened from its Integer to a double for the call.
						ApisFactory
								.getApiMExportMoney()
								.load(getContext(), FrgXianjintixian.this,
										"ExportMoney", card.id, 1.0,
										Double.parseDouble(et_jine.getText()
												.toString()), policy.sxRate,
										(double) policy.delayDays.intValue());
						// Set after the request starts; ExportMoney sets it back to false only on
						// success.
						LoadingShow = true;
						mDialog.dismiss();
					}
				});
				tv_quxiao.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						mDialog.dismiss();
					}
				});
			}
		} else if (R.id.clktv_bangding == v.getId()) {
			Helper.startActivity(getContext(), FrgYinhangka.class,
					TitleAct.class);
		}

	}

	/**
	 * The parameter shadows the field, so this.data is needed to keep the list for the submit
	 * checks.
	 */
	public void GetBankCardList(MBankCardList data, Son son) {
		if (data != null && son.getError() == 0) {
			this.data = data;
			// lin_yhk, the binding prompt, is shown only when the returned list has no cards.
			if (data.card.size() > 0) {
				lin_yhk.setVisibility(View.GONE);
			} else {
				lin_yhk.setVisibility(View.VISIBLE);
			}

		}

	}

	/**
	 * A null result or nonzero error shows no dialog, so the tap on clktv_fangshi then has no
	 * visible effect.
	 */
	public void GetSxPolicies(MSxPolicyList data, Son son) {
		if (data != null && son.getError() == 0) {
			// 显示提现周期
			View textEntryView = LayoutInflater.from(getActivity()).inflate(
					R.layout.dialog_tixianzhouqi, null);
			final TextView tv_quxiao = (TextView) textEntryView
					.findViewById(R.id.tv_quxiao);
			final ListView lv_data = (ListView) textEntryView
					.findViewById(R.id.lv_data);
			final Dialog mDialog = new Dialog(getActivity(), R.style.dialog);
			mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			WindowManager windowManager = (WindowManager) getActivity()
					.getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
			lp.width = display.getWidth(); // 设置宽度为屏幕的宽
			lp.gravity = Gravity.BOTTOM;
			mDialog.getWindow().setAttributes(lp); // 设置生效
			mDialog.show();
			mDialog.setCanceledOnTouchOutside(true); // 外部点击取消

			lv_data.setAdapter(new AdaTixianZhouqi(getContext(), data.policy));
			lv_data.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The picked entry replaces policy, which the submit check and showShiji read
					// from then on.
					policy = (MSxPolicy) lv_data.getAdapter().getItem(position);
					// Label order: title, then 到账时间 with delayDays, then 手续费 with the rate passed
					// through F.percent.
					clktv_fangshi.setText(policy.title + "  到账时间"
							+ policy.delayDays + "个工作日  手续费"
							+ F.percent(Double.parseDouble(policy.sxRate)));
					// Picking a policy does not change the amount text, so the watcher will not
					// fire; the preview is refreshed here when an amount is already entered.
					if (!TextUtils.isEmpty(et_jine.getText().toString())) {
						showShiji();
					}
					mDialog.dismiss();
				}
			});
			tv_quxiao.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					mDialog.dismiss();
				}
			});
		}
	}

	public void ExportMoney(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			// Only a successful reply clears LoadingShow and shows the toast; the screen stays
			// open.
			LoadingShow = false;
			Helper.toast("提现成功", getContext());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from the FrgYinhangka screen opened by
		// clktv_bangding refreshes the card list and lin_yhk.
		ApiMGetBankCardList mGetBankCardList = ApisFactory
				.getApiMGetBankCardList();
		mGetBankCardList.setHasPage(true);
		// Paging is turned on, yet page 1 is asked for with Integer.MAX_VALUE as its page size.
		mGetBankCardList.load(getContext(), this, "GetBankCardList", "1")
				.setPage(1).setPageSize(Integer.MAX_VALUE);
	}
}
