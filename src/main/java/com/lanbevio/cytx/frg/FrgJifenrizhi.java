/*
 * Shows the credit log in a paged list that three radio buttons filter by type: 0 for all, 1 for
 * incoming, 2 for outgoing. Each selection rebuilds the list's API request with its type and
 * reloads.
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
import com.lanbevio.cytx.dataformat.DfJifenrizhi;

/** 积分日志 */
public class FrgJifenrizhi extends BaseFrg {

	public RadioButton rbtn_all, rbtn_zhuanru, rbtn_zhuanchu;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jifenrizhi);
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
		// The first load uses type 0 before any listener exists, so the list is filled without
		// waiting for a check change.
		getData(0);
		rbtn_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean b) {
				// A radio switch also fires on the button being unchecked, with b false. Acting
				// only on true avoids a second request.
				if (b) {
					getData(0);
				}
			}
		});
		rbtn_zhuanru.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean b) {
				if (b) {
					getData(1);
				}
			}
		});
		rbtn_zhuanchu
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton arg0, boolean b) {
						if (b) {
							getData(2);
						}
					}
				});
	}

	/**
	 * Sets a fresh request carrying the type (as a double) and a new data format, then reloads,
	 * replacing whatever page was shown.
	 */
	private void getData(double type) {
		mMPageListView.setApiUpdate(ApisFactory.getApiMGetCreditLog().set(
				type));
		mMPageListView.setDataFormat(new DfJifenrizhi());
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context1) {
		super.setActionBar(actionBar, context1);
		mHeadlayout.setTitle("积分明细");
	}
}
