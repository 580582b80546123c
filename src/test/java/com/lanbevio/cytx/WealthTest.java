/*
 * Tests the wealth tab for the demo account and the cash, wallet, top-up and withdrawal screens
 * behind it, and holds the static helpers the other Wealth tests import. wealthTab builds the
 * logged-in home, taps its wealth tab and waits for the figures; page pulls a fragment out of the
 * support fragment manager; click taps and moves the looper clock; next turns the last started
 * intent into a live TitleAct once its className matches. rows, texts and rowsOnce read list rows
 * as their joined texts, withText and tapText find a shown view by its label, and pickInDialog and
 * choosePhoto drive dialogs.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevio.cytx.frg.FrgBuyKucun;
import com.lanbevio.cytx.frg.FrgCaifu;
import com.lanbevio.cytx.frg.FrgChongzhi;
import com.lanbevio.cytx.frg.FrgChuangbaorizhi;
import com.lanbevio.cytx.frg.FrgChuangbaotixian;
import com.lanbevio.cytx.frg.FrgCunru;
import com.lanbevio.cytx.frg.FrgJifenrizhi;
import com.lanbevio.cytx.frg.FrgKucunjifen;
import com.lanbevio.cytx.frg.FrgQiaobao;
import com.lanbevio.cytx.frg.FrgTixian;
import com.lanbevio.cytx.frg.FrgTixianjilu;
import com.lanbevio.cytx.frg.FrgXianjin;
import com.lanbevio.cytx.frg.FrgXianjintixian;
import com.lanbevio.cytx.frg.FrgYinhangka;
import com.lanbevio.cytx.frg.FrgYuerizhi;
import com.lanbevio.cytx.frg.FrgZhanghu;
import com.lanbevio.cytx.frg.FrgZhiqu;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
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

/** The wealth tab, its wallet, top-up and withdrawals through their screens; helpers for the other Wealth tests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WealthTest {
	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	/** Logs in as demo and opens the home on its wealth tab; gives the tab's page once its figures have arrived. */
	static FrgCaifu wealthTab() throws Exception {
		// Harness.login gives the intent the home is built from, so the home starts logged in as
		// demo.
		Activity home = Robolectric.buildActivity(IndexAct.class, Harness.login("demo", "123456")).setup().get();
		// The tab shows a fragment instead of starting a screen, so its page is taken from the
		// home's fragment manager.
		click(withText(home.getWindow().getDecorView(), "财富"));
		FrgCaifu caifu = page(home, FrgCaifu.class);
		idleUntil(() -> caifu.tv_zh.getText().length() > 0);
		return caifu;
	}

	/** A page of an activity, as its fragment manager holds it. */
	static <T> T page(Activity a, Class<T> type) throws Exception {
		Object fm = ((FragmentActivity) a).getSupportFragmentManager();
		// mAdded is a field of the support library's fragment manager, not public API, so it is
		// read by reflection; a renamed field fails here.
		Field added = fm.getClass().getDeclaredField("mAdded");
		added.setAccessible(true);
		// The first added fragment of the type wins; none fails with an AssertionError naming the
		// type.
		for (Object f : (List<?>) added.get(fm)) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	/** Taps a view, then lets the clock pass the framework's double-tap filter. */
	static void click(View v) {
		v.performClick();
		// idleFor runs what the tap posted and advances the clock one second, so two clicks in a
		// row count as separate taps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** The screen the last tap started, in its host; fails unless it is the expected page. */
	static Activity next(Class<?> page) {
		Intent intent = Harness.nextStarted();
		assertNotNull("nothing started, expected " + page.getSimpleName(), intent);
		assertEquals(page.getName(), intent.getStringExtra("className"));
		// The intent is set up into a new TitleAct that hosts the named page, giving callers a
		// live screen to tap.
		return Robolectric.buildActivity(TitleAct.class, intent).setup().get();
	}

	static void toastIs(String text) throws Exception {
		idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The visible view showing this text (a tab, a title bar's right button). */
	static View withText(View v, String text) {
		// Depth-first: a TextView matches only when shown and its text is exactly equal; the first
		// match in child order wins, else null.
		if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = withText(((ViewGroup) v).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static void tapText(Activity a, String text) {
		View v = withText(a.getWindow().getDecorView(), text);
		assertNotNull(text, v);
		click(v);
	}

	/** Each row of a list as the texts it shows, joined by spaces. */
	static List<String> rows(ListView list) {
		List<String> out = new ArrayList<>();
		// getView with a null convertView builds each row anew, so rows are read whether or not
		// the list has laid them out; a null adapter gives none.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			out.add(String.join(" ", texts(list.getAdapter().getView(i, null, list), new ArrayList<>())));
		}
		return out;
	}

	private static List<String> texts(View v, List<String> out) {
		// Empty texts are skipped, so blank fields add no extra spaces; a card row reads as bank,
		// kind, number and the delete label.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			out.add(((TextView) v).getText().toString());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), out);
			}
		}
		return out;
	}

	/** The rows of a list once the server has given it this many. */
	static List<String> rowsOnce(ListView list, int count) throws Exception {
		// An exact count is waited for, not a minimum.
		idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
		return rows(list);
	}

	/** Picks a row of a list in the dialog on screen. */
	static void pickInDialog(int position) {
		Dialog d = ShadowDialog.getLatestDialog();
		ListView list = (ListView) d.findViewById(R.id.lv_data);
		// The row built by getView is passed as the clicked view, with the position used as the id
		// too.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks a picture in the photo picker that the trigger opens; waits until the uploaded picture shows in it. */
	static void choosePhoto(View trigger) throws Exception {
		// An 8x8 PNG named receipt.png is written to the public pictures folder so the picker
		// dialog lists it and the test can tap it by that name.
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, "receipt.png"))) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		click(trigger);
		click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "receipt.png"));
		idleUntil(() -> ((ImageView) trigger).getDrawable() != null);
	}

	@Test
	public void theWealthTabShowsTheFiguresAndItsLinksOpenTheirScreens() throws Exception {
		FrgCaifu caifu = wealthTab();
		// The demo account starts at 1000.00 cash, 200.00 points, 50.00 coins and 0.00 stock
		// points.
		assertEquals("1000.00", caifu.tv_zh.getText().toString());
		assertEquals("200.00", caifu.tv_jifen.getText().toString());
		assertEquals("50.00", caifu.tv_chuangbao.getText().toString());
		assertEquals("0.00", caifu.tv_kcjf.getText().toString());
		View[] links = { caifu.clkrel_zh, caifu.btn_tixian, caifu.btn_buy, caifu.clkrel_yhk, caifu.clklin_jifen,
				caifu.clklin_chuangbao, caifu.clklin_kucun, caifu.clklin_qianbao };
		Class<?>[] pages = { FrgXianjin.class, FrgTixian.class, FrgBuyKucun.class, FrgYinhangka.class,
				FrgJifenrizhi.class, FrgChuangbaorizhi.class, FrgKucunjifen.class, FrgQiaobao.class };
		// links and pages pair by index; each tap must start a screen naming its page, read only
		// through nextStarted.
		for (int i = 0; i < links.length; i++) {
			click(links[i]);
			assertEquals(pages[i].getName(), Harness.nextStarted().getStringExtra("className"));
		}

		click(caifu.clkrel_zh);
		Activity cash = next(FrgXianjin.class);
		assertEquals("1000.00", text(cash, R.id.tv_yue));
		tapText(cash, "明细");
		next(FrgYuerizhi.class);
	}

	@Test
	public void walletDepositAndDrawMoveBetweenAccountAndWallet() throws Exception {
		FrgCaifu caifu = wealthTab();
		click(caifu.clklin_qianbao);
		Activity wallet = next(FrgQiaobao.class);
		idleUntil(() -> "0.00".equals(text(wallet, R.id.tv_xj)));

		click(wallet.findViewById(R.id.clktv_xjcr));
		Activity deposit = next(FrgCunru.class);
		assertEquals("现金账户余额1000.00元", text(deposit, R.id.tv_num));
		click(deposit.findViewById(R.id.btn_queren));
		assertEquals("请输入存入金额", ShadowToast.getTextOfLatestToast());
		Harness.type(deposit, R.id.et_num, "300");
		click(deposit.findViewById(R.id.btn_queren));
		toastIs("存入成功");
		// Depositing 300 moves it from cash to wallet: wallet 300.00, account 1000 - 300 = 700.00,
		// both seen on still-open screens, and the deposit screen closes.
		idleUntil(() -> "300.00".equals(text(wallet, R.id.tv_xj)));
		idleUntil(() -> "700.00".equals(caifu.tv_zh.getText().toString()));
		assertTrue(deposit.isFinishing());

		// Draw, opened on the coin wallet and switched to the cash wallet in the account picker.
		click(wallet.findViewById(R.id.clktv_cbzq));
		Activity draw = next(FrgZhiqu.class);
		click(draw.findViewById(R.id.clkrel_zhiqu));
		Activity picker = next(FrgZhanghu.class);
		click(picker.findViewById(R.id.clktv_xj));
		assertEquals("现金钱包余额300.00元", text(draw, R.id.tv_num));
		// 500 exceeds the 300.00 in the wallet and is refused; 100 goes through, leaving 200.00
		// there and 700 + 100 = 800.00 in the account.
		Harness.type(draw, R.id.et_num, "500");
		click(draw.findViewById(R.id.btn_queren));
		toastIs("钱包余额不足");
		Harness.type(draw, R.id.et_num, "100");
		click(draw.findViewById(R.id.btn_queren));
		toastIs("支取成功");
		idleUntil(() -> "200.00".equals(text(wallet, R.id.tv_xj)));
		idleUntil(() -> "800.00".equals(caifu.tv_zh.getText().toString()));
	}

	@Test
	public void topUpThroughAlipayUnpaidLeavesTheBalance() throws Exception {
		FrgCaifu caifu = wealthTab();
		click(caifu.clkrel_zh);
		Activity cash = next(FrgXianjin.class);
		click(cash.findViewById(R.id.btn_chongzhi));
		Activity topUp = next(FrgChongzhi.class);
		click(topUp.findViewById(R.id.btn_chongzhi));
		assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
		Harness.type(topUp, R.id.et_num, "100");
		click(topUp.findViewById(R.id.btn_chongzhi));
		toastIs("支付失败");
		assertFalse(topUp.isFinishing());
		// The field is blanked and FrgCaifu is sent 10001 through Frame.HANDLES; the wait shows
		// that message refilled it, still at 1000.00.
		caifu.tv_zh.setText("");
		Frame.HANDLES.sentAll("FrgCaifu", 10001, null);
		idleUntil(() -> caifu.tv_zh.getText().length() > 0);
		assertEquals("1000.00", caifu.tv_zh.getText().toString());
	}

	@Test
	public void cashWithdrawalNeedsAPeriodThenTakesTheAmountAndIsRecorded() throws Exception {
		FrgCaifu caifu = wealthTab();
		click(caifu.btn_tixian);
		Activity tixian = next(FrgTixian.class);
		// The withdrawal screen holds its cash and coin pages as fragments, so this page's fields
		// are used directly, with amounts set on et_jine rather than typed.
		FrgXianjintixian cash = page(tixian, FrgXianjintixian.class);
		idleUntil(() -> cash.lin_yhk.getVisibility() == View.GONE);

		click(cash.btn_tixian);
		assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
		cash.et_jine.setText("100");
		click(cash.btn_tixian);
		assertEquals("请选择提现周期", ShadowToast.getTextOfLatestToast());

		click(cash.clktv_fangshi);
		idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		pickInDialog(0);
		// Period 0 has a 0.6% fee, so 100 gives 100 - 100 x 0.006 = 99.4; a lone dot leaves the
		// last figure shown.
		assertEquals("普通提现  到账时间3个工作日  手续费0.6%", cash.clktv_fangshi.getText().toString());
		assertEquals("实际到帐金额 ￥99.4", cash.tv_shiji.getText().toString());
		cash.et_jine.setText(".");
		assertEquals("实际到帐金额 ￥99.4", cash.tv_shiji.getText().toString());
		cash.et_jine.setText("100");

		click(cash.btn_tixian);
		// The tap opens a dialog of the account's two cards; picking row 0 sends the withdrawal to
		// it.
		Dialog cards = ShadowDialog.getLatestDialog();
		assertEquals(2, rows((ListView) cards.findViewById(R.id.lv_data)).size());
		pickInDialog(0);
		toastIs("提现成功");

		tapText(tixian, "记录");
		Activity record = next(FrgTixianjilu.class);
		List<String> rows = rowsOnce((ListView) record.findViewById(R.id.lv_data), 3);
		// The newest record is the 100 just asked for, still processing; the one below it is
		// already paid out.
		assertTrue(rows.get(0), rows.get(0).contains("提现100 ") && rows.get(0).contains("处理中"));
		assertTrue(rows.get(1), rows.get(1).contains("已到账"));

		Activity log = Harness.open(FrgYuerizhi.class, TitleAct.class);
		// The balance log then leads with the -100.00 withdrawal to the first card's bank.
		String first = rowsOnce((ListView) log.findViewById(R.id.mMPageListView), 4).get(0);
		assertTrue(first, first.contains("提现到中国工商银行") && first.contains("-100.00"));
	}

	@Test
	public void coinWithdrawalNeedsAPeriodAndNoMoreThanTheCoins() throws Exception {
		FrgCaifu caifu = wealthTab();
		click(caifu.btn_tixian);
		Activity tixian = next(FrgTixian.class);
		FrgChuangbaotixian coins = page(tixian, FrgChuangbaotixian.class);
		idleUntil(() -> coins.lin_yhk.getVisibility() == View.GONE && coins.tv_miaoshu.getText().length() > 0);

		coins.et_jine.setText("2000");
		click(coins.btn_tixian);
		assertEquals("请选择提现周期", ShadowToast.getTextOfLatestToast());
		click(coins.clktv_fangshi);
		idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		pickInDialog(1);
		// After period 1 the page shows 198.0 to receive for 2000.
		assertEquals("实际到帐金额 ￥198.0", coins.tv_shiji.getText().toString());
		click(coins.btn_tixian);
		pickInDialog(0);
		// The refusal comes after a card is picked, and the tab's coin figure stays 50.00.
		toastIs("创宝余额不足");
		assertEquals("50.00", caifu.tv_chuangbao.getText().toString());
	}
}
