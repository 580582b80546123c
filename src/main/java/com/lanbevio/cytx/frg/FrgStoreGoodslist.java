/*
 * Shows a store's goods in a paged list, filtered by the mid, cateCode and keyword extras of the
 * launching activity's intent. create reads those extras, wires the sort buttons and the back and
 * search rows, then loads with sort type 2. Each sort change goes through getStoreGoods, which
 * builds a fresh request and reloads the list, so the list follows the last sort chosen. Whether
 * keyword is empty decides which header shows: the layout's own bar rel_top when a keyword is
 * present, the action bar when it is not.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.framewidget.view.Headlayout;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfGoodsList;

public class FrgStoreGoodslist extends BaseFrg {
	public RadioButton rbtnDefaultSort, rbtnPriceSort;
	public LinearLayout clk_mLinearLayout_search, mLinearLayout_back;
	public MPageListView mMPageListView;
	private String cateCode;
	private String mid;
	public TextView tv_keyword;
	private String keyword = "";
	public RelativeLayout rel_top;
	public ImageButton btn_back;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_goodslist);
		// The extras are read before initView because initView uses keyword at once, for rel_top's
		// visibility and tv_keyword's text.
		cateCode = getActivity().getIntent().getStringExtra("cateCode");
		mid = getActivity().getIntent().getStringExtra("mid");
		keyword = getActivity().getIntent().getStringExtra("keyword");
		initView();
		loaddata();
	}

	private void initView() {
		rbtnDefaultSort = (RadioButton) findViewById(R.id.a);
		rbtnPriceSort = (RadioButton) findViewById(R.id.b);
		tv_keyword = (TextView) findViewById(R.id.tv_keyword);
		mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
		clk_mLinearLayout_search = (LinearLayout) findViewById(R.id.clk_mLinearLayout_search);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		rel_top = (RelativeLayout) findViewById(R.id.rel_top);
		btn_back = (ImageButton) findViewById(R.id.btn_back);
		rbtnDefaultSort.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean isck) {
				if (isck) {
					getStoreGoods(mid, cateCode, 2, keyword);
				}
			}
		});
		rbtnPriceSort.setOnClickListener(new View.OnClickListener() {

			// Alternates between sort types 3 and 4 on every click, even when the button is
			// already checked: the first click sends 3 and sets isda_xiao false, the second sends
			// 4 and sets it true again.
			@Override
			public void onClick(View arg0) {
				if (isda_xiao) {
					getStoreGoods(mid, cateCode, 3, keyword);
					rbtnPriceSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiagedi_h, 0);
				} else {
					getStoreGoods(mid, cateCode, 4, keyword);
					rbtnPriceSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiagegao_h, 0);
				}
				isda_xiao = !isda_xiao;
			}
		});
		
		if (TextUtils.isEmpty(keyword)) {
			rel_top.setVisibility(View.GONE);
		}else {
			rel_top.setVisibility(View.VISIBLE);
		}
		tv_keyword.setText(keyword);
		
		btn_back.setOnClickListener(new View.OnClickListener() {
			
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

	/**
	 * Picks the next price sort: true means the next click sends type 3.
	 */
	private boolean isda_xiao = true;

	public void loaddata() {
		getStoreGoods(mid, cateCode, 2, keyword);
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Builds a new request on every call. Callers pass 2, 3 or 4, which are widened to double, and
	 * the 0d argument is the same on every call.
	 */
	private void getStoreGoods(String mid, String cateCode, double sortType, String keyword) {
		ApiMStoreGoodsList apistoreGood = ApisFactory.getApiMStoreGoodsList();
		apistoreGood.set(mid, 0d, cateCode, sortType, keyword);
		mMPageListView.setApiUpdate(apistoreGood);
		mMPageListView.setDataFormat(new DfGoodsList());
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context cot) {
		// Does the reverse of the rel_top check in initView, so only one header shows: the action
		// bar when keyword is null or empty, rel_top otherwise.
		if (TextUtils.isEmpty(keyword)) {
			actionBar.setVisibility(View.VISIBLE);
		}else {
			actionBar.setVisibility(View.GONE);
		}
		Headlayout mHeadlayout;
		actionBar.addView(mHeadlayout = new Headlayout(getContext()));
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setTitle("商品列表");
	};
}
