/*
 * Shows a paged goods list filtered by category code, brand code and keyword, all read from the
 * hosting activity's intent. Each sort control calls GoodsList, which builds a fresh request and
 * reloads the MPageListView. The isda_xiao flag is state shared between price taps and picks which
 * of the two price orders the next tap requests. Whether a keyword is present decides whether the
 * framework action bar or the in-layout rel_top header is shown.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGoodsList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.Utils.TextUtil;
import com.lanbevio.cytx.dataformat.DfGoodsList;

public class FrgGoodslist extends BaseFrg {
	public LinearLayout mLinearLayout_back, clk_mLinearLayout_search;
	public MPageListView mMPageListView;
	public RadioButton rbComprehensive, rbSales, rbPrice;
	public TextView tv_keyword;
	public RelativeLayout rel_top;
	public ImageView ibtn_back;

	private String cateCode = "";// 品类code
	private String trademark = "";// 品牌编码
	private String keyword = "";// 关键字

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_goodslist);
		LoadingShow = true;
		// getStringExtra returns null for a missing extra, which replaces the empty defaults.
		// These reads must come before initView and loaddata because both pass the three values on
		// to GoodsList.
		cateCode = getActivity().getIntent().getStringExtra("cateCode");
		keyword = getActivity().getIntent().getStringExtra("keyword");
		trademark = getActivity().getIntent().getStringExtra("trademark");
		initView();
		loaddata();
	}

	private void initView() {
		rbComprehensive = (RadioButton) findViewById(R.id.a);
		rbSales = (RadioButton) findViewById(R.id.b);
		rbPrice = (RadioButton) findViewById(R.id.c);
		tv_keyword = (TextView) findViewById(R.id.tv_keyword);
		mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
		clk_mLinearLayout_search = (LinearLayout) findViewById(R.id.clk_mLinearLayout_search);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		rel_top = (RelativeLayout) findViewById(R.id.rel_top);
		ibtn_back = (ImageView) findViewById(R.id.ibtn_back);

		rbComprehensive
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton arg0,
							boolean arg1) {
						// This fires only when the button becomes checked, so tapping an already
						// checked button sends no new request.
						if (arg1)
							GoodsList(cateCode, 1d, keyword, trademark);
					}
				});
		rbSales.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if (arg1)
					GoodsList(cateCode, 2d, keyword, trademark);
			}
		});
		// 价格排序在低到高与高到低之间切换
		rbPrice.setOnClickListener(new View.OnClickListener() {
			// A click listener is used instead of a checked-change listener, so every tap flips
			// the order, including repeat taps on the checked button: the first tap sends 3 and
			// shows bt_jiagedi_h, the second sends 4, the third sends 3 again.
			@Override
			public void onClick(View arg0) {
				if (isda_xiao) {
					GoodsList(cateCode, 3d, keyword, trademark);
					rbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.bt_jiagedi_h, 0);
				} else {
					GoodsList(cateCode, 4d, keyword, trademark);
					rbPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_jiagegao_h, 0);
				}
				isda_xiao = !isda_xiao;
			}
		});

		// The keyword header shows only when a keyword was passed in, and TextUtils.isEmpty also
		// treats null as empty.
		if (TextUtils.isEmpty(keyword)) {
			rel_top.setVisibility(View.GONE);
		} else {
			rel_top.setVisibility(View.VISIBLE);
		}
		tv_keyword.setText(keyword);

		ibtn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});

		// Like the back icon, tapping the search area just finishes the hosting activity.
		clk_mLinearLayout_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			};
		});
	}

	/**
	 * When true, the next price tap requests sort 3; otherwise it requests sort 4. It starts true,
	 * so the first tap always requests 3.
	 */
	public boolean isda_xiao = true;

	public void loaddata() {
		// The first load uses sort 1, the same request the comprehensive button sends.
		GoodsList(cateCode, 1d, keyword, trademark);
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * 商品列表
	 * 
	 * @param cateCode
	 *        品类code
	 * @param sortType
	 *        排序类型 1：综合，2销量，3价格低，4价格高
	 * @param keyword
	 *        关键字
	 * @param trademark
	 *        品牌编码
	 */
	private void GoodsList(String cateCode, double sortType, String keyword,
			String trademark) {
		// Each call builds a new request object, so the list follows only the latest sort. The
		// second argument is always passed as 0d.
		ApiMGoodsList goodsList = ApisFactory.getApiMGoodsList();
		goodsList.set(cateCode, 0d, sortType, keyword, trademark);
		// The data format and the API must be set before reload() so that the reload fetches with
		// the new request.
		mMPageListView.setDataFormat(new DfGoodsList());
		mMPageListView.setApiUpdate(goodsList);
		mMPageListView.reload();
	};

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// With a keyword, the action bar is hidden and the rel_top header from initView shows it
		// instead. Without one, the action bar shows the fixed title.
		if (!TextUtil.isEmpty(keyword)) {
			actionBar.setVisibility(View.GONE);
		} else {
			actionBar.setVisibility(View.VISIBLE);
			mHeadlayout.setTitle("商品列表");
		}
	}
}
