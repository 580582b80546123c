/*
 * Covers stock points: buying them with cash, distributing them to a checked buyer, and asking for
 * a higher distribution limit. buy waits for the rate text, types the yuan and taps buy, returning
 * once the screen finishes; the distribution test calls it first so the demo account has 200 stock
 * points to hand out. Screens open from the wealth tab or FrgMore, and next() turns each started
 * intent into a live TitleAct.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.WealthTest.click;
import static com.lanbevio.cytx.WealthTest.next;
import static com.lanbevio.cytx.WealthTest.pickInDialog;
import static com.lanbevio.cytx.WealthTest.rowsOnce;
import static com.lanbevio.cytx.WealthTest.tapText;
import static com.lanbevio.cytx.WealthTest.text;
import static com.lanbevio.cytx.WealthTest.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.lanbevio.cytx.frg.FrgBuyKucun;
import com.lanbevio.cytx.frg.FrgBuyKucunRizhi;
import com.lanbevio.cytx.frg.FrgCaifu;
import com.lanbevio.cytx.frg.FrgFenfaJilu;
import com.lanbevio.cytx.frg.FrgJianglibili;
import com.lanbevio.cytx.frg.FrgJifenfenfa;
import com.lanbevio.cytx.frg.FrgJifenfenfatiaoe;
import com.lanbevio.cytx.frg.FrgKucunjifen;
import com.lanbevio.cytx.frg.FrgMore;
import com.lanbevio.cytx.frg.FrgTiaoeJilu;
import com.mdx.framework.activity.TitleAct;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Stock points: buying them, distributing points to a buyer, asking for a higher distribution limit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WealthPointsTest {
	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	/** Buys stock points for this many yuan of cash in FrgBuyKucun; gives the screen once it has closed. */
	private static Activity buy(Activity buy, String yuan) throws Exception {
		// The rate text arrives from the server, so the amount is typed once it is there.
		idleUntil(() -> text(buy, R.id.tv_bili).length() > 0);
		Harness.type(buy, R.id.et_num, yuan);
		click(buy.findViewById(R.id.btn_buy));
		// Waiting for the finish means the purchase has gone through when callers read balances.
		idleUntil(buy::isFinishing);
		return buy;
	}

	@Test
	public void buyingStockPointsTakesCashAtTheRate() throws Exception {
		FrgCaifu caifu = WealthTest.wealthTab();
		click(caifu.clklin_kucun);
		Activity stock = next(FrgKucunjifen.class);
		// The demo account starts with 0.00 stock points.
		assertEquals("0.00", text(stock, R.id.tv_jifen));
		click(stock.findViewById(R.id.btn_buy));
		Activity buy = next(FrgBuyKucun.class);
		idleUntil(() -> "库存积分比例为1元=2.0库存积分".equals(text(buy, R.id.tv_bili)));
		click(buy.findViewById(R.id.btn_buy));
		assertEquals("请输入购买金额", ShadowToast.getTextOfLatestToast());
		// A lone dot shows 0 points rather than failing.
		Harness.type(buy, R.id.et_num, ".");
		assertEquals("0", text(buy, R.id.tv_keduihuan));
		// 2000 yuan is more than the 1000.00 cash, so the buy is refused.
		Harness.type(buy, R.id.et_num, "2000");
		click(buy.findViewById(R.id.btn_buy));
		toastIs("现金账户余额不足");

		// At 1 yuan to 2.0 points, 100 yuan buys 200.00 and leaves 1000 - 100 = 900.00 cash, held
		// in F.user and followed by the wealth tab's field.
		buy(buy, "100");
		assertEquals("200.00", F.user.stockCredit);
		assertEquals("900.00", F.user.balance);
		idleUntil(() -> "200.00".equals(caifu.tv_kcjf.getText().toString()));
		// The title-bar detail button still opens the purchase log after the screen has finished.
		tapText(buy, "明细");
		List<String> rows = rowsOnce((ListView) next(FrgBuyKucunRizhi.class).findViewById(R.id.mMPageListView), 2);
		assertTrue(rows.toString(), rows.get(0).contains("购买库存积分") && rows.get(0).contains("+200.00"));
	}

	@Test
	public void distributingPointsToACheckedBuyerTakesStockPoints() throws Exception {
		Harness.login("demo", "123456");
		buy(Harness.open(FrgBuyKucun.class, TitleAct.class), "100");
		Activity more = Harness.open(FrgMore.class, TitleAct.class);
		click(more.findViewById(R.id.clktv_fenfa));
		Activity fenfa = next(FrgJifenfenfa.class);
		// The 200 bought points show as the amount that can be distributed.
		idleUntil(() -> "可分发200.0元".equals(text(fenfa, R.id.tv_kefenfa)));

		click(fenfa.findViewById(R.id.btn_fenfa));
		assertEquals("请输入买家", ShadowToast.getTextOfLatestToast());
		Harness.type(fenfa, R.id.et_maijia, "buyer01");
		click(fenfa.findViewById(R.id.clktv_check));
		idleUntil(() -> text(fenfa, R.id.clktv_check).endsWith("用户存在"));
		// A name typed over a checked buyer does not inherit the earlier check, so sending is
		// refused.
		Harness.type(fenfa, R.id.et_maijia, "nobody");
		click(fenfa.findViewById(R.id.btn_fenfa));
		assertEquals("a buyer typed over the checked one", "此买家不存在", ShadowToast.getTextOfLatestToast());
		Harness.type(fenfa, R.id.et_maijia, "nobody");
		click(fenfa.findViewById(R.id.clktv_check));
		idleUntil(() -> text(fenfa, R.id.clktv_check).endsWith("用户不存在"));
		click(fenfa.findViewById(R.id.btn_fenfa));
		assertEquals("此买家不存在", ShadowToast.getTextOfLatestToast());

		Harness.type(fenfa, R.id.et_maijia, "buyer01");
		click(fenfa.findViewById(R.id.clktv_check));
		idleUntil(() -> text(fenfa, R.id.clktv_check).endsWith("用户存在"));
		// A found buyer fills et_xiaofei with 200.00; et_kucun follows it through the ratio, and a
		// lone dot gives 0.
		assertEquals("200.00", text(fenfa, R.id.et_xiaofei));
		Harness.type(fenfa, R.id.et_xiaofei, ".");
		assertEquals("0", text(fenfa, R.id.et_kucun));
		Harness.type(fenfa, R.id.et_xiaofei, "200.00");
		click(fenfa.findViewById(R.id.clkrel_bili));
		ListView ratios = (ListView) next(FrgJianglibili.class).findViewById(R.id.lv_data);
		// Ratio row 4 is 50.0%, so 200.00 spent gives 200 x 0.5 = 100.0 stock points.
		ratios.performItemClick(null, 4, 4);
		idleUntil(() -> "50.0%".equals(text(fenfa, R.id.tv_bili)));
		assertEquals("100.0", text(fenfa, R.id.et_kucun));
		click(fenfa.findViewById(R.id.btn_fenfa));
		// Sending goes through after the confirm dialog's btn_queding.
		click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_queding));
		toastIs("分发成功");

		tapText(fenfa, "记录");
		List<String> rows = rowsOnce((ListView) next(FrgFenfaJilu.class).findViewById(R.id.mMPageListView), 3);
		// The newest record names the buyer and the 100.00 sent.
		assertTrue(rows.toString(), rows.get(0).contains("分发给买家小王") && rows.get(0).contains("100.00"));
	}

	@Test
	public void aLimitRequestNeedsItsProofAndWaitsForReview() throws Exception {
		Harness.login("demo", "123456");
		Activity more = Harness.open(FrgMore.class, TitleAct.class);
		click(more.findViewById(R.id.clktv_tiaoe));
		Activity tiaoe = next(FrgJifenfenfatiaoe.class);
		click(tiaoe.findViewById(R.id.btn_queren));
		// Confirming with no limit chosen is refused.
		assertEquals("请选择限额数量", ShadowToast.getTextOfLatestToast());
		click(tiaoe.findViewById(R.id.tv_danbixiane));
		// Dialog row 1 fills tv_xiane, then the reason is typed; without a proof file the request
		// is refused.
		pickInDialog(1);
		assertEquals("50万元/日", text(tiaoe, R.id.tv_xiane));
		Harness.type(tiaoe, R.id.et_info, "门店扩张，月销售额增长");
		click(tiaoe.findViewById(R.id.btn_queren));
		assertEquals("请上传证明文件", ShadowToast.getTextOfLatestToast());
		// Switching to the monthly kind, picking a monthly limit and switching back leaves no
		// per-deal limit chosen, so confirming is refused until one is picked anew.
		click(tiaoe.findViewById(R.id.tv_state));
		click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yue));
		click(tiaoe.findViewById(R.id.tv_yuexiane));
		pickInDialog(0);
		click(tiaoe.findViewById(R.id.tv_state));
		click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_danbi));
		click(tiaoe.findViewById(R.id.btn_queren));
		assertEquals("a monthly limit left behind", "请选择限额数量", ShadowToast.getTextOfLatestToast());
		click(tiaoe.findViewById(R.id.tv_danbixiane));
		pickInDialog(1);

		// With a proof picture uploaded the request is accepted and waits for review.
		WealthTest.choosePhoto(tiaoe.findViewById(R.id.iv_zmwj));
		click(tiaoe.findViewById(R.id.btn_queren));
		toastIs("申请成功，请等待审核");

		tapText(tiaoe, "记录");
		List<String> rows = rowsOnce((ListView) next(FrgTiaoeJilu.class).findViewById(R.id.lv_data), 3);
		// The newest record shows the per-deal limit asked for, pending review.
		assertTrue(rows.toString(), rows.get(0).contains("单笔限额调至5万元/笔") && rows.get(0).contains("审核中"));
	}
}
