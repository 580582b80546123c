/*
 * Exercises the points mall against its starting credit of 200.00. setUp logs in and opens the
 * mall. redeem opens a good from the mall's list, asks to redeem it, checks the default address in
 * the dialog and confirms. One test redeems the same good twice, watches the credit drop 200.00 →
 * 100.00 → 0.00 and reads the two entries in the history. The other is refused for too few points
 * and confirms on a new mall page that the credit stayed 200.00.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.nextStarted;
import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.Harness.tap;
import static com.lanbevio.cytx.MallPageTest.opens;
import static com.lanbevio.cytx.MallPageTest.rows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanbevio.cytx.frg.FrgFxJifenduihuanHistory;
import com.lanbevio.cytx.frg.FrgFxJifenshangcheng;
import com.lanbevio.cytx.item.Zhongjiang;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.banner.CirleCurr;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The points mall: credit, banner and goods; redeeming a good with an address; the history. */
@RunWith(RobolectricTestRunner.class)
public class MallPointsTest {
	private Harness harness;
	/**
	 * Opened once per test in setUp; redeem and both tests read its list and credit.
	 */
	private Activity mall;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
		Harness.login("demo", "123456");
		mall = open(FrgFxJifenshangcheng.class, TitleAct.class);
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Opens a points good from the mall's list and redeems it with the default address. */
	private Activity redeem(int row, int half) throws Exception {
		View goods = rows(mall, R.id.mMPageListView).get(row)
				.findViewById(half == 1 ? R.id.clk_mLinearLayout_1 : R.id.clk_mLinearLayout_2);
		Activity detail = Robolectric.buildActivity(TitleAct.class, opens(goods)).setup().get();
		// The detail must show its title before the redeem button is tapped.
		idleUntil(() -> text(detail, R.id.mTextView_title).length() > 0);
		tap(detail, R.id.clk_mTextView_chou);
		// The latest dialog is taken only when it is showing and holds the address field, so any
		// other dialog shown first is not confirmed.
		idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.tv_address) != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("上海市黄浦区中山路18号", ((TextView) dialog.findViewById(R.id.tv_address)).getText().toString());
		dialog.findViewById(R.id.tv_queding).performClick();
		return detail;
	}

	@Test
	public void redeemingTakesThePointsAndShowsInTheHistory() throws Exception {
		idleUntil(() -> text(mall, R.id.mTextView_jifen).equals("200.00"));
		CirleCurr banner = (CirleCurr) mall.findViewById(R.id.mCirleCurr);
		idleUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
		redeem(0, 1);
		idleUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
		// The mall page already open must show the lower credit without being reopened.
		idleUntil(() -> text(mall, R.id.mTextView_jifen).equals("100.00"));
		redeem(0, 1);
		idleUntil(() -> text(mall, R.id.mTextView_jifen).equals("0.00"));

		tap(mall, R.id.clk_mTextView_jifenjilu);
		Activity history = Robolectric.buildActivity(TitleAct.class, nextStarted()).setup().get();
		List<String> rows = new ArrayList<>();
		for (View row : rows(history, R.id.mMPageListView)) {
			Zhongjiang z = (Zhongjiang) row.getTag();
			rows.add(z.tv_title.getText() + " " + z.btn_state.getText());
		}
		// Each redemption must add its own entry, both for the same good and in the same state.
		assertEquals(List.of("保温饭盒 兑换中", "保温饭盒 兑换中"), rows);
	}

	@Test
	public void redeemingWithTooFewPointsIsRefusedAndTakesNothing() throws Exception {
		idleUntil(() -> text(mall, R.id.mTextView_jifen).equals("200.00"));
		redeem(1, 1);
		idleUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
		Activity again = open(FrgFxJifenshangcheng.class, TitleAct.class);
		// Waiting only for non-empty text means a changed credit fails the equality below instead
		// of timing out.
		idleUntil(() -> text(again, R.id.mTextView_jifen).length() > 0);
		assertEquals("200.00", text(again, R.id.mTextView_jifen));
	}
}
