/*
 * Opens the school page, its full course list and the course search under Robolectric, with demo
 * signed in before every test, and checks the rows against the courses the server returns. Rows
 * are built with the adapter's getView once the list holds the exact count asked for. titles keeps
 * only the rows that have a title view.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.nextStarted;
import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.Harness.tap;
import static com.lanbevio.cytx.Harness.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lanbevio.cytx.frg.FrgClass;
import com.lanbevio.cytx.frg.FrgKecheng;
import com.lanbevio.cytx.frg.FrgSchool;
import com.lanbevio.cytx.frg.FrgSearchClass;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.banner.CirleCurr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The school, its course list and the course search through their screens. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {
	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
		Harness.login("demo", "123456");
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	/** The list's rows as their views, once it holds count rows. */
	static List<View> rows(Activity a, int count) throws InterruptedException {
		// count must equal the adapter's count exactly or the wait never ends. Each row is a fresh
		// view built with getView, not the on-screen child.
		MPageListView list = a.findViewById(R.id.mMPageListView);
		idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
		List<View> rows = new ArrayList<>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < count; i++) {
			rows.add(adapter.getView(i, null, list));
		}
		return rows;
	}

	static List<String> titles(List<View> rows) {
		List<String> titles = new ArrayList<>();
		for (View row : rows) {
			TextView title = row.findViewById(R.id.tv_title);
			// Rows without a title view are skipped, so the seven school rows give six titles.
			if (title != null) {
				titles.add(title.getText().toString());
			}
		}
		return titles;
	}

	@Test
	public void schoolShowsItsBannerAndCoursesAndOpensOne() throws Exception {
		Activity school = open(FrgSchool.class, TitleAct.class);
		List<View> rows = rows(school, 7);
		CirleCurr banner = rows.get(0).findViewById(R.id.mCirleCurr);
		// The banner's adapter is set after its data arrives, so it is polled before its page
		// count is read.
		idleUntil(() -> banner.getAdapter() != null);
		assertEquals(2, banner.getAdapter().getCount());
		assertEquals(Arrays.asList("创业基础班", "门店经营实战班", "财务管理入门班", "电商运营实战班", "团队管理提升班", "创业政策公益讲座"),
				titles(rows));
		assertEquals("an ended course is marked", View.VISIBLE, rows.get(5).findViewById(R.id.tv_jieshu).getVisibility());
		assertEquals(View.GONE, rows.get(1).findViewById(R.id.tv_jieshu).getVisibility());

		// The tap on the row's detail area is checked from the started intent alone, through its
		// className and mid extras, without building the course page.
		rows.get(2).findViewById(R.id.lin_detail).performClick();
		Intent course = nextStarted();
		assertEquals(FrgClass.class.getName(), course.getStringExtra("className"));
		assertEquals("c2", course.getStringExtra("mid"));
	}

	@Test
	public void courseListPagesWithItsCountAndSearchNarrowsIt() throws Exception {
		Activity school = open(FrgSchool.class, TitleAct.class);
		tap(school, R.id.clkiv_fenlei);
		Activity list = Robolectric.buildActivity(TitleAct.class, nextStarted()).setup().get();
		assertEquals(FrgKecheng.class.getName(), list.getIntent().getStringExtra("className"));
		rows(list, 10);
		// The first load shows 10 rows while the count label shows the total of 12.
		assertEquals("12", ((TextView) list.findViewById(R.id.tv_num)).getText().toString());
		MPageListView pages = list.findViewById(R.id.mMPageListView);
		// Moving the selection to the last loaded row is what makes the paging list load the
		// remaining two rows.
		pages.setSelection(9);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("创业融资路演班", titles(rows(list, 12)).get(11));

		tap(list, R.id.clktv_search);
		Activity search = Robolectric.buildActivity(TitleAct.class, nextStarted()).setup().get();
		assertEquals(FrgSearchClass.class.getName(), search.getIntent().getStringExtra("className"));
		type(search, R.id.et_keyword, "创业");
		tap(search, R.id.clktv_search);
		// Only courses whose titles contain the keyword come back, in the order shown.
		assertEquals(Arrays.asList("创业基础班", "创业政策公益讲座", "创业融资路演班"), titles(rows(search, 3)));
	}
}
