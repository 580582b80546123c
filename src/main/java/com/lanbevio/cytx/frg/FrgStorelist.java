/*
 * Shows the stores found for a search keyword in a paged list. create reads keyword from the
 * launching intent and shows it in tv_keyword. loaddata then builds an ApiMSearchStore request for
 * it and reloads the list. Both the left button and the search row finish the host activity.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framewidget.view.Headlayout;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMSearchStore;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfSearchStore;

public class FrgStorelist extends BaseFrg {
	public MPageListView mMPageListView;
	public LinearLayout clk_mLinearLayout_search, mLinearLayout_back;
	public ImageView btn_left;
	public TextView tv_keyword;
	private String keyword = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_storelist);
		keyword = getActivity().getIntent().getStringExtra("keyword");
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		tv_keyword = (TextView) findViewById(R.id.tv_keyword);
		mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
		clk_mLinearLayout_search = (LinearLayout) findViewById(R.id.clk_mLinearLayout_search);
		btn_left = (ImageView) findViewById(R.id.btn_left);
		tv_keyword.setText(keyword);

		btn_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		
		clk_mLinearLayout_search.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});

	}

	public void loaddata() {
		GoodsList(keyword);
	}

	/**
	 * A new request object is built on each call. The data format and the API are both set before
	 * reload, so the fetch uses them.
	 */
	private void GoodsList(String keyword) {
		ApiMSearchStore apistore = ApisFactory.getApiMSearchStore();
		apistore.set(keyword);
		mMPageListView.setDataFormat(new DfSearchStore());
		mMPageListView.setApiUpdate(apistore);
		mMPageListView.reload();
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context cot) {
		// The action bar is always hidden on this screen, and the header built below is added to
		// it but stays hidden with it.
		actionBar.setVisibility(View.GONE);
		Headlayout mHeadlayout;
		actionBar.addView(mHeadlayout = new Headlayout(getContext()));
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setTitle("商家列表");
	};
}
