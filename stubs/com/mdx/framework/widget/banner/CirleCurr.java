// Stand-in for the outside framework's auto-cycling banner view (CirleCurr): one page per adapter row.
package com.mdx.framework.widget.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;

public class CirleCurr extends ViewPager {
	private static final long CYCLE_MS = 4000;
	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			PagerAdapter adapter = getAdapter();
			if (adapter != null && adapter.getCount() > 1) {
				setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
			}
			postDelayed(this, CYCLE_MS);
		}
	};

	public CirleCurr(Context context) {
		super(context);
	}

	public CirleCurr(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(final MAdapter<?> rows) {
		setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return rows.getCount();
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View page = rows.getView(position, null, container);
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
		});
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		removeCallbacks(next);
		postDelayed(next, CYCLE_MS);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(next);
		super.onDetachedFromWindow();
	}
}
