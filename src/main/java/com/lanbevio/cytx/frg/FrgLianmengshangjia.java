/*
 * Shows a fixed page with one action: btn_queding opens FrgShenqingLianmengshangjia inside a
 * TitleAct. loaddata is empty, so nothing is fetched.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

public class FrgLianmengshangjia extends BaseFrg {
	public Button btn_queding;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_lianmengshangjia);
		
		initView();
		loaddata();

	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		btn_queding = (Button) findViewById(R.id.btn_queding);
		// The click goes through Helper.delayClickLitener to this fragment's onClick, which
		// matches on the view id.
		btn_queding.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {

	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_queding == v.getId()) {
			Helper.startActivity(getContext(), FrgShenqingLianmengshangjia.class, TitleAct.class);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context2) {
		super.setActionBar(actionBar, context2);
		mHeadlayout.setTitle("联盟商家");

	}
}
