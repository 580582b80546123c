/*
 * A menu screen whose three text links each open a fragment inside a TitleAct: clktv_zx opens
 * FrgZixunFram, clktv_fenfa opens FrgJifenfenfa and clktv_tiaoe opens FrgJifenfenfatiaoe. loaddata
 * is empty, so no data is loaded.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

public class FrgMore extends BaseFrg {
	public TextView clktv_zx;
	public TextView clktv_fenfa;
	public TextView clktv_tiaoe;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_more);
		
		initView();
		loaddata();

	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clktv_zx = (TextView) findViewById(R.id.clktv_zx);
		clktv_fenfa = (TextView) findViewById(R.id.clktv_fenfa);
		clktv_tiaoe = (TextView) findViewById(R.id.clktv_tiaoe);
		// Each listener wraps this fragment through Helper.delayClickLitener, so every click ends
		// up in onClick below.
		clktv_zx.setOnClickListener(Helper.delayClickLitener(this));
		clktv_fenfa.setOnClickListener(Helper.delayClickLitener(this));
		clktv_tiaoe.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {

	}

	@Override
	public void onClick(View v) {
		// Ids are compared one at a time; a view id outside these three is ignored.
		if (R.id.clktv_zx == v.getId()) {
			Helper.startActivity(getContext(), FrgZixunFram.class, TitleAct.class);
		} else if (R.id.clktv_fenfa == v.getId()) {
			Helper.startActivity(getContext(), FrgJifenfenfa.class, TitleAct.class);
		} else if (R.id.clktv_tiaoe == v.getId()) {
			Helper.startActivity(getContext(), FrgJifenfenfatiaoe.class, TitleAct.class);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context2) {
		super.setActionBar(actionBar, context2);
		mHeadlayout.setTitle("更多");

	}
}
