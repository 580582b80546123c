/*
 * Shows a course list in a paged list loaded from the index-courses API, with pull disabled. The
 * count label is updated from outside through message 10001. The action bar is hidden, so the
 * layout's own finish button closes the screen, and the search text opens the class search screen.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfKecheng;

public class FrgKecheng extends BaseFrg {

	public ImageView clkiv_fenlei, clkiv_finish;
	public TextView clktv_search, tv_num;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_kecheng);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		case 10001:
			// obj must be an Integer here, or the cast throws.
			int num = (Integer) obj;
			tv_num.setText(num + "");
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
		clkiv_fenlei = (ImageView) findViewById(R.id.clkiv_fenlei);
		clktv_search = (TextView) findViewById(R.id.clktv_search);
		tv_num = (TextView) findViewById(R.id.tv_num);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
		clkiv_fenlei.setOnClickListener(Helper.delayClickLitener(this));
		clktv_search.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// Once reload has started, setCanPull(false) turns off pull gestures, so the list changes
		// only through this call.
		mMPageListView.setApiUpdate(ApisFactory.getApiMGetIndexCourses().set("",
				2d));
		mMPageListView.setDataFormat(new DfKecheng());
		mMPageListView.reload();
		mMPageListView.setCanPull(false);
	}

	@Override
	public void onClick(View v) {
		if (R.id.clkiv_finish == v.getId()) {
			getActivity().finish();
		} else if (R.id.clkiv_fenlei == v.getId()) {

		} else if (R.id.clktv_search == v.getId()) {
			Helper.startActivity(getContext(), FrgSearchClass.class, TitleAct.class);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, final Context context) {
		super.setActionBar(actionBar, context);
		// With the action bar hidden, clkiv_finish is the on-screen way to close the activity.
		actionBar.setVisibility(View.GONE);
	}
}
