/*
 * Runs the verification centre flows on a fresh Harness for each test, for an account reached
 * through MeTabTest.meTab. centre opens the centre from the home tab. date and photo answer the
 * pickers the forms open: a date dialog and an image pick. Results are checked through toasts,
 * through which screens finish, and by reading the state back from the centre, the state screen
 * and the user info.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.MeTabTest.click;
import static com.lanbevio.cytx.MeTabTest.loaded;
import static com.lanbevio.cytx.MeTabTest.meTab;
import static com.lanbevio.cytx.MeTabTest.next;
import static com.lanbevio.cytx.MeTabTest.pick;
import static com.lanbevio.cytx.MeTabTest.shown;
import static com.lanbevio.cytx.MeTabTest.tap;
import static com.lanbevio.cytx.MeTabTest.text;
import static com.lanbevio.cytx.MeTabTest.textOf;
import static com.lanbevio.cytx.MeTabTest.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.lanbevio.cytx.frg.FrgGerenRenzhengMessage;
import com.lanbevio.cytx.frg.FrgGerenRenzhengOne;
import com.lanbevio.cytx.frg.FrgGerenRenzhengTwo;
import com.lanbevio.cytx.frg.FrgHangye;
import com.lanbevio.cytx.frg.FrgRenzhengzhongxin;
import com.lanbevio.cytx.frg.FrgShoujiRenzheng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The verification centre: binding a phone, and personal verification through its two steps to its state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountVerificationTest {
	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	private Activity centre() throws Exception {
		Activity home = meTab("xinren");
		tap(home, R.id.clktv_hyrz);
		return next(FrgRenzhengzhongxin.class);
	}

	/**
	 * The month is zero-based as in DatePicker, so date(2020, 0, 15) later shows as 2020-01-15.
	 */
	private static void date(int year, int month, int day) {
		DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
		d.updateDate(year, month, day);
		click(d.getButton(DialogInterface.BUTTON_POSITIVE));
	}

	/**
	 * Taps the image view, picks the named file, then waits on loaded for that same view.
	 */
	private static void photo(Activity a, int id) throws Exception {
		tap(a, id);
		pick("id.png");
		loaded(shown(a, id));
	}

	@Test
	public void aPhoneIsBoundWithItsSmsCode() throws Exception {
		Activity centre = centre();
		assertEquals("未认证", textOf(centre, R.id.tv_shouji));
		tap(centre, R.id.clkrel_shouji);
		Activity bind = next(FrgShoujiRenzheng.class);
		// Submitting with no phone stops at a toast before any code is requested.
		tap(bind, R.id.btn_renzheng);
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

		Harness.type(bind, R.id.et_phone, "13900000077");
		tap(bind, R.id.clktv_get_code);
		toastIs("已向此手机发送验证码，注意查收 ");
		Harness.type(bind, R.id.et_code, "000000x");
		tap(bind, R.id.btn_renzheng);
		toastIs("验证码错误");
		Harness.type(bind, R.id.et_code, harness.server.smsCode("13900000077"));
		tap(bind, R.id.btn_renzheng);
		toastIs("手机认证提交成功");
		assertTrue(bind.isFinishing());
		// The centre, still open behind, updates its phone label, and the user info holds the
		// bound number.
		assertEquals("已认证", textOf(centre, R.id.tv_shouji));
		assertEquals(1, (int) MeTabTest.userInfo().isBindPhone);
		assertEquals("13900000077", MeTabTest.userInfo().phone);
	}

	@Test
	public void personalVerificationIsSubmittedAndShowsInItsState() throws Exception {
		// Provides the image that the three photo picks select.
		MeTabTest.picture("id.png");
		Activity centre = centre();
		tap(centre, R.id.clkrel_geren);
		Activity state = next(FrgGerenRenzhengMessage.class);
		// The state loads after the screen opens, hence the wait.
		Harness.idleUntil(() -> "未认证".equals(textOf(state, R.id.tv_state)));
		tap(state, R.id.btn_renzheng);
		Activity one = next(FrgGerenRenzhengOne.class);
		Harness.type(one, R.id.et_name, "李小新");
		Harness.type(one, R.id.et_id, "11010519491231002X");
		tap(one, R.id.clktv_hangye);
		Activity industry = next(FrgHangye.class);
		ListView list = shown(industry, R.id.lv_data);
		shadowOf(list).populateItems();
		// Picks the second industry row. Its label is read below and compared on the state screen.
		list.performItemClick(list.getChildAt(1), 1, 1);
		tap(one, R.id.clktv_staet_time);
		date(2020, 0, 15);
		tap(one, R.id.clktv_end_time);
		// An end date before the start date is rejected with a toast, so the end date is picked
		// again.
		date(2019, 0, 15);
		assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
		tap(one, R.id.clktv_end_time);
		date(2040, 0, 15);
		tap(one, R.id.clktv_quyu);
		Dialog region = ShadowDialog.getLatestDialog();
		// Confirms the region dialog with its preset choice, which the state screen shows later.
		click(text(region.getWindow().getDecorView(), "确定"));
		String trade = textOf(one, R.id.clktv_hangye);
		tap(one, R.id.btn_next);
		Activity two = next(FrgGerenRenzhengTwo.class);

		tap(two, R.id.btn_tijiao);
		// Submitting without photos asks for the front photo first.
		assertEquals("请上传正面照", ShadowToast.getTextOfLatestToast());
		photo(two, R.id.iv_zheng);
		photo(two, R.id.iv_fan);
		photo(two, R.id.iv_shouchi);
		tap(two, R.id.btn_tijiao);
		toastIs("您的认证已提交。请耐心等待审核");
		assertTrue(two.isFinishing());
		assertTrue(one.isFinishing());
		// One submission closes step two, step one and the state screen.
		assertTrue(state.isFinishing());

		tap(centre, R.id.clkrel_geren);
		Activity after = next(FrgGerenRenzhengMessage.class);
		Harness.idleUntil(() -> "李小新".equals(textOf(after, R.id.tv_name)));
		assertEquals("11010519491231002X", textOf(after, R.id.tv_id));
		assertEquals(trade, textOf(after, R.id.tv_hangye));
		assertEquals("北京市北京市东城区", textOf(after, R.id.tv_quyu));
		assertEquals("2020-01-15", textOf(after, R.id.tv_start_time));
		assertEquals("2040-01-15", textOf(after, R.id.tv_end_time));
		// After submission the state reads as it did before, and the verify button stays visible.
		assertEquals("未认证", textOf(after, R.id.tv_state));
		assertEquals(View.VISIBLE, shown(after, R.id.btn_renzheng).getVisibility());
	}
}
