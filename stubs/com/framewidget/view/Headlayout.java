// Stand-in for the outside widget library's title bar (Headlayout): back button, centre title, right text or icon.
// A button shows its placeholder image as background and, over it, the string resource of the image's name (its word).
package com.framewidget.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Headlayout extends RelativeLayout {
	private TextView left, right, title, rText;

	public Headlayout(Context context) {
		super(context);
		init(context);
	}

	public Headlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
		setMinimumHeight(h);
		setBackground(new ColorDrawable(Color.WHITE));
		left = button(context);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, h * 2 / 3);
		lp.leftMargin = h / 6;
		lp.addRule(ALIGN_PARENT_LEFT);
		lp.addRule(CENTER_VERTICAL);
		addView(left, lp);
		title = new TextView(context);
		title.setTextSize(18);
		title.setTextColor(Color.BLACK);
		title.setGravity(Gravity.CENTER);
		lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(CENTER_IN_PARENT);
		addView(title, lp);
		rText = new TextView(context);
		rText.setTextSize(15);
		rText.setTextColor(Color.BLACK);
		rText.setGravity(Gravity.CENTER);
		rText.setPadding(h / 4, 0, h / 4, 0);
		rText.setVisibility(GONE);
		lp = new LayoutParams(LayoutParams.WRAP_CONTENT, h);
		lp.addRule(ALIGN_PARENT_RIGHT);
		lp.addRule(CENTER_VERTICAL);
		addView(rText, lp);
		right = button(context);
		right.setVisibility(GONE);
		lp = new LayoutParams(LayoutParams.WRAP_CONTENT, h * 2 / 3);
		lp.rightMargin = h / 6;
		lp.addRule(ALIGN_PARENT_RIGHT);
		lp.addRule(CENTER_VERTICAL);
		addView(right, lp);
	}

	private TextView button(Context context) {
		TextView button = new TextView(context);
		button.setTextSize(15);
		button.setTextColor(Color.BLACK);
		button.setGravity(Gravity.CENTER);
		int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
		button.setPadding(pad, 0, pad, 0);
		return button;
	}

	private void show(TextView button, int drawableRes) {
		button.setBackgroundResource(drawableRes);
		Resources res = getResources();
		int word = res.getIdentifier(res.getResourceEntryName(drawableRes), "string", res.getResourcePackageName(drawableRes));
		button.setText(word == 0 ? "" : res.getString(word));
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	public void setRText(String text) {
		rText.setText(text);
		rText.setVisibility(VISIBLE);
		right.setVisibility(GONE);
	}

	public void setRightBacgroud(int drawableRes) {
		show(right, drawableRes);
		right.setVisibility(VISIBLE);
		rText.setVisibility(GONE);
	}

	public void setRightOnclicker(View.OnClickListener listener) {
		rText.setOnClickListener(listener);
		right.setOnClickListener(listener);
	}

	public void setLeftBackground(int drawableRes) {
		show(left, drawableRes);
	}

	public void goBack(final Activity activity) {
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}

	public void setGoBack(Activity activity) {
		goBack(activity);
	}

	/**
	 * Takes 0 to 255 and fades only the white background, so the title and buttons stay opaque.
	 * View.setAlpha(float) fades the whole bar.
	 */
	public void setAlpha(int alpha) {
		getBackground().setAlpha(alpha);
	}
}
