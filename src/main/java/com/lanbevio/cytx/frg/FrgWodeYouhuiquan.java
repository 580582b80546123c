/*
 * Shows the user's coupons in one paged list that two radio buttons switch between. Each switch
 * builds a new ApiMMyCouponList with its own numeric argument, pairs it with the matching data
 * format and reloads the list. loaddata first fills the list with the rbtn_pt variant, before
 * either listener is attached.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.apis.ApiMMyCouponList;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfPintaiYhq;
import com.lanbevio.cytx.dataformat.DfStoreYhq;

public class FrgWodeYouhuiquan extends BaseFrg {
	public RadioButton rbtn_pt, rbtn_sj;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wode_youhuiquan);
		initView();
		loaddata();
	}

	private void initView() {
		rbtn_pt = (RadioButton) findViewById(R.id.rbtn_pt);
		rbtn_sj = (RadioButton) findViewById(R.id.rbtn_sj);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		getPTCoupon();
		rbtn_pt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// The listener fires on both check and uncheck, so the isChecked test lets only
				// the newly selected button trigger a reload, giving one reload per switch.
				if(isChecked){
					getPTCoupon();
				}
			}
		});
		rbtn_sj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					getSJCoupon();
				}
			}
		});
	}

	/**
	 * The argument and the data format are always set together here (1.0 with DfPintaiYhq, 2.0
	 * with DfStoreYhq in the next method), so each query is paired with its own row format.
	 */
	private void getPTCoupon() {
		ApiMMyCouponList apiMMyCouponList = ApisFactory
				.getApiMMyCouponList();
		apiMMyCouponList.set(1.0);
		mMPageListView
				.setDataFormat(new DfPintaiYhq());
		mMPageListView.setApiUpdate(apiMMyCouponList);
		mMPageListView.reload();
	}
	
	private void getSJCoupon() {
		ApiMMyCouponList apiMMyCouponList = ApisFactory
				.getApiMMyCouponList();
		apiMMyCouponList.set(2.0);
		mMPageListView
				.setDataFormat(new DfStoreYhq());
		mMPageListView.setApiUpdate(apiMMyCouponList);
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("优惠券");
	}
}
