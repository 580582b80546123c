/*
 * Shows the current user's membership level and offers two actions: view the membership rights
 * page or upgrade. The level label comes from F.user.dpLevel, and both clickable views route to
 * this fragment's onClick.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

public class FrgHuiyuan extends BaseFrg {
	public TextView tv_dengji, clktv_quanyi, tv_info;
	public Button btn_update;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_huiyuan);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	/**
	 * 初始化view
	 */
	private void findVMethod() {
		tv_dengji = (TextView) findViewById(R.id.tv_dengji);
		clktv_quanyi = (TextView) findViewById(R.id.clktv_quanyi);
		tv_info = (TextView) findViewById(R.id.tv_info);
		btn_update = (Button) findViewById(R.id.btn_update);
		clktv_quanyi.setOnClickListener(Helper.delayClickLitener(this));
		btn_update.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// Levels 1, 2 and 3 map to the three labels. Any other value leaves tv_dengji with its
		// layout text.
		switch (F.user.dpLevel) {
		case 1:
			tv_dengji.setText("消费商会员");
			break;
		case 2:
			tv_dengji.setText("创客会员");
			break;
		case 3:
			tv_dengji.setText("创投会员");
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_quanyi == v.getId()) {
			// The rights page opens in FrgPtDetail with a title extra and a url extra built from
			// BaseConfig.getUri() plus the vipInfo single-page path.
			Helper.startActivity(getActivity(), FrgPtDetail.class, TitleAct.class,
					"title", "会员权益",
					"url", BaseConfig.getUri() + "/singlePage?code=vipInfo");
		} else if (R.id.btn_update == v.getId()) {
			// Level 3 is treated as the top level, so it only shows a toast. Every other level
			// opens the upgrade screen.
			if (F.user.dpLevel == 3) {
				Helper.toast("你已是最高级别的会员了", getContext());
			}else{
				Helper.startActivity(getContext(), FrgUpdateHuiyuan.class, TitleAct.class);
			}
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("会员升级");
	}
}
