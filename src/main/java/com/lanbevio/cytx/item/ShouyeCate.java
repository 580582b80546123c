/*
 * Hosts four category pages in a swipeable pager, with four indicator images. The holder builds
 * the four fragments once and hands them to a FragmentStatePagerAdapter that uses the activity's
 * support fragment manager. When a page is selected, the holder swaps the indicator backgrounds.
 * The view must be inflated from a context that is an MFragmentActivity, because the code casts
 * the context to reach the fragment manager. set does nothing, so all content comes from the
 * fragments themselves.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.MFragmentActivity;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgShouyeCateFour;
import com.lanbevio.cytx.frg.FrgShouyeCateOne;
import com.lanbevio.cytx.frg.FrgShouyeCateThree;
import com.lanbevio.cytx.frg.FrgShouyeCateTwo;

import java.util.ArrayList;
import java.util.List;

public class ShouyeCate extends BaseItem {
	public ViewPager vp_cate;
	public ImageView iv_cate1, iv_cate2, iv_cate3, iv_cate4;
	private List<MFragment> mFragments = new ArrayList<MFragment>();

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_cate, null);
		convertView.setTag(new ShouyeCate(convertView));
		return convertView;
	}

	public ShouyeCate(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		vp_cate = (ViewPager) findViewById(R.id.vp_cate);
		iv_cate1 = (ImageView) findViewById(R.id.iv_cate1);
		iv_cate2 = (ImageView) findViewById(R.id.iv_cate2);
		iv_cate3 = (ImageView) findViewById(R.id.iv_cate3);
		iv_cate4 = (ImageView) findViewById(R.id.iv_cate4);
		mFragments = new ArrayList<MFragment>();
		mFragments.add(new FrgShouyeCateOne());
		mFragments.add(new FrgShouyeCateTwo());
		mFragments.add(new FrgShouyeCateThree());
		mFragments.add(new FrgShouyeCateFour());
		// The cast throws ClassCastException if the row was inflated from any other context. The
		// pager uses the activity's fragment manager, so its fragments are managed at activity
		// level and not by a parent fragment.
		vp_cate.setAdapter(new MFragmentAdapter(((MFragmentActivity) context)
				.getSupportFragmentManager(), mFragments));
		vp_cate.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Exactly one indicator gets bt_fanye_h and the other three get bt_fanye_n. For
				// example, swiping to position 2 highlights iv_cate3. A position above 3 changes
				// nothing, and this code sets no indicator before the first page change.
				if (position == 0) {
					iv_cate1.setBackgroundResource(R.drawable.bt_fanye_h);
					iv_cate2.setBackgroundResource(R.drawable.bt_fanye_n);
					iv_cate3.setBackgroundResource(R.drawable.bt_fanye_n);
					iv_cate4.setBackgroundResource(R.drawable.bt_fanye_n);
				} else if (position == 1) {
					iv_cate1.setBackgroundResource(R.drawable.bt_fanye_n);
					iv_cate2.setBackgroundResource(R.drawable.bt_fanye_h);
					iv_cate3.setBackgroundResource(R.drawable.bt_fanye_n);
					iv_cate4.setBackgroundResource(R.drawable.bt_fanye_n);
				} else if (position == 2) {
					iv_cate1.setBackgroundResource(R.drawable.bt_fanye_n);
					iv_cate2.setBackgroundResource(R.drawable.bt_fanye_n);
					iv_cate3.setBackgroundResource(R.drawable.bt_fanye_h);
					iv_cate4.setBackgroundResource(R.drawable.bt_fanye_n);
				} else if (position == 3) {
					iv_cate1.setBackgroundResource(R.drawable.bt_fanye_n);
					iv_cate2.setBackgroundResource(R.drawable.bt_fanye_n);
					iv_cate3.setBackgroundResource(R.drawable.bt_fanye_n);
					iv_cate4.setBackgroundResource(R.drawable.bt_fanye_h);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	public void set(String item) {

	}

	/**
	 * Serves pages from a fixed list: page n is list.get(n), and the count is the list size, which
	 * is four here. getItem returns the same fragment instance each time and never creates a new
	 * one.
	 */
	public class MFragmentAdapter extends FragmentStatePagerAdapter {
		List<MFragment> list;

		public MFragmentAdapter(FragmentManager fm, List<MFragment> list) {
			super(fm);
			this.list = list;
		}

		@Override
		public Fragment getItem(int position) {
			return list.get(position);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}
	}
}
