/*
 * Drives the account calls of ApisFactory directly, with no screen, and checks what reaches the
 * reply object. call starts one request with a fresh Replies as its target, then idles until its
 * Son arrives, so each test reads data and the error code in order. Each test runs on a new
 * Harness, which is stopped afterwards, and reads issued SMS codes from harness.server.
 */
package com.lanbevio.cytx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account calls through the app's API classes against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {
	/** A reply target as the screens are: public methods named by the request. */
	public static class Replies {
		public Object data;
		public Son son;

		/**
		 * Each method stores the parsed reply and its Son. A failed request still sets son but
		 * leaves data null, as the failure tests assert.
		 */
		public void GetMobileMsg(MRet d, Son s) { data = d; son = s; }
		public void Regist(MAccount d, Son s) { data = d; son = s; }
		public void Login(MAccount d, Son s) { data = d; son = s; }
		public void GetUserInfo(MUser d, Son s) { data = d; son = s; }
	}

	private Harness harness;
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	/**
	 * Any name other than the three cases falls to GetUserInfo, which takes no arguments.
	 * Passwords arrive in plain form and go through Md5.md5 here. Regist takes the account,
	 * password, phone and code in that order.
	 */
	private Replies call(String method, Object... args) throws Exception {
		Replies r = new Replies();
		switch (method) {
		case "GetMobileMsg":
			ApisFactory.getApiMGetMobileMsg().load(context, r, method, (String) args[0], 1d);
			break;
		case "Regist":
			ApisFactory.getApiMRegist().load(context, r, method, (String) args[0], Md5.md5((String) args[1]), "",
					(String) args[2], (String) args[3], "android", "");
			break;
		case "Login":
			ApisFactory.getApiMLogin().load(context, r, method, (String) args[0], Md5.md5((String) args[1]),
					"android", "");
			break;
		default:
			ApisFactory.getApiMGetUserInfo().load(context, r, method);
		}
		// Waiting on son rather than data lets failed replies end the call too.
		Harness.idleUntil(() -> r.son != null);
		return r;
	}

	@Test
	public void registrationWithTheIssuedCodeThenLogin() throws Exception {
		assertEquals(0, call("GetMobileMsg", "13900000001").son.getError());
		String code = harness.server.smsCode("13900000001");
		assertEquals(0, call("Regist", "alice", "secret", "13900000001", code).son.getError());

		Replies login = call("Login", "alice", "secret");
		assertEquals(0, login.son.getError());
		MAccount account = (MAccount) login.data;
		assertNotNull(account.id);
		assertNotNull(account.verify);
	}

	@Test
	public void registrationWithAWrongCodeFails() throws Exception {
		call("GetMobileMsg", "13900000002");
		Replies r = call("Regist", "bob", "secret", "13900000002", "000000x");
		// A wrong code gives error 1 with no data, and the app also raises a toast with the
		// server's message.
		assertEquals(1, r.son.getError());
		assertNull(r.data);
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wrongPasswordReachesTheReplyWithAnErrorAndAToast() throws Exception {
		Replies r = call("Login", "demo", "wrong");
		assertEquals(1, r.son.getError());
		assertNull(r.data);
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aSecondLoginMakesTheFirstSessionStale() throws Exception {
		MAccount first = (MAccount) call("Login", "demo", "123456").data;
		// F.Login gets the first session's id and verify before GetUserInfo succeeds. After the
		// second login, that same session gets error 2 and no data.
		F.Login(first.id, first.verify);
		assertEquals(0, call("GetUserInfo").son.getError());

		call("Login", "demo", "123456");
		Replies stale = call("GetUserInfo");
		assertEquals(2, stale.son.getError());
		assertNull(stale.data);
	}
}
