/*
 * Shows a paged list from the stock-credit-log API, filtered by a type chosen with three radio
 * buttons. create inflates the layout and binds the views, then loaddata loads type 0 and attaches
 * the listeners. Checking rbtn_all, rbtn_zhuanru or rbtn_zhuanchu reloads the list with type 0, 1
 * or 2. Every reload goes through getData, which replaces the list's request and formatter before
 * reloading.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfKucunjifenrizhi;

public class FrgKucunjifenrizhi extends BaseFrg {
	public RadioButton rbtn_zhuanchu;
	public RadioButton rbtn_zhuanru;
	public MPageListView mMPageListView;
	public RadioButton rbtn_all;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_kucunjifenrizhi);
		
		initView();
		loaddata();

	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		rbtn_all = (RadioButton) findViewById(R.id.rbtn_all);
		rbtn_zhuanru = (RadioButton) findViewById(R.id.rbtn_zhuanru);
		rbtn_zhuanchu = (RadioButton) findViewById(R.id.rbtn_zhuanchu);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		// Type 0 is loaded up front because the listeners are attached afterwards, and a button
		// already checked by the layout fires none of them.
		getData(0);
		rbtn_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Switching radio buttons also unchecks the previous one. The isChecked guard
				// keeps that uncheck from starting a second reload.
				if(isChecked)
					getData(0);
			}
		});
		rbtn_zhuanru.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked)
					getData(1);
			}
		});
		rbtn_zhuanchu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked)
					getData(2);
			}
		});
	}

	/**
	 * The type goes straight into set on the API request, and the listeners only pass 0, 1 or 2. A
	 * new DfKucunjifenrizhi is set on each call before reload, so the formatter and request always
	 * change together.
	 */
	private void getData(double type) {
		mMPageListView.setApiUpdate(ApisFactory.getApiMGetStockCreditLog().set(type));
		mMPageListView.setDataFormat(new DfKucunjifenrizhi());
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context2) {
		super.setActionBar(actionBar, context2);
		mHeadlayout.setTitle("库存积分日志");

	}
}
