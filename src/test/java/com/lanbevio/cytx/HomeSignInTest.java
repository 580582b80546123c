/*
 * Checks the daily sign-in screen after a demo login. The test counts the calendar cells marked as
 * signed and checks that the day count and points texts match that count. It then taps sign-in and
 * checks that the count, the points, the button text and today's cell all move by one. A second
 * copy of the screen must refuse another sign-in that day and show no extra marks. The harness is
 * built before each test and stopped after it.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.Harness.tap;
import static com.lanbevio.cytx.HomeFeedTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.lanbevio.cytx.frg.FrgQiandao;
import com.mdx.framework.activity.TitleAct;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The daily sign-in as the home's shortcut opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeSignInTest {
	/**
	 * A new harness is created in setUp and stopped in tearDown, so no test shares one with
	 * another.
	 */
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

	/** The calendar's days shown as signed. */
	private static String marked(Activity signIn) {
		// Each cell is built through the grid's own adapter with no recycled view, and the day
		// text of each cell whose sign-in icon is visible is appended with one trailing space; for
		// example, marked days 3 and 5 give "3 5 ", and no marks give "".
		GridView grid = signIn.findViewById(R.id.gv_data);
		ListAdapter days = grid.getAdapter();
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < days.getCount(); i++) {
			View cell = days.getView(i, null, grid);
			if (cell.findViewById(R.id.iv_qiandao).getVisibility() == View.VISIBLE) {
				out.append(text(cell.findViewById(R.id.tv_riqi))).append(' ');
			}
		}
		return out.toString();
	}

	private static Activity openSignIn() throws Exception {
		Activity signIn = open(FrgQiandao.class, TitleAct.class);
		// The calendar is read only once the condition handed to idleUntil, that the grid has an
		// adapter, holds.
		idleUntil(() -> ((GridView) signIn.findViewById(R.id.gv_data)).getAdapter() != null);
		return signIn;
	}

	@Test
	public void signingMarksTodayAndASecondSignInTheSameDayIsRefused() throws Exception {
		Activity signIn = openSignIn();
		String before = marked(signIn);
		// "3 5 " trims and splits into 2 days; the empty case is taken apart because "".split(" ")
		// yields one empty element, not zero.
		int days = before.isEmpty() ? 0 : before.trim().split(" ").length;
		assertEquals("本月已经签到 " + days + " 天", text(signIn.findViewById(R.id.tv_day)));
		// The expected points are five per signed day, so 2 days must read as 10.00.
		assertEquals("本月共获得 " + 5 * days + ".00 积分", text(signIn.findViewById(R.id.tv_jifen)));

		tap(signIn, R.id.clktv_qiandao);
		idleUntil(() -> text(signIn.findViewById(R.id.tv_day)).equals("本月已经签到 " + (days + 1) + " 天"));
		assertEquals("已签到", text(signIn.findViewById(R.id.clktv_qiandao)));
		assertEquals("本月共获得 " + 5 * (days + 1) + ".00 积分", text(signIn.findViewById(R.id.tv_jifen)));
		// The day of the month is unpadded, for example "7" rather than "07".
		String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		// Spaces on both sides make this a whole-token match, so today being 1 cannot match inside
		// "11 "; the marked string doubles as the failure message.
		assertTrue(marked(signIn), (" " + marked(signIn)).contains(" " + today + " "));

		Activity again = openSignIn();
		tap(again, R.id.clktv_qiandao);
		idleUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
		// The length must equal the old marks plus today's day and its space, so any further mark
		// fails; for example, "3 5 " (4 chars) with today 12 needs 4 + 2 + 1 = 7.
		assertEquals(before.length() + today.length() + 1, marked(again).length());
		assertEquals("本月已经签到 " + (days + 1) + " 天", text(again.findViewById(R.id.tv_day)));
	}
}
