/*
 * Shows a tabbed news screen whose tabs come from a server list of topic categories. create sets
 * the layout, finds the pager and its indicator, then requests the list. GetTopicCategoryList
 * builds one FrgZixun page per category, plus a leading page labelled 全部 that carries a category
 * with an empty code. Tab titles in datas and pages in mTabContents are filled in the same order,
 * so index i in one matches index i in the other.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.cy.proto.MTopicCategory;
import com.daltetia.cy.proto.MTopicCategoryList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.view.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 类描述：资讯Fm
 */
public class FrgZixunFram extends BaseFrg{
	public ViewPagerIndicator mViewPagerIndicator;
	public ViewPager mViewPager;
	private List<String> datas = new ArrayList<String>();
	private List<MFragment> mTabContents = new ArrayList<MFragment>();

	private FragmentPagerAdapter mAdapter;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_zixun_fram);
		// Views must be found before the load, because the result callback writes to them.
		initView();

		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mViewPagerIndicator = (ViewPagerIndicator) findViewById(R.id.mViewPagerIndicator);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
	}

	public void loaddata() {
		// The last argument matches the name of the result method below.
		ApisFactory.getApiMGetTopicCategoryList()
				.load(getContext(), this, "GetTopicCategoryList");
	}

	public void GetTopicCategoryList(MTopicCategoryList data, Son son) {
		// On a null result or a non-zero error code nothing is added, so the pager stays without
		// an adapter.
		if (data != null && son.getError() == 0) {
			datas.add("全部");
			for (int i = 0; i < data.list.size(); i++) {
				datas.add(data.list.get(i).title);
			}
			MTopicCategory categoryall = new MTopicCategory();
			categoryall.code = "";
			categoryall.title = "全部";

			Bundle bundleall = new Bundle();
			bundleall.putSerializable("data", categoryall);

			FrgZixun frgZixunAll = new FrgZixun();
			frgZixunAll.setArguments(bundleall);

			// Position 0 is the all page, and category i of data.list then lands at position i +
			// 1; for example, three categories give four tabs.
			mTabContents.add(frgZixunAll);
			for (MTopicCategory category : data.list) {

				// 创建Bundle来进行传值
				Bundle bundle = new Bundle();
				bundle.putSerializable("data", category);

				FrgZixun frgZixun = new FrgZixun();
				frgZixun.setArguments(bundle);

				mTabContents.add(frgZixun);
			}
			
			mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

				@Override
				public int getCount() {
					return mTabContents.size();
				}

				@Override
				public Fragment getItem(int position) {
					return mTabContents.get(position);
				}
			};

			// 设置数据
			mViewPagerIndicator.setTabItemTitles(datas);
			mViewPager.setAdapter(mAdapter);
			mViewPagerIndicator.setViewPager(mViewPager, 0);
		}

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("创赢资讯");
	}
}
