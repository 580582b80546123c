/*
 * Exercises the membership screens on a fresh Harness for each test. Each test logs in through
 * Harness.login and opens the fragment inside TitleAct. Helpers from MeTabTest tap views, follow
 * the next started screen and wait for toasts. Results are checked both on screen and in the user
 * info read back at the end.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.MeTabTest.next;
import static com.lanbevio.cytx.MeTabTest.shown;
import static com.lanbevio.cytx.MeTabTest.tap;
import static com.lanbevio.cytx.MeTabTest.textOf;
import static com.lanbevio.cytx.MeTabTest.toastIs;
import static com.lanbevio.cytx.MeTabTest.userInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.daltetia.common.proto.MUser;
import com.lanbevio.cytx.frg.FrgHuiyuan;
import com.lanbevio.cytx.frg.FrgJigou;
import com.lanbevio.cytx.frg.FrgUpdateHuiyuan;
import com.lanbevio.cytx.frg.FrgUpdateQiye;
import com.mdx.framework.activity.TitleAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Member upgrade paid from the balance, and the application to become an enterprise member. */
@RunWith(RobolectricTestRunner.class)
public class AccountMembersTest {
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
	public void theUpgradeIsPaidFromTheBalance() throws Exception {
		Harness.login("demo", "123456");
		Activity level = open(FrgHuiyuan.class, TitleAct.class);
		assertEquals("消费商会员", textOf(level, R.id.tv_dengji));
		tap(level, R.id.btn_update);
		Activity upgrade = next(FrgUpdateHuiyuan.class);
		assertEquals("创客会员", textOf(upgrade, R.id.tv_dengji));
		assertEquals("1000.00", textOf(upgrade, R.id.tv_yue));
		// The price loads after the screen opens, so the test waits for it before paying.
		Harness.idleUntil(() -> "198.00".equals(textOf(upgrade, R.id.tv_jine)));
		tap(upgrade, R.id.btn_fukuan);
		toastIs("升级成功");
		// A successful payment closes both the upgrade screen and the level screen that opened it.
		assertTrue(upgrade.isFinishing());
		assertTrue(level.isFinishing());
		MUser user = userInfo();
		assertEquals(2, (int) user.dpLevel);
		// The price comes out of the balance: 1000.00 minus 198.00 leaves 802.00.
		assertEquals("802.00", user.balance);
	}

	@Test
	public void tooSmallABalanceOrTheTopLevelUpgradesNothing() throws Exception {
		Harness.login("xinren", "123456");
		Activity upgrade = open(FrgUpdateHuiyuan.class, TitleAct.class);
		// This account's balance of 20.00, asserted below, is under the price, so payment is
		// refused and the screen stays open with level and balance unchanged.
		tap(upgrade, R.id.btn_fukuan);
		toastIs("余额不足");
		assertFalse(upgrade.isFinishing());
		assertEquals(1, (int) userInfo().dpLevel);
		assertEquals("20.00", userInfo().balance);

		Harness.login("laowang", "123456");
		Activity top = open(FrgHuiyuan.class, TitleAct.class);
		assertEquals("创投会员", textOf(top, R.id.tv_dengji));
		// At the top level the update button only raises a toast; no next screen is started.
		tap(top, R.id.btn_update);
		assertEquals("你已是最高级别的会员了", ShadowToast.getTextOfLatestToast());
		assertNull(Harness.nextStarted());
	}

	@Test
	public void theEnterpriseApplicationNeedsTheSmsCode() throws Exception {
		Harness.login("demo", "123456");
		Activity apply = open(FrgUpdateQiye.class, TitleAct.class);
		assertEquals("13800000000", textOf(apply, R.id.tv_phone));
		Harness.type(apply, R.id.et_name, "张三文化传媒有限公司");
		tap(apply, R.id.clktv_jigou);
		Activity organisation = next(FrgJigou.class);
		ListView list = shown(organisation, R.id.lv_data);
		shadowOf(list).populateItems();
		// Chooses the first organisation row; the later successful submit depends on that choice
		// reaching the form.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Harness.type(apply, R.id.et_zhizhao, "91310101000000002B");
		tap(apply, R.id.clktv_getcode);
		toastIs("已向此手机发送验证码，注意查收 ");
		Harness.type(apply, R.id.et_code, "000000x");
		// A wrong code keeps the screen open. The right code is then read from harness.server for
		// the prefilled phone.
		tap(apply, R.id.btn_queding);
		toastIs("验证码错误");
		assertFalse(apply.isFinishing());

		Harness.type(apply, R.id.et_code, harness.server.smsCode("13800000000"));
		tap(apply, R.id.btn_queding);
		toastIs("您的申请已提交，请等待审核");
		assertTrue(apply.isFinishing());
	}
}
