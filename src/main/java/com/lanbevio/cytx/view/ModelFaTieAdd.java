/*
 * Compound view that inflates the add-item layout into itself from either constructor; it keeps no
 * fields and attaches no listeners of its own.
 */
package com.lanbevio.cytx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.lanbevio.cytx.R;

public class ModelFaTieAdd extends LinearLayout implements OnClickListener {

	public ModelFaTieAdd(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public ModelFaTieAdd(Context context) {
		super(context);
		init();
		setonclick();
	}

	public void setData() {

	}

	private void init() {
		LayoutInflater mInflater = LayoutInflater.from(getContext());
		// Using this as root makes the layout's views direct children of this LinearLayout.
		mInflater.inflate(R.layout.item_fatie_add, this);
	}

	private void setonclick() {

	}

	@Override
	public void onClick(View v) {
		v.getId();
	}
}
