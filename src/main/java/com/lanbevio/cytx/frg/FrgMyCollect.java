/*
 * Shows three collection pages, FrgCollectClass, FrgCollectStore and FrgCollectGoods, in a
 * ViewPager kept in step with a RadioGroup. Checking a button moves the pager to the matching
 * index, and swiping the pager checks the matching button. The order of mFragments must match the
 * indexes 0, 1 and 2 used in both directions. Pages come from mFragments through the inner
 * adapter, which uses the child fragment manager.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

import java.util.ArrayList;
import java.util.List;

public class FrgMyCollect extends BaseFrg implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
	public ViewPager mViewPager;
	/**
	 * The fragments are created once in loaddata and reused by getItem. Index 0 pairs with
	 * rbtn_bj, 1 with rbtn_sj and 2 with rbtn_sp.
	 */
	private List<MFragment> mFragments = new ArrayList<MFragment>();
	public RadioGroup mRadioGroup;
	public RadioButton rbtn_bj;
	public RadioButton rbtn_sj;
	public RadioButton rbtn_sp;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_my_collect);
		
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		rbtn_bj = (RadioButton) findViewById(R.id.rbtn_bj);
		rbtn_sj = (RadioButton) findViewById(R.id.rbtn_sj);
		rbtn_sp = (RadioButton) findViewById(R.id.rbtn_sp);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
	}

	public void loaddata() {
		mRadioGroup.setOnCheckedChangeListener(this);
		mViewPager.setOnPageChangeListener(this);
		mFragments.add(new FrgCollectClass());
		mFragments.add(new FrgCollectStore());
		mFragments.add(new FrgCollectGoods());
		// The adapter takes the child fragment manager of this fragment.
		mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context2) {
		super.setActionBar(actionBar, context2);
		mHeadlayout.setTitle("我的收藏");

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position) {
		// The group listener is removed while the button is checked, so the check does not call
		// onCheckedChanged and set the pager item a second time. It is restored afterwards.
		mRadioGroup.setOnCheckedChangeListener(null);
		switch (position) {
		case 0:
			mRadioGroup.check(R.id.rbtn_bj);
			break ;
		case 1:
			mRadioGroup.check(R.id.rbtn_sj);
			break ;
		case 2:
			mRadioGroup.check(R.id.rbtn_sp);
			break ;

		// Only three pages exist, so any other position leaves the buttons unchanged.
		default:
			break;
		}
		mRadioGroup.setOnCheckedChangeListener(this);
	}

	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// A checkedId of -1, sent when the group is cleared, matches no branch and leaves the page
		// where it is.
		if (checkedId == R.id.rbtn_bj) {
			mViewPager.setCurrentItem(0);
		} else if (checkedId == R.id.rbtn_sj) {
			mViewPager.setCurrentItem(1);
		} else if (checkedId == R.id.rbtn_sp) {
			mViewPager.setCurrentItem(2);
		}
	}

	public class MFragmentAdapter extends FragmentStatePagerAdapter {
		public MFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// This returns the stored instance instead of a new one, so each page uses the
			// fragment created in loaddata.
			return mFragments.get(position);
		}

		@Override
		public int getCount() {
			return mFragments.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}
	}
}
