/*
 * Shows the current member's referrer name and three counts of related members. loaddata requests
 * the relation data, and the result arrives in GetFxRelation, which fills the four text views.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MFxRelation;
import com.lanbevio.cytx.R;

/**
 * 会员管理
 */
public class FrgHuiyuanguanli extends BaseFrg {
	public RelativeLayout clkrel_tjr;
	public TextView tv_tjr, tv_xfs, tv_ck, tv_ct;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_huiyuanguanli);
		LoadingShow = true;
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
		clkrel_tjr = (RelativeLayout) findViewById(R.id.clkrel_tjr);
		tv_tjr = (TextView) findViewById(R.id.tv_tjr);
		tv_xfs = (TextView) findViewById(R.id.tv_xfs);
		tv_ck = (TextView) findViewById(R.id.tv_ck);
		tv_ct = (TextView) findViewById(R.id.tv_ct);

		clkrel_tjr.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// The last argument is the name of the GetFxRelation callback below, which receives the
		// result.
		ApisFactory.getApiMGetFxRelation().load(getContext(), this,"GetFxRelation");
	}

	/**
	 * 获取当前会员的上下级关系
	 */
	public void GetFxRelation(MFxRelation data, Son son) {
		// The views are filled only when data is present and the error code is 0. Otherwise they
		// keep their current text.
		if (data != null && son.getError() == 0) {
			// The counts are turned into text by concatenating with "". For example, an xfCnt of 3
			// shows "3".
			tv_tjr.setText(data.superior.name);
			tv_xfs.setText(data.xfCnt+"");
			tv_ck.setText(data.ckCnt+"");
			tv_ct.setText(data.ctCnt+"");
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clkrel_tjr == v.getId()) {
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("会员管理");
	}
}
