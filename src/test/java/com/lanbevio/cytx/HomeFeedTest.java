/*
 * Checks the home screen that the login opens against the data the server serves, on a 360 by 2400
 * dp screen. setUp logs in, builds IndexAct from the intent it returns and waits until the feed's
 * list and first banner have items. The helpers walk the whole view tree by id, because views in
 * the feed and in pager pages share ids. They count items through whichever adapter a view has.
 * opens taps a view, lets the clock pass the double-tap filter and checks the className extra of
 * the intent it starts. The news and prize tests reuse these helpers.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.framewidget.view.Headlayout;
import com.lanbevio.cytx.frg.FrgFxChooseCity;
import com.lanbevio.cytx.frg.FrgGongdan;
import com.lanbevio.cytx.frg.FrgGoodsDetail;
import com.lanbevio.cytx.frg.FrgHuiyuan;
import com.lanbevio.cytx.frg.FrgKaixin;
import com.lanbevio.cytx.frg.FrgMore;
import com.lanbevio.cytx.frg.FrgPtDetail;
import com.lanbevio.cytx.frg.FrgQiandao;
import com.lanbevio.cytx.frg.FrgSchool;
import com.lanbevio.cytx.frg.FrgShangcheng;
import com.lanbevio.cytx.frg.FrgStoreDetail;
import com.lanbevio.cytx.frg.FrgStorelist;
import com.lanbevio.cytx.frg.FrgYaoyiyao;
import com.lanbevio.cytx.frg.FrgZhongjiang;
import com.mdx.framework.activity.DecodeCodeActivity;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.MPageListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home tab as the login opens it: its feed, category pages, city, scanner and tab bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeFeedTest {
	private Harness harness;
	private Activity home;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
		// login returns the intent of the home screen it started; building IndexAct from it gives
		// the home tab as a user reaches it.
		home = Robolectric.buildActivity(IndexAct.class, Harness.login("demo", "123456")).setup().get();
		// The feed shows one lv_data list and more than one mCirleCurr banner. Waiting on the
		// first of each means the feed's blocks are filled before any test reads them.
		idleUntil(() -> views(home, R.id.lv_data).size() == 1 && count(views(home, R.id.lv_data).get(0)) > 0
				&& count(views(home, R.id.mCirleCurr).get(0)) > 0);
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	/** Every view under root with this id. */
	static List<View> views(Activity a, int id) {
		// Searches from the decor view, so every pager page and list row attached to the window is
		// included.
		List<View> out = new ArrayList<>();
		collect(a.getWindow().getDecorView(), id, out);
		return out;
	}

	private static void collect(View v, int id, List<View> out) {
		// Parent before children, depth first, so index 0 of the result is the first such view in
		// layout order.
		if (v.getId() == id) {
			out.add(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), id, out);
			}
		}
	}

	static int count(View list) {
		// A ViewPager has a PagerAdapter, not a ListAdapter, so it is counted apart. Any other
		// view is taken to be an AdapterView, and an unset adapter counts as 0.
		if (list instanceof ViewPager) {
			return ((ViewPager) list).getAdapter() == null ? 0 : ((ViewPager) list).getAdapter().getCount();
		}
		ListAdapter adapter = ((AdapterView<ListAdapter>) list).getAdapter();
		return adapter == null ? 0 : adapter.getCount();
	}

	static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	/** Taps the view and gives the page it opens, checking the page's class. */
	static Intent opens(View v, Class<?> page) throws Exception {
		// Advancing the main looper's clock by a second, as Harness.tap does, lets the framework's
		// double-tap filter pass before the started intent is polled for.
		v.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent[] next = new Intent[1];
		idleUntil(() -> (next[0] = nextStarted()) != null);
		assertEquals(page.getName(), next[0].getStringExtra("className"));
		return next[0];
	}

	/**
	 * Selecting the page attaches its views; idling lets that happen before the first view with
	 * the id is taken.
	 */
	private View page(ViewPager pager, int index, int id) {
		pager.setCurrentItem(index);
		shadowOf(Looper.getMainLooper()).idle();
		return views(home, id).get(0);
	}

	@Test
	public void feedShowsEveryBlockFromTheServer() throws Exception {
		// Nine feed blocks. The second banner fills later than the first, so the test waits for it
		// and for the tv_jil text before counting.
		assertEquals(9, count(home.findViewById(R.id.mMPageListView)));
		assertEquals(3, count(views(home, R.id.mCirleCurr).get(0)));
		idleUntil(() -> count(views(home, R.id.mCirleCurr).get(1)) > 0 && text(home.findViewById(R.id.tv_jil)).length() > 0);
		assertEquals(3, count(views(home, R.id.mCirleCurr).get(1)));
		assertEquals(4, count(home.findViewById(R.id.gv_fenlei)));
		assertEquals(8, count(home.findViewById(R.id.lv_data)));
		assertEquals("400.00", text(home.findViewById(R.id.tv_jil)));
		assertEquals("1000.00", text(home.findViewById(R.id.tv_xianjin)));
		assertEquals(2, count(home.findViewById(R.id.vp_tongji)));
		assertEquals(4, count(home.findViewById(R.id.vp_cate)));
		// Only MImageView children of mRelativeLayout count as shown tiles; two are expected.
		ViewGroup tiles = home.findViewById(R.id.mRelativeLayout);
		int shown = 0;
		for (int i = 0; i < tiles.getChildCount(); i++) {
			shown += tiles.getChildAt(i) instanceof com.mdx.framework.widget.MImageView ? 1 : 0;
		}
		assertEquals(2, shown);
	}

	@Test
	public void bannersAndShortcutsOpenTheirScreens() throws Exception {
		ViewPager banner = (ViewPager) views(home, R.id.mCirleCurr).get(0);
		Map<String, Intent> opened = new HashMap<>();
		// The banner pager attaches only pages near the current one, so each of the three
		// positions is visited and every attached child is clicked. Keying by className keeps one
		// intent per kind of page.
		for (int p = 0; p < 3; p++) {
			banner.setCurrentItem(p);
			shadowOf(Looper.getMainLooper()).idle();
			for (int i = 0; i < banner.getChildCount(); i++) {
				banner.getChildAt(i).findViewById(R.id.iv_img).performClick();
				Intent next = nextStarted();
				opened.put(next.getStringExtra("className"), next);
			}
		}
		assertEquals("m1", opened.get(FrgStoreDetail.class.getName()).getStringExtra("mid"));
		// Banner targets come from server data: a store, a single page under server.uri, and a
		// goods item.
		assertEquals(System.getProperty("server.uri") + "/singlePage?code=about",
				opened.get(FrgPtDetail.class.getName()).getStringExtra("url"));
		assertEquals("g1", opened.get(FrgGoodsDetail.class.getName()).getStringExtra("mid"));

		opens(home.findViewById(R.id.clkiv_dx), FrgSchool.class);
		opens(home.findViewById(R.id.clkiv_gw), FrgShangcheng.class);
		// The turntable url ends with the logged-in user's id from F.UserId.
		assertTrue(opens(home.findViewById(R.id.clkiv_cj), FrgKaixin.class).getStringExtra("url")
				.endsWith("/turntable/index?userId=" + F.UserId));
		opens(home.findViewById(R.id.clkiv_yyy), FrgYaoyiyao.class);
		opens(home.findViewById(R.id.clkrel_qd), FrgQiandao.class);
	}

	@Test
	public void categoryPagesLinkTheScreensNothingElseOpens() throws Exception {
		ViewPager cate = home.findViewById(R.id.vp_cate);
		// Each category page is selected before its links are looked up, because a ViewPager
		// attaches only pages next to the current item.
		assertEquals("会员升级", text(page(cate, 0, R.id.clktv_huiyuan)));
		opens(page(cate, 0, R.id.clktv_huiyuan), FrgHuiyuan.class);
		opens(page(cate, 0, R.id.clktv_gongdan), FrgGongdan.class);
		opens(page(cate, 1, R.id.clktv_storelist), FrgStorelist.class);
		opens(page(cate, 1, R.id.clktv_zhongjiang), FrgZhongjiang.class);
		opens(page(cate, 2, R.id.clktv_more), FrgMore.class);
	}

	@Test
	public void aChosenCityShowsOnTheHomeAndReloadsTheFeed() throws Exception {
		Intent choose = opens(home.findViewById(R.id.clkrel_city), FrgFxChooseCity.class);
		Activity cities = Robolectric.buildActivity(TitleAct.class, choose).setup().get();
		// More than two lin_city groups means the city list has arrived; the first group holds the
		// hot cities.
		idleUntil(() -> views(cities, R.id.lin_city).size() > 2);
		List<View> groups = views(cities, R.id.lin_city);
		StringBuilder letters = new StringBuilder();
		// The first header picks 全国 and the second heads the hot cities, so headers from index 2
		// pair with groups 1 and up. subList(2, size + 1) takes one per letter group: eight groups
		// give seven letters.
		for (View letter : views(cities, R.id.mTextView_zimu).subList(2, groups.size() + 1)) {
			letters.append(text(letter));
		}
		assertEquals("BCHNSWX", letters.toString());
		ViewGroup hot = (ViewGroup) groups.get(0);
		assertEquals("热门城市", text(((ViewGroup) hot.getParent()).findViewById(R.id.mTextView_zimu)));
		assertEquals(3, hot.getChildCount());
		assertEquals("上海", text(hot.getChildAt(0)));

		MPageListView feed = home.findViewById(R.id.mMPageListView);
		// The old adapter is kept so the wait below can tell the reloaded feed from the one
		// already shown.
		ListAdapter before = feed.getAdapter();
		TextView hangzhou = null;
		// The hot group at index 0 is skipped, so 杭州 is taken from its letter group.
		for (View group : groups.subList(1, groups.size())) {
			for (int i = 0; i < ((ViewGroup) group).getChildCount(); i++) {
				if (text(((ViewGroup) group).getChildAt(i)).equals("杭州")) {
					hangzhou = (TextView) ((ViewGroup) group).getChildAt(i);
				}
			}
		}
		hangzhou.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Picking a city finishes the chooser, and the home shows the name before the feed's
		// reload is awaited.
		assertTrue(cities.isFinishing());
		assertEquals("杭州", text(home.findViewById(R.id.tv_city)));
		idleUntil(() -> feed.getAdapter() != before && feed.getAdapter().getCount() == 9);

		// The same intent builds a second chooser; its first header picks the whole country, shown
		// as 全国.
		Activity again = Robolectric.buildActivity(TitleAct.class, choose).setup().get();
		idleUntil(() -> views(again, R.id.lin_city).size() > 2);
		views(again, R.id.mTextView_zimu).get(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("全国", text(home.findViewById(R.id.tv_city)));
	}

	@Test
	public void scannerIconsOpenTheCameraStandInAndComeBack() throws Exception {
		// Two clkiv_sys views are attached after switching to the third tab.
		tabs().getChildAt(2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		List<View> icons = views(home, R.id.clkiv_sys);
		assertEquals(2, icons.size());
		for (View icon : icons) {
			icon.performClick();
			// Each icon starts DecodeCodeActivity by component rather than through a className
			// extra, and pressing back finishes it.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Intent scan = nextStarted();
			assertEquals(DecodeCodeActivity.class.getName(), scan.getComponent().getClassName());
			Activity camera = Robolectric.buildActivity(DecodeCodeActivity.class, scan).setup().get();
			camera.onBackPressed();
			assertTrue(camera.isFinishing());
		}
	}

	private RadioGroup tabs() {
		// The tab bar is the first RadioGroup found under the content layout.
		return (RadioGroup) find((ViewGroup) home.findViewById(R.id.mLinearLayout_content), RadioGroup.class);
	}

	@Test
	public void tabBarStaysAtTheBottomOnEveryTab() throws Exception {
		View screen = home.findViewById(R.id.mLinearLayout_content);
		RadioGroup tabs = tabs();
		// On each tab the bar's bottom edge must equal the content layout's bottom edge in window
		// coordinates; the tab's label names a failing tab.
		for (int i = 0; i < tabs.getChildCount(); i++) {
			tabs.getChildAt(i).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			int[] at = new int[2];
			tabs.getLocationInWindow(at);
			int[] top = new int[2];
			screen.getLocationInWindow(top);
			assertEquals(text(tabs.getChildAt(i)), top[1] + screen.getHeight(), at[1] + tabs.getHeight());
		}
	}

	static View find(ViewGroup root, Class<?> kind) {
		// Returns the first view of the class in depth-first order, or null when there is none.
		for (int i = 0; i < root.getChildCount(); i++) {
			View v = root.getChildAt(i);
			if (kind.isInstance(v)) {
				return v;
			}
			if (v instanceof ViewGroup && find((ViewGroup) v, kind) != null) {
				return find((ViewGroup) v, kind);
			}
		}
		return null;
	}

	/** The title bar of a page in TitleAct. */
	static Headlayout head(Activity a) {
		// The tests read child 1 of this bar as the title and children 2 and 3 as its buttons.
		return (Headlayout) find((ViewGroup) a.getWindow().getDecorView(), Headlayout.class);
	}
}
