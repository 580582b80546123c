/*
 * setTabItemTitles builds one equal-width TextView per title. setViewPager links the pager: taps
 * call setCurrentItem, and a page-change listener recolours the tabs through highLight. Call
 * setTabItemTitles first, because highLight only colours tabs that already exist.
 */
package com.lanbevio.cytx.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tab titles over a ViewPager, sharing its width: tapping a title shows its page, and the
 * current page's title is highlighted.
 */
public class ViewPagerIndicator extends LinearLayout {
	private ViewPager mViewPager;

	public ViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setTabItemTitles(List<String> titles) {
		// Cleared first, so calling this again replaces the tabs rather than adding more.
		removeAllViews();
		for (int i = 0; i < titles.size(); i++) {
			final int position = i;
			TextView tv = new TextView(getContext());
			tv.setText(titles.get(i));
			tv.setGravity(Gravity.CENTER);
			tv.setPadding(20, 16, 20, 16);
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Titles may be set before any pager is linked; until then, taps do nothing.
					if (mViewPager != null) {
						mViewPager.setCurrentItem(position);
					}
				}
			});
			addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
	}

	public void setViewPager(ViewPager viewPager, int pos) {
		mViewPager = viewPager;
		// setOnPageChangeListener keeps a single listener, so linking replaces any listener set
		// earlier on this pager.
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				highLight(position);
			}
		});
		mViewPager.setCurrentItem(pos);
		// Called directly because onPageSelected may not fire when pos is already the current
		// page.
		highLight(pos);
	}

	/**
	 * With three tabs and position 1, the middle tab turns red and the others dark gray; a
	 * position outside the range leaves every tab gray.
	 */
	private void highLight(int position) {
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextColor(i == position ? Color.RED : Color.DKGRAY);
		}
	}
}
