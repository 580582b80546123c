/*
 * Hosts two pages, FrgXianjintixian and FrgChuangbaotixian, in a ViewPager and keeps a two-button
 * RadioGroup in step with it both ways. loaddata registers both listeners, fills mFragments and
 * sets the adapter, which hands out those same instances by position. Checking rbtn_sj or rbtn_sp
 * moves the pager to page 0 or 1, and swiping to a page checks the matching button. The header's
 * right text opens FrgTixianjilu.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

import java.util.ArrayList;
import java.util.List;

public class FrgTixian extends BaseFrg implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
	public RadioGroup mRadioGroup;
	public RadioButton rbtn_sj, rbtn_sp;
	public ViewPager mViewPager;
	/**
	 * The order matches the radio buttons: index 0 pairs with rbtn_sj and index 1 with rbtn_sp.
	 * The adapter's page count is this list's size.
	 */
	private List<MFragment> mFragments = new ArrayList<MFragment>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tixian);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		rbtn_sj = (RadioButton) findViewById(R.id.rbtn_sj);
		rbtn_sp = (RadioButton) findViewById(R.id.rbtn_sp);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
	}

	public void loaddata() {
		mRadioGroup.setOnCheckedChangeListener(this);
		mViewPager.setOnPageChangeListener(this);
		// The list must be filled before setAdapter, since the adapter reads mFragments for its
		// count.
		mFragments.add(new FrgXianjintixian());
		mFragments.add(new FrgChuangbaotixian());
		// The pages are attached through the child fragment manager of this fragment.
		mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context cot) {
		super.setActionBar(actionBar, cot);
		mHeadlayout.setTitle("提现");
		mHeadlayout.setRText("记录");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgTixianjilu.class, TitleAct.class);
			}
		});
	}

	public class MFragmentAdapter extends FragmentStatePagerAdapter {

		public MFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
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

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// The listener is detached while checking, so the check made here does not call
		// onCheckedChanged and set the pager again. It is reattached afterwards. Positions past 1
		// change nothing.
		mRadioGroup.setOnCheckedChangeListener(null);
		switch (arg0) {
		case 0:
			mRadioGroup.check(R.id.rbtn_sj);
			break;
		case 1:
			mRadioGroup.check(R.id.rbtn_sp);
			break;
		default:
			break;
		}
		mRadioGroup.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other id, such as -1 when the group is cleared, leaves the page as it is.
		if (checkedId == R.id.rbtn_sj) {
			mViewPager.setCurrentItem(0);
		} else if (checkedId == R.id.rbtn_sp) {
			mViewPager.setCurrentItem(1);
		}

	}

}
