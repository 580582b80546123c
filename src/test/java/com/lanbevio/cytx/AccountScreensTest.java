/*
 * Walks the registration, password recovery and password change screens on a fresh Harness,
 * opening fragments in TitleAct with extras. Outcomes are checked through toasts and through which
 * screens finish. A final login through the login helper confirms the result, with LoginReply
 * receiving the Login callback. SMS codes are read from harness.server.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.nextStarted;
import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.Harness.tap;
import static com.lanbevio.cytx.Harness.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.lanbevio.cytx.frg.FrgChangePwd;
import com.lanbevio.cytx.frg.FrgForget;
import com.lanbevio.cytx.frg.FrgQiyeZhuce;
import com.lanbevio.cytx.frg.FrgRegisterGerenOne;
import com.lanbevio.cytx.frg.FrgRegisterGerenTwo;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registration, forgotten password and password change through their screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
	public static class LoginReply {
		public MAccount data;
		public Son son;

		public void Login(MAccount d, Son s) { data = d; son = s; }
	}

	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	/**
	 * Hashes the password with Md5.md5 and waits until the Son arrives, so a rejected login
	 * returns too.
	 */
	private LoginReply login(String account, String password) throws Exception {
		LoginReply r = new LoginReply();
		ApisFactory.getApiMLogin().load(RuntimeEnvironment.getApplication(), r, "Login", account, Md5.md5(password),
				"android", "");
		idleUntil(() -> r.son != null);
		return r;
	}

	/**
	 * Waits instead of asserting at once, because these toasts follow an asynchronous reply.
	 */
	private void toastIs(String text) throws Exception {
		idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void personalRegistrationThenLoginWithTheNewAccount() throws Exception {
		Activity one = open(FrgRegisterGerenOne.class, TitleAct.class, "type", 1);
		type(one, R.id.et_name, "carol");
		type(one, R.id.et_pwd, "pw1234");
		type(one, R.id.et_repwd, "pw1234");
		((CheckBox) one.findViewById(R.id.cb_tiaokuan)).setChecked(true);
		tap(one, R.id.btn_next);
		// Robolectric records the next activity but does not launch it, so step two is built from
		// the recorded intent.
		Intent next = nextStarted();
		assertEquals(FrgRegisterGerenTwo.class.getName(), next.getStringExtra("className"));

		Activity two = org.robolectric.Robolectric.buildActivity(TitleAct.class, next).setup().get();
		type(two, R.id.et_phone, "13900000003");
		tap(two, R.id.clktv_get_code);
		toastIs("已向此手机发送验证码，注意查收 ");
		type(two, R.id.et_code, harness.server.smsCode("13900000003"));
		tap(two, R.id.btn_queren);
		toastIs("注册成功，请登陆");
		// Idles the main looper so messages posted on success run before the finishing checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(two.isFinishing());
		assertTrue("step one is closed by its handle name", one.isFinishing());
		assertEquals(0, login("carol", "pw1234").son.getError());
	}

	@Test
	public void companyRegistrationThenLogin() throws Exception {
		// Requests a code with no reply target, then waits until the server holds it. The company
		// form takes the code as an extra instead of asking for one.
		com.daltetia.common.proto.ApisFactory.getApiMGetMobileMsg().load(RuntimeEnvironment.getApplication(), null, null,
				"13900000004", 1d);
		idleUntil(() -> harness.server.smsCode("13900000004") != null);
		Activity company = open(FrgQiyeZhuce.class, TitleAct.class, "account", "acme", "password", "pw5678",
				"chiefId", "", "phone", "13900000004", "code", harness.server.smsCode("13900000004"));
		type(company, R.id.et_gsmc, "某某有限公司");
		type(company, R.id.et_yyzz, "91110000000000000X");
		tap(company, R.id.btn_queren);
		// With no organisation chosen, the submit stops at a toast.
		assertEquals("请选择组织机构", ShadowToast.getTextOfLatestToast());

		// Sending 10001 with a value to the FrgQiyeZhuce handle, then idling, lets the next submit
		// pass the check that failed above.
		Frame.HANDLES.sentAll("FrgQiyeZhuce", 10001, "企业");
		shadowOf(Looper.getMainLooper()).idle();
		tap(company, R.id.btn_queren);
		toastIs("注册成功，请登陆");
		assertTrue(company.isFinishing());
		assertEquals(0, login("acme", "pw5678").son.getError());
	}

	@Test
	public void registrationFormRules() {
		Activity one = open(FrgRegisterGerenOne.class, TitleAct.class, "type", 1);
		type(one, R.id.et_name, "carol");
		type(one, R.id.et_pwd, "pw1234");
		type(one, R.id.et_repwd, "other");
		// Mismatched passwords are reported before the unchecked agreement box, so each rule shows
		// in turn.
		tap(one, R.id.btn_next);
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		type(one, R.id.et_repwd, "pw1234");
		tap(one, R.id.btn_next);
		assertEquals("请阅读并接受协议", ShadowToast.getTextOfLatestToast());
		// Neither failure starts step two.
		assertEquals(null, nextStarted());
	}

	@Test
	public void forgottenPasswordIsReplaced() throws Exception {
		Activity a = open(FrgForget.class, TitleAct.class);
		type(a, R.id.et_phone, "13800000000");
		tap(a, R.id.clktv_get_code);
		idleUntil(() -> harness.server.smsCode("13800000000") != null);
		type(a, R.id.et_code, harness.server.smsCode("13800000000"));
		type(a, R.id.et_pwd, "newpass");
		type(a, R.id.et_re_pwd, "newpass");
		tap(a, R.id.btn_wancheng);
		toastIs("修改密码成功，请重新登录");
		// After the reset, the old password fails with error 1 and the new one logs in.
		assertEquals(1, login("demo", "123456").son.getError());
		assertEquals(0, login("demo", "newpass").son.getError());
	}

	@Test
	public void passwordChangeNeedsTheOldPassword() throws Exception {
		MAccount me = login("demo", "123456").data;
		// F.Login receives the login's id and verify before the screen is opened.
		F.Login(me.id, me.verify);
		Activity a = open(FrgChangePwd.class, TitleAct.class);
		type(a, R.id.et_old_pwd, "wrong");
		type(a, R.id.et_new_pwd, "abc999");
		type(a, R.id.et_renew_pwd, "abc999");
		tap(a, R.id.btn_queding);
		// A wrong old password leaves the screen open.
		toastIs("原密码错误");
		assertFalse(a.isFinishing());

		// Only the old password is retyped; the new password fields still hold abc999 from the
		// first attempt.
		type(a, R.id.et_old_pwd, "123456");
		tap(a, R.id.btn_queding);
		toastIs("修改密码成功");
		assertTrue(a.isFinishing());
		assertEquals(0, login("demo", "abc999").son.getError());
	}
}
