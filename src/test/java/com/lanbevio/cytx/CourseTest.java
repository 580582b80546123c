/*
 * Drives the course screens end to end against the server that Harness starts, logging in as the
 * demo account before each test and stopping the server after it. Each test opens pages through
 * Harness.open or by following the intent a tap starts, then polls with idleUntil until the
 * awaited reply has reached the view before it asserts. The nested Replies object receives API
 * results by method name, so balance() and the my-courses test can call the APIs directly and wait
 * on its fields. State that one step leaves on the server, such as a collect or an enrolment, is
 * read back by reopening pages later in the same test.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.nextStarted;
import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.Harness.tap;
import static com.lanbevio.cytx.SchoolTest.rows;
import static com.lanbevio.cytx.SchoolTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MPayRet;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.lanbevio.cytx.frg.FrgBaoming;
import com.lanbevio.cytx.frg.FrgClass;
import com.lanbevio.cytx.frg.FrgMyCollect;
import com.lanbevio.cytx.frg.FrgMyCourse;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A course's page, collecting it, enrolling and paying, and my courses, through their screens. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
	/**
	 * Callback target for ApisFactory loads. Each load gets this object and a method name as a
	 * string, so these method names must match the strings passed to load. Each method stores its
	 * reply in a field that the tests poll until it is non-null.
	 */
	public static class Replies {
		public MUser user;
		public MRet enrolment;
		public MPayRet payment;

		public void GetUserInfo(MUser d, Son s) { user = d; }

		public void EnrollCourse(MRet d, Son s) { enrolment = d; }

		public void ToPayTuition(MPayRet d, Son s) { payment = d; }
	}

	/**
	 * Created anew for each test; its constructor starts the server and points server.uri at it.
	 */
	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
		// login returns only after the login screen has started the next screen, so each test body
		// runs as the demo account.
		Harness.login("demo", "123456");
	}

	@After
	public void tearDown() throws Exception {
		// Lets pending requests finish before the server stops, so a late reply cannot land in the
		// next test.
		harness.stop();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Polls the latest toast instead of reading it once, because toasts appear only after the
	 * server's reply arrives; it fails after 10 s if the text never matches.
	 */
	private static void toastIs(String text) throws InterruptedException {
		idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** A course's page as its rows open it. */
	private static Activity course(String mid) throws InterruptedException {
		Activity a = open(FrgClass.class, TitleAct.class, "mid", mid);
		// The title is filled only from the server's reply, so a non-empty title means the page's
		// data has loaded.
		idleUntil(() -> text(a, R.id.tv_title).length() > 0);
		return a;
	}

	/** Taps 我要报名 on a course's page and opens the tuition page that it starts. */
	private static Activity enrol(Activity course) throws InterruptedException {
		tap(course, R.id.btn_state);
		// A one-element array lets the lambda store the intent it polls for, since a lambda can
		// only capture effectively final locals.
		Intent[] next = new Intent[1];
		idleUntil(() -> (next[0] = nextStarted()) != null);
		// Pages are hosted by TitleAct and named by the className extra, so the extra, not the
		// component, tells which page started.
		assertEquals(FrgBaoming.class.getName(), next[0].getStringExtra("className"));
		return Robolectric.buildActivity(TitleAct.class, next[0]).setup().get();
	}

	private static String balance() throws InterruptedException {
		Replies r = new Replies();
		// Reads the balance afresh from the server rather than from a screen, so it reflects what
		// payments did there.
		ApisFactory.getApiMGetUserInfo().load(RuntimeEnvironment.getApplication(), r, "GetUserInfo");
		idleUntil(() -> r.user != null);
		return r.user.balance;
	}

	@Test
	public void coursePageShowsItsPagesAndCollectsIntoMyCollection() throws Exception {
		Activity c1 = course("c1");
		assertEquals("王立群", text(c1, R.id.tv_school));
		assertEquals("¥680.00", text(c1, R.id.tv_price));
		assertEquals("18/50报名", text(c1, R.id.tv_baoming));
		assertEquals("从选项目到开业的全流程课程，讲市场调研、选址、资金和证照办理。", text(c1, R.id.tv_jieshao));
		assertEquals("报名时间：2024-03-01至2024-03-15", text(c1, R.id.tv_baoming_time));
		assertEquals("课程时间：2024-03-20至2024-03-24", text(c1, R.id.tv_kecheng_time));
		assertEquals(View.VISIBLE, c1.findViewById(R.id.tv_tongzhi).getVisibility());

		tap(c1, R.id.tv_collect);
		toastIs("收藏成功");
		assertEquals("已收藏", text(c1, R.id.tv_collect));
		Activity c2 = course("c2");
		assertEquals("a course without a notice hides it", View.GONE, c2.findViewById(R.id.tv_tongzhi).getVisibility());
		tap(c2, R.id.tv_collect);
		toastIs("收藏成功");
		assertEquals(Arrays.asList("门店经营实战班", "创业基础班"), titles(rows(open(FrgMyCollect.class, TitleAct.class), 2)));

		// Tapping collect again on the same c1 page toggles it off. Reopening c1 then checks that
		// the label comes from the server, not only from the old page.
		tap(c1, R.id.tv_collect);
		toastIs("取消收藏");
		assertEquals("收藏", text(course("c1"), R.id.tv_collect));
		assertEquals(Arrays.asList("门店经营实战班"), titles(rows(open(FrgMyCollect.class, TitleAct.class), 1)));
	}

	@Test
	public void enrollingPaysTheFeeFromTheBalance() throws Exception {
		Activity c1 = course("c1");
		Activity pay = enrol(c1);
		// The tuition page shows the same 680.00 price as the course page.
		assertEquals("¥680.00", text(pay, R.id.tv_price));
		((CheckBox) pay.findViewById(R.id.cb_yue)).setChecked(true);
		tap(pay, R.id.btn_qeuding);
		toastIs("报名成功");
		assertTrue(pay.isFinishing());
		// The count on the still-open c1 page rises from 18 to 19, so the course page refreshes
		// after payment without being reopened.
		idleUntil(() -> "19/50报名".equals(text(c1, R.id.tv_baoming)));
		// The demo balance of 1000.00 minus the 680.00 fee leaves 320.00.
		assertEquals("320.00", balance());
	}

	@Test
	public void tooLittleBalanceOrAnUnpaidAlipayChangesNothing() throws Exception {
		Activity c2 = course("c2");
		Activity pay = enrol(c2);
		CheckBox fromBalance = pay.findViewById(R.id.cb_yue);
		fromBalance.setChecked(true);
		tap(pay, R.id.btn_qeuding);
		// c2 costs more than the 1000.00 balance, so the balance option is refused.
		toastIs("账户余额不足");

		// With the balance box cleared, the other route (Alipay, as the test name has it) is
		// tried. 支付失败 leaves the page open.
		fromBalance.setChecked(false);
		tap(pay, R.id.btn_qeuding);
		toastIs("支付失败");
		assertFalse(pay.isFinishing());
		// Neither attempt changed the balance or the enrolment count, which are re-read from the
		// server and from a fresh page.
		assertEquals("1000.00", balance());
		assertEquals("26/40报名", text(course("c2"), R.id.tv_baoming));
	}

	@Test
	public void myCoursesListsTheEnrolledCoursesAndOpensThem() throws Exception {
		// For c6 the enrol tap leads straight to the success toast, with no tuition page to go
		// through.
		Activity free = course("c6");
		tap(free, R.id.btn_state);
		toastIs("报名成功");
		Replies r = new Replies();
		// c1 is enrolled through the APIs instead of the screens: the msg of EnrollCourse's reply
		// is handed on to ToPayTuition.
		ApisFactory.getApiMEnrollCourse().load(free, r, "EnrollCourse", "c1");
		idleUntil(() -> r.enrolment != null);
		ApisFactory.getApiMToPayTuition().load(free, r, "ToPayTuition", r.enrolment.msg, 1d, 0d, 1d);
		idleUntil(() -> r.payment != null);

		Activity mine = open(FrgMyCourse.class, TitleAct.class);
		// Two enrolled courses are expected: c1 from the API calls and c6 from its page.
		List<View> rows = rows(mine, 2);
		assertEquals(Arrays.asList("创业基础班", "创业政策公益讲座"), titles(rows));
		// Tapping the first row must open the course page for c1, passed as the mid extra.
		rows.get(0).findViewById(R.id.lin_detail).performClick();
		Intent course = nextStarted();
		assertEquals(FrgClass.class.getName(), course.getStringExtra("className"));
		assertEquals("c1", course.getStringExtra("mid"));
	}
}
