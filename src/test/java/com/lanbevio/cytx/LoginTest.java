/*
 * Drives the login page that the app's launcher intent opens in IndexAct. submit fills the account
 * and password fields, clicks confirm and advances the main looper by a second. The tests check
 * that empty fields are refused by toast with no page started, and that a wrong password toasts
 * and starts nothing. A good login must start an intent naming FrgCytxHome, fill F.user and show
 * the four tab labels. A request carrying a verify that differs from the current one must send the
 * user back to FrgLogin with a toast.
 */
package com.lanbevio.cytx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.frg.FrgCytxHome;
import com.lanbevio.cytx.frg.FrgLogin;
import com.mdx.framework.activity.IndexAct;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login job through FrgLogin as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	/**
	 * Used to find the launch intent and, through its shadow, to read the activities that were
	 * started.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private Harness harness;
	private Activity login;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
		// The test starts from whatever page the package's own launcher entry opens, not from a
		// named fragment.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		login = Robolectric.buildActivity(IndexAct.class, launcher).setup().get();
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	private void submit(String account, String password) {
		((EditText) login.findViewById(R.id.et_zhanghao)).setText(account);
		((EditText) login.findViewById(R.id.et_mima)).setText(password);
		login.findViewById(R.id.btn_queding).performClick();
		// Advancing the main looper by one second lets work that the click posted within that time
		// run before the caller checks toasts or started intents.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private Intent nextStarted() {
		// Each call takes the next recorded started intent off the shadow's queue, so two calls
		// never return the same intent; it is null when none is left.
		return shadowOf(app).getNextStartedActivity();
	}

	/** The texts on screen, a field's hint where it is empty. */
	static List<String> texts(View v, List<String> out) {
		if (v instanceof TextView && v.isShown()) {
			TextView t = (TextView) v;
			out.add((t.getText().length() > 0 ? t.getText() : t.getHint() == null ? "" : t.getHint()).toString());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), out);
			}
		}
		return out;
	}

	@Test
	public void emptyFieldsAreRefusedBeforeAnyRequest() {
		submit("", "");
		assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
		submit("demo", "");
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		// Both refusals must happen before any page change, so no started intent may be recorded.
		assertNull(nextStarted());
	}

	@Test
	public void wrongPasswordStaysOnLogin() throws Exception {
		submit("demo", "wrong");
		Harness.idleUntil(() -> ShadowToast.shownToastCount() > 0);
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
	}

	@Test
	public void goodLoginOpensTheHomeWithItsFourTabs() throws Exception {
		submit("demo", "123456");
		// A one-element array lets the lambda, which may only capture effectively final locals,
		// keep the intent it polls for.
		Intent[] home = new Intent[1];
		Harness.idleUntil(() -> (home[0] = nextStarted()) != null);
		assertEquals(FrgCytxHome.class.getName(), home[0].getStringExtra("className"));
		assertEquals("demo", F.user.account);

		Activity homeAct = Robolectric.buildActivity(IndexAct.class, home[0]).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		List<String> texts = texts(homeAct.getWindow().getDecorView(), new ArrayList<>());
		for (String tab : new String[] { "首页", "周边", "财富", "我的" }) {
			assertTrue(tab + " in " + texts, texts.contains(tab));
		}
		// Back on the home must finish the activity.
		homeAct.onBackPressed();
		assertTrue(homeAct.isFinishing());
	}

	@Test
	public void loggingInElsewhereReopensLogin() throws Exception {
		submit("demo", "123456");
		Harness.idleUntil(() -> nextStarted() != null);
		// The user id of the first session is kept so that it can be paired below with a verify
		// the app no longer holds.
		String staleUser = F.user.id;
		submit("demo", "123456");
		Harness.idleUntil(() -> nextStarted() != null);

		// The first session's verify, now stale, is used for the next request.
		String fresh = com.mdx.framework.config.BaseConfig.getVerify();
		// Prefixing "stale-" makes the verify differ from the current one whatever that value is.
		F.Login(staleUser, "stale-" + fresh);
		// Any signed request would do; the user info request is the one whose reply is expected to
		// send the user back to login.
		ApisFactory.getApiMGetUserInfo().load(login, null, null);
		Intent[] next = new Intent[1];
		Harness.idleUntil(() -> (next[0] = nextStarted()) != null);
		assertEquals(FrgLogin.class.getName(), next[0].getStringExtra("className"));
		// The login page must come back inside IndexAct, not inside a titled container.
		assertEquals(IndexAct.class.getName(), next[0].getComponent().getClassName());
		assertEquals("您的账号在其他设备登录，请重新登陆", ShadowToast.getTextOfLatestToast());
	}
}
