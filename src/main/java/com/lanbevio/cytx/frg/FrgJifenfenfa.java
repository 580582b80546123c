/*
 * Lets a member distribute credit to a buyer. The screen loads an exchange rate, shows the stock
 * credit and how much of it can be distributed, checks the buyer, and estimates the result as
 * amount × ratio × rate. The buyer must be checked through CheckMyConsumer, which sets targetId.
 * Editing the buyer field clears targetId, so a fresh check is required. The ratio comes back from
 * FrgJianglibili through disposeMsg. Distribution runs only after a confirm dialog, and success
 * closes the screen.
 */
package com.lanbevio.cytx.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MConsumption;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.Utils.TextUtil;

/**
 * 积分分发
 */
public class FrgJifenfenfa extends BaseFrg {
	public TextView tv_jifen, tv_kefenfa, clktv_buy, mj, xfje, clktv_tiaoe, jysm,
			jlbl, tv_bili, jkkc, et_kucun, clktv_check;
	public RelativeLayout clkrel_bili;
	public EditText et_maijia, et_xiaofei, et_shuoming;
	public Button btn_fenfa;

	/**
	 * 目标用户id
	 */
	private String targetId;
	/**
	 * 积分换算系数汇率（从系统参数中获取）
	 */
	private double huilv;
	/**
	 * 奖励比例
	 */
	private Double bili = 1d;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jifenfenfa);
		LoadingShow = true;
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int type, Object msg) {
		super.disposeMsg(type, msg);
		switch (type) {
		case 10001:
			// The ratio arrives from FrgJianglibili. The estimate is recomputed only when an
			// amount is already entered, so an empty amount field keeps its current text.
			bili = (Double) msg;
			tv_bili.setText(F.percent(bili));
			if(!TextUtils.isEmpty(et_xiaofei.getText().toString())){
				showKucun();
			}
			break;
		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	/**
	 * 初始化view
	 */
	private void findVMethod() {
		tv_jifen = (TextView) findViewById(R.id.tv_jifen);
		tv_kefenfa = (TextView) findViewById(R.id.tv_kefenfa);
		clktv_buy = (TextView) findViewById(R.id.clktv_buy);
		mj = (TextView) findViewById(R.id.mj);
		et_maijia = (EditText) findViewById(R.id.et_maijia);
		xfje = (TextView) findViewById(R.id.xfje);
		et_xiaofei = (EditText) findViewById(R.id.et_xiaofei);
		clktv_tiaoe = (TextView) findViewById(R.id.clktv_tiaoe);
		jysm = (TextView) findViewById(R.id.jysm);
		et_shuoming = (EditText) findViewById(R.id.et_shuoming);
		clkrel_bili = (RelativeLayout) findViewById(R.id.clkrel_bili);
		jlbl = (TextView) findViewById(R.id.jlbl);
		tv_bili = (TextView) findViewById(R.id.tv_bili);
		jkkc = (TextView) findViewById(R.id.jkkc);
		et_kucun = (TextView) findViewById(R.id.et_kucun);
		btn_fenfa = (Button) findViewById(R.id.btn_fenfa);
		clktv_check = (TextView) findViewById(R.id.clktv_check);

		clktv_buy.setOnClickListener(Helper.delayClickLitener(this));
		clktv_tiaoe.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_bili.setOnClickListener(Helper.delayClickLitener(this));
		btn_fenfa.setOnClickListener(Helper.delayClickLitener(this));
		clktv_check.setOnClickListener(Helper.delayClickLitener(this));

	}

	/**
	 * Parameter code 1005 answers in SysParamByCode. Until it arrives, huilv stays 0, so every
	 * estimate shown before then is 0.
	 */
	public void loaddata() {
		// 获取可分发的积分数、换算系数等信息
		ApisFactory.getApiMSysParamByCode().load(getContext(), this,"SysParamByCode","1005");

		et_xiaofei.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				// onTextChanged sees the new text, so the estimate follows each keystroke.
				// Clearing the field resets it to "0".
				if(!TextUtil.isEmpty(et_xiaofei.getText().toString())){
					showKucun();
				}else{
					et_kucun.setText("0");
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		et_maijia.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				// Any edit to the buyer invalidates the previous check, so btn_fenfa refuses to
				// proceed until clktv_check succeeds again.
				targetId = null;
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
	
	/**
	 * Shows the amount × ratio × rate estimate; text that is not a number, such as a lone ".",
	 * shows "0".
	 */
	private void showKucun() {
		try{
			// For example, amount "200" with ratio 0.5 and rate 2 gives 200 × 0.5 × 2 and shows
			// "200.0".
			et_kucun.setText(Double.parseDouble(et_xiaofei.getText().toString())*bili*huilv+"");
		}catch(NumberFormatException e){
			et_kucun.setText("0");
		}
	}

	/**
	 * 获取可分发的积分数、换算系数等信息
	 */
	public void SysParamByCode(MRet ret, Son son) {
		if (ret != null && son.getError() == 0) {
			// ret.msg and F.user.stockCredit must both parse as numbers. For example, a stock
			// credit of "100" and a rate of "0.5" show "可分发50.0元".
			huilv=Double.parseDouble(ret.msg);
			tv_jifen.setText(F.user.stockCredit);
			tv_kefenfa.setText("可分发"+Double.parseDouble(F.user.stockCredit)*Double.parseDouble(ret.msg)+"元");
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_buy == v.getId()) {
			// 去购库存
			Helper.startActivity(getContext(), FrgBuyKucun.class, TitleAct.class);
		}else if (R.id.clktv_tiaoe == v.getId()) {
			// 去调额
			Helper.startActivity(getContext(), FrgJifenfenfatiaoe.class, TitleAct.class);
		}else if (R.id.clkrel_bili == v.getId()) {
			// 奖励比例
			Helper.startActivity(getContext(), FrgJianglibili.class, TitleAct.class);
		}else if (R.id.btn_fenfa == v.getId()) {
			// The checks run in order: buyer entered, then buyer checked (targetId set since the
			// last edit), then amount entered. Only the first failing check shows a toast.
			if(TextUtils.isEmpty(et_maijia.getText().toString())){
				Helper.toast("请输入买家", getContext());
			}else if(TextUtils.isEmpty(targetId)){
				Helper.toast("此买家不存在", getContext());
			}else if(TextUtils.isEmpty(et_xiaofei.getText().toString())){
				Helper.toast("请输入对方消费金额", getContext());
			}else{
				final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_fenfa);
				// Tapping outside the dialog closes it without distributing.
				mdialog.setCanceledOnTouchOutside(true);
				Button btn_queding = (Button) mdialog.findViewById(R.id.btn_queding);
				Button btn_quxiao = (Button) mdialog.findViewById(R.id.btn_quxiao);
				btn_queding.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// The amount, note and ratio are read when confirm is tapped, not when the
						// dialog opened. The ratio is sent as text, for example "0.3".
						ApisFactory.getApiMDistributeCredit().load(getContext(), 
								FrgJifenfenfa.this, "DistributeCredit", targetId,
								et_xiaofei.getText().toString(),
								et_shuoming.getText().toString(),
								bili+"");
						mdialog.dismiss();
					}
				});
				btn_quxiao.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						mdialog.dismiss();
					}
				});
				mdialog.show();
			}
		}else if (R.id.clktv_check == v.getId()) {
			if(TextUtils.isEmpty(et_maijia.getText().toString())){
				Helper.toast("请输入买家", getContext());
			}else{
				ApisFactory.getApiMCheckMyConsumer().load(getContext(), this, "CheckMyConsumer", et_maijia.getText().toString());
			}
		}

	}

	/**
	 * 分发积分
	 */
	public void DistributeCredit(MRet data, Son son) {
		// On success, a toast is shown and the screen is closed. On failure, nothing changes here.
		if (data != null && son.getError() == 0) {
			Helper.toast("分发成功", getContext());
			getActivity().finish();
		}
	}
	
	/**
	 * 检查我下级的积分消费金额
	 */
	public void CheckMyConsumer(MConsumption data, Son son) {
		if (data != null && son.getError() == 0) {
			switch (data.code) {
			case 0:
				clktv_check.setText("核对用户信息          用户存在");
				break;
			case 1:
				clktv_check.setText("核对用户信息          用户不存在");
				break;
			default:
				break;
			}
			// targetId is stored after a result with code 0 or code 1, which unlocks btn_fenfa.
			// Filling et_xiaofei afterward triggers its watcher, so the estimate updates without
			// clearing targetId.
			targetId=data.targetId;
			et_xiaofei.setText(data.amount);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("积分分发");
		mHeadlayout.setRText("记录");
		// The right header action opens the distribution record list.
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgFenfaJilu.class, TitleAct.class);
			}
		});
	}
}
