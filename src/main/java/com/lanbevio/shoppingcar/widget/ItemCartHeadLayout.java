/*
 * Builds the title bar in code, with no layout file. It holds a back-styled Button on the left and
 * a TextView that takes the remaining width. Screens set the text with setTitle and attach their
 * back action through setLeftClickListener.
 */
package com.lanbevio.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevio.shoppingcar.R;

/**
 * Title bar of the shopping-cart screens: a back button and a title.
 */
public class ItemCartHeadLayout extends LinearLayout {
	private Button mLeft;
	private TextView mTitle;

	public ItemCartHeadLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		mLeft = new Button(context);
		mLeft.setBackgroundResource(R.drawable.bt_back_n);
		mLeft.setText(R.string.bt_back_n);
		addView(mLeft);
		mTitle = new TextView(context);
		mTitle.setGravity(Gravity.CENTER);
		// Width 0 with weight 1 makes the title fill whatever space the button leaves, and the
		// title text is centred in it.
		addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	public void setTitle(String title) {
		mTitle.setText(title);
	}

	public void setLeftClickListener(View.OnClickListener listener) {
		mLeft.setOnClickListener(listener);
	}
}
