/*
 * Files each change request from the work-order menu and checks the record list, on a fresh
 * Harness for each test. setUp provides proof.png so the photo picker has a file to select.
 * request logs in, opens FrgGongdan in TitleAct and follows the chosen entry to its page. attach
 * and submitted cover the tail every request shares: one attachment through the multi-photo
 * picker, then a submit that must raise a toast and close the page.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.Harness.type;
import static com.lanbevio.cytx.MeTabTest.click;
import static com.lanbevio.cytx.MeTabTest.next;
import static com.lanbevio.cytx.MeTabTest.rows;
import static com.lanbevio.cytx.MeTabTest.shown;
import static com.lanbevio.cytx.MeTabTest.tap;
import static com.lanbevio.cytx.MeTabTest.text;
import static com.lanbevio.cytx.MeTabTest.textOf;
import static com.lanbevio.cytx.MeTabTest.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.daltetia.common.proto.MUser;
import com.lanbevio.cytx.frg.FrgChangeName;
import com.lanbevio.cytx.frg.FrgChangePhone;
import com.lanbevio.cytx.frg.FrgChangeQiyeName;
import com.lanbevio.cytx.frg.FrgChangeTuijianren;
import com.lanbevio.cytx.frg.FrgChangeYouxiang;
import com.lanbevio.cytx.frg.FrgGongdan;
import com.lanbevio.cytx.frg.FrgGongdanJilu;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Work orders: the five change requests from FrgGongdan, opened as the home's link opens it, and their record. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountWorkOrderTest {
	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
		MeTabTest.picture("proof.png");
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	private static Activity request(String account, int entry, Class<?> page) throws Exception {
		Harness.login(account, "123456");
		Activity menu = open(FrgGongdan.class, TitleAct.class);
		tap(menu, entry);
		return next(page);
	}

	/** Adds an attachment through the multi-photo picker and waits for its upload. */
	private static void attach(Activity a) throws Exception {
		// The grid's last child is the add cell; after the upload, the child count is one higher.
		ViewGroup grid = shown(a, R.id.mFixGridLayout);
		int before = grid.getChildCount();
		click(grid.getChildAt(before - 1));
		// The picker is only recorded as started, so it is built by hand from that intent.
		Intent pick = Harness.nextStarted();
		assertEquals(MultiplePhotoSelect.class.getName(), pick.getStringExtra("className"));
		Activity picker = Robolectric.buildActivity(NoTitleAct.class, pick).setup().get();
		((CheckBox) text(picker.getWindow().getDecorView(), "proof.png")).setChecked(true);
		click(text(picker.getWindow().getDecorView(), "确定"));
		// The picker's result is handed back to the requesting activity, as on a normal return.
		shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		idleUntil(() -> grid.getChildCount() == before + 1);
	}

	private static void submitted(Activity a) throws Exception {
		tap(a, R.id.btn_queding);
		toastIs("操作成功，等待审核");
		assertTrue(a.isFinishing());
	}

	@Test
	public void aRealNameChangeIsFiledAndHeadsTheRecord() throws Exception {
		Activity change = request("demo", R.id.clktv_change_name, FrgChangeName.class);
		assertEquals("张三", textOf(change, R.id.tv_old_name));
		type(change, R.id.et_name, "张叁");
		type(change, R.id.et_info, "身份证上的姓名为张叁");
		tap(change, R.id.btn_queding);
		// Submitting before any attachment is added stops at a toast.
		assertEquals("请上传附件", ShadowToast.getTextOfLatestToast());
		attach(change);
		submitted(change);

		Activity menu = open(FrgGongdan.class, TitleAct.class);
		assertNull("no company entry for a personal user", shown(menu, R.id.clktv_change_qiye));
		click(text(menu.getWindow().getDecorView(), "工单记录"));
		Activity record = next(FrgGongdanJilu.class);
		ListView list = shown(record, R.id.mMPageListView);
		// Rows load after the screen opens. The change filed above is expected in the first row,
		// followed by two rows this test did not file.
		idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
		assertEquals(List.of("修改真实姓名", "修改邮箱", "修改真实姓名"), rows(list, R.id.tv_title));
		assertEquals(List.of("受理中", "已完成", "已撤销"), rows(list, R.id.tv_state));
	}

	@Test
	public void aPhoneChangeNeedsANewNumberAndItsCode() throws Exception {
		Activity change = request("demo", R.id.clktv_change_phone, FrgChangePhone.class);
		assertEquals("13800000000", textOf(change, R.id.tv_old_phone));
		// The current number is refused as the new one before any code is sent.
		type(change, R.id.et_phone, "13800000000");
		tap(change, R.id.clktv_getcode);
		assertEquals("请输入新手机号码", ShadowToast.getTextOfLatestToast());
		type(change, R.id.et_phone, "13900000088");
		tap(change, R.id.clktv_getcode);
		toastIs("已向此手机发送验证码，注意查收 ");
		// The code for the new number is read from harness.server.
		type(change, R.id.et_code, harness.server.smsCode("13900000088"));
		type(change, R.id.et_info, "原号码已停用");
		attach(change);
		submitted(change);
	}

	@Test
	public void anEmailChangeNeedsTheNewAddress() throws Exception {
		Activity change = request("demo", R.id.clktv_change_youxiang, FrgChangeYouxiang.class);
		assertEquals("demo@example.com", textOf(change, R.id.tv_yyx));
		tap(change, R.id.btn_queding);
		// An empty address stops the submit at a toast.
		assertEquals("请输入新的邮箱地址", ShadowToast.getTextOfLatestToast());
		type(change, R.id.et_youxiang, "zhangsan@example.com");
		type(change, R.id.et_info, "换用新邮箱");
		attach(change);
		submitted(change);
	}

	@Test
	public void aCompanyNameChangeIsOfferedToAnEnterprise() throws Exception {
		// An enterprise account sees the company entry. Submitting with only the name stops at a
		// toast asking for the certificate number.
		Activity change = request("hengda", R.id.clktv_change_qiye, FrgChangeQiyeName.class);
		type(change, R.id.et_qymc, "恒达国际贸易有限公司");
		tap(change, R.id.btn_queding);
		assertEquals("请输入要修改的证件号码", ShadowToast.getTextOfLatestToast());
		type(change, R.id.et_zjhm, "91310101000000009X");
		type(change, R.id.et_info, "公司更名");
		attach(change);
		submitted(change);
	}

	@Test
	public void aRecommenderChangePaysItsFeeTheWayChosen() throws Exception {
		Activity change = request("demo", R.id.clktv_change_tjr, FrgChangeTuijianren.class);
		// Both the current recommender and the fee load after the page opens.
		idleUntil(() -> "老王".equals(textOf(change, R.id.tv_ytjr)) && "50.00".equals(textOf(change, R.id.tv_jine)));
		assertEquals("the fee's default payment", "云币", textOf(change, R.id.tv_zhifu));
		type(change, R.id.et_zjhm, MeTabTest.idOf("hengda"));
		// MeTabTest.idOf gives another account's id. The check result is appended to the check
		// button's label.
		tap(change, R.id.clktv_hedui);
		idleUntil(() -> textOf(change, R.id.clktv_hedui).endsWith("用户存在"));
		type(change, R.id.et_zjhm, "9999");
		tap(change, R.id.clktv_hedui);
		idleUntil(() -> textOf(change, R.id.clktv_hedui).endsWith("用户不存在"));
		// A submit right after a failed check is refused.
		tap(change, R.id.btn_queding);
		assertEquals("此推荐人不存在", ShadowToast.getTextOfLatestToast());

		// The valid id is retyped and checked again before submitting.
		type(change, R.id.et_zjhm, MeTabTest.idOf("hengda"));
		tap(change, R.id.clktv_hedui);
		idleUntil(() -> textOf(change, R.id.clktv_hedui).endsWith("用户存在"));
		tap(change, R.id.clkrel_zhifu);
		Dialog pay = ShadowDialog.getLatestDialog();
		// Choosing the balance in the payment dialog replaces the default payment label.
		click(pay.findViewById(R.id.tv_yue));
		assertEquals("余额", textOf(change, R.id.tv_zhifu));
		type(change, R.id.et_info, "推荐人填错");
		attach(change);
		tap(change, R.id.btn_queding);
		toastIs("修改成功");
		assertTrue(change.isFinishing());
		MUser user = MeTabTest.userInfo();
		// The fee comes out of the balance: 1000.00, shown for this account in AccountMembersTest,
		// minus 50.00 gives 950.00.
		assertEquals("950.00", user.balance);
		assertEquals("50.00", user.cycoin);
	}
}
