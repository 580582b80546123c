/*
 * Shows a store's profile and lets the user collect or uncollect the store. loaddata requests the
 * detail for the intent's mid. The StoreDetail callback fills in the logo, name, remark and
 * address, records the collect state, and only then wires the code-page row. The collect button
 * checks isCollect to choose an add or a delete request, and each success callback flips isCollect
 * and the button text, so the next click does the opposite.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MStore;
import com.lanbevio.cytx.R;

public class FrgStoreJianjie extends BaseFrg {
	public MImageView iv_logo;
	public TextView tv_store_name, tv_info, tv_address;
	public Button btn_collect;
	public RelativeLayout clkrel_address, clkrel_ewm;
	private MStore mStore;
	/**
	 * -1 until the detail arrives, then 0 for not collected and 1 for collected. Any other value
	 * makes the collect button do nothing.
	 */
	private int isCollect = -1;
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_jianjie);
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		tv_store_name = (TextView) findViewById(R.id.tv_store_name);
		btn_collect = (Button) findViewById(R.id.btn_collect);
		tv_info = (TextView) findViewById(R.id.tv_info);
		clkrel_address = (RelativeLayout) findViewById(R.id.clkrel_address);
		tv_address = (TextView) findViewById(R.id.tv_address);
		clkrel_ewm = (RelativeLayout) findViewById(R.id.clkrel_ewm);
		
		iv_logo.setCircle(true);
		
		btn_collect.setOnClickListener(this);
		clkrel_address.setOnClickListener(this);
	}

	public void loaddata() {
		mid = getActivity().getIntent().getStringExtra("mid");
		getStoreDetail(mid);
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.btn_collect) {
			// Example: the detail returns isCollect 0, so a click sends addCollect. Its success
			// sets 1, so the next click sends deleteCollect.
			switch (isCollect) {
			case 0:
				getaddCollect(mid);
				break;
			case 1:
				getdeleteCollect(mid);
				break;
			default:
				break;
			}
		}else if (v.getId()==R.id.clkrel_address) {
			
		}

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context cot) {
		super.setActionBar(actionBar, cot);
		mHeadlayout.setTitle("商家简介");
	}

	private void getStoreDetail(String mid) {
		ApisFactory.getApiMStoreDetail().load(getActivity(), this, "StoreDetail", mid);
	}

	public void StoreDetail(MStore data, Son son) {
		if (data == null || son.getError() != 0) {
			return;
		}
		mStore = data;
		iv_logo.setObj(data.logo);
		tv_store_name.setText(data.title);
		tv_info.setText(data.remark);
		tv_address.setText(data.address);
		isCollect = data.isCollect;
		// Values other than 0 and 1 leave the button's layout text in place.
		switch (data.isCollect) {
		case 0:
			btn_collect.setText("收藏");
			break;
		case 1:
			btn_collect.setText("已收藏");
			break;
		default:
			break;
		}
		
		// Registered here rather than in initView, so the row does nothing until the detail has
		// loaded. The listener keeps this call's data and passes on its title and logo.
		clkrel_ewm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(getContext(), FrgErweima.class, TitleAct.class, 
						"title",data.title,
						"img",data.logo,
						"url", "www.baidu.com");
			}
		});
	}

	private void getaddCollect(String mid) {
		// Uses the same API as the delete request. Only the last argument differs, 1.0 here and
		// 2.0 there, and the response goes to addCollect.
		ApisFactory.getApiMEditCollect().load(getActivity(), this, "addCollect", 2.0, mid, 1.0);
	}

	public void addCollect(MRet data, Son son) {
		if (data == null || son.getError() != 0) {
			return;
		}
		Helper.toast("收藏商家成功", getContext());
		btn_collect.setText("已收藏");
		isCollect = 1;
	}

	private void getdeleteCollect(String mid) {
		ApisFactory.getApiMEditCollect().load(getActivity(), this, "deleteCollect", 2.0, mid, 2.0);
	}

	public void deleteCollect(MRet data, Son son) {
		if (data == null || son.getError() != 0) {
			return;
		}
		Helper.toast("取消收藏商家成功", getContext());
		btn_collect.setText("收藏");
		isCollect = 0;
	}

}
