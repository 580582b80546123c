/*
 * Opens the news screens without logging in and checks them against the server's articles, reusing
 * the view helpers of HomeFeedTest. The framed news page pairs a tab indicator with a pager whose
 * pages each hold a paged list. Every page's list has the same id, so lists are told apart by
 * their order in the view tree. The category list page is opened directly with the mid and title
 * extras its callers pass.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.HomeFeedTest.count;
import static com.lanbevio.cytx.HomeFeedTest.head;
import static com.lanbevio.cytx.HomeFeedTest.opens;
import static com.lanbevio.cytx.HomeFeedTest.text;
import static com.lanbevio.cytx.HomeFeedTest.views;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.lanbevio.cytx.frg.FrgZixunDetail;
import com.lanbevio.cytx.frg.FrgZixunFram;
import com.lanbevio.cytx.frg.FrgZixunList;
import com.mdx.framework.activity.TitleAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The news: category tabs and their lists, a category's list from the home, the article. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeNewsTest {
	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	@Test
	public void newsTabsListEachCategoryAndOpenTheArticle() throws Exception {
		Activity news = open(FrgZixunFram.class, TitleAct.class);
		// The first page's list appears only after its data arrives, so the wait checks both that
		// it exists and that it has rows.
		idleUntil(() -> views(news, R.id.mMPageListView).size() > 0 && count(views(news, R.id.mMPageListView).get(0)) > 0);
		ViewGroup tabs = news.findViewById(R.id.mViewPagerIndicator);
		// Five tabs, the second being the first named category.
		assertEquals(5, tabs.getChildCount());
		assertEquals("行业动态", text(tabs.getChildAt(1)));
		// All news: the card of the top ones, then every article.
		assertEquals(9, count(views(news, R.id.mMPageListView).get(0)));
		assertEquals(3, count(views(news, R.id.mMPageListView).get(0).findViewById(R.id.lv_data)));

		ViewPager pager = news.findViewById(R.id.mViewPager);
		// Selecting the second tab attaches its page, whose list is the second mMPageListView in
		// tree order; it must reach three rows.
		pager.setCurrentItem(1);
		idleUntil(() -> views(news, R.id.mMPageListView).size() > 1 && count(views(news, R.id.mMPageListView).get(1)) == 3);
		ViewGroup industry = (ViewGroup) views(news, R.id.mMPageListView).get(1);
		// Child 2 is the third attached row of the industry list.
		View second = industry.getChildAt(2);
		assertEquals("社区团购进入精细化运营阶段", text(second.findViewById(R.id.tv_title)));
		assertEquals("40", text(second.findViewById(R.id.tv_liulan)));

		// The article's id n5 travels as the mid extra. The detail page then reads 41 views where
		// the list showed 40, so the server's count rose by one on opening.
		Intent detail = opens(second.findViewById(R.id.lin_detail), FrgZixunDetail.class);
		assertEquals("n5", detail.getStringExtra("mid"));
		Activity article = Robolectric.buildActivity(TitleAct.class, detail).setup().get();
		idleUntil(() -> text(article.findViewById(R.id.tv_title)).length() > 0);
		assertEquals("社区团购进入精细化运营阶段", text(article.findViewById(R.id.tv_title)));
		assertEquals("社区团购平台开始比拼履约效率与商品品质。", text(article.findViewById(R.id.tv_info)));
		assertEquals("41", text(article.findViewById(R.id.tv_liulan)));
	}

	@Test
	public void aHomeNewsCategoryListsItsArticlesUnderItsTitle() throws Exception {
		// The category id and title are passed as extras; child 1 of the title bar must show that
		// title.
		Activity list = open(FrgZixunList.class, TitleAct.class, "mid", "02", "title", "创业故事");
		idleUntil(() -> count(list.findViewById(R.id.mMPageListView)) > 0);
		assertEquals(2, count(list.findViewById(R.id.mMPageListView)));
		assertEquals("创业故事", text(head(list).getChildAt(1)));
	}
}
