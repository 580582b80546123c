package com.lanbevio.cytx.frg;

import android.content.Context;
import android.view.View;

import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

abstract public class BaseFrg extends MFragment implements View.OnClickListener {
	public Headlayout mHeadlayout;

	/**
	 * Puts a title bar with a back button that finishes the host into the action bar.
	 */
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		mHeadlayout = new Headlayout(context);
		actionBar.addView(mHeadlayout);
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.goBack(getActivity());
	}

	@Override
	public void onClick(View v) {
	}
}
