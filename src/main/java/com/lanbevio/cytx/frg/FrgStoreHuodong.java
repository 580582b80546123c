/*
 * Lists a store's activities. loaddata takes the store id from the launching intent's mid extra
 * and requests them, and the StoreAct callback fills the list with a new AdaStoreHuodong adapter.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MActList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaStoreHuodong;

public class FrgStoreHuodong extends BaseFrg {
	public MPageListView mMPageListView;
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_huodong);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		mid = getActivity().getIntent().getStringExtra("mid");
		getStoreAct(mid);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context cot) {
		super.setActionBar(actionBar, cot);
		mHeadlayout.setTitle("活动");
	}

	private void getStoreAct(String mid) {
		// The string argument matches the name of the StoreAct method below, which takes the
		// response.
		ApisFactory.getApiMStoreAct().load(getActivity(), this, "StoreAct", mid);
	}

	public void StoreAct(MActList mActList, Son son) {
		// On a null result or a nonzero error the list is left untouched.
		if (mActList == null || son.getError() != 0) {
			return;
		}
		mMPageListView.setAdapter(new AdaStoreHuodong(getActivity(), mActList.list));

	}
}
