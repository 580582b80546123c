/*
 * Tests the bank-card screens for the demo account: its card list, adding a card through the bank
 * and card-kind pickers, deleting the first card after the confirm dialog, and the empty layout
 * for an account without cards. Each picker answers the add screen that is still open, which is
 * why add is read again after every pick. Helpers come from WealthTest.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.WealthTest.click;
import static com.lanbevio.cytx.WealthTest.next;
import static com.lanbevio.cytx.WealthTest.rowsOnce;
import static com.lanbevio.cytx.WealthTest.text;
import static com.lanbevio.cytx.WealthTest.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.lanbevio.cytx.frg.FrgAddYinhangka;
import com.lanbevio.cytx.frg.FrgCaifu;
import com.lanbevio.cytx.frg.FrgKazhong;
import com.lanbevio.cytx.frg.FrgYinhang;
import com.lanbevio.cytx.frg.FrgYinhangka;
import com.mdx.framework.activity.TitleAct;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bank cards: the list, adding one with its bank and card-kind pickers, deleting one, and the empty layout. */
@RunWith(RobolectricTestRunner.class)
public class WealthCardsTest {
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
	public void addACardWithItsPickersThenDeleteOneAfterConfirming() throws Exception {
		FrgCaifu caifu = WealthTest.wealthTab();
		click(caifu.clkrel_yhk);
		Activity cards = next(FrgYinhangka.class);
		ListView list = (ListView) cards.findViewById(R.id.mMPageListView);
		List<String> rows = rowsOnce(list, 2);
		assertEquals("中国工商银行 储蓄卡 6222020200001234 删除", rows.get(0));
		// With two cards the no-cards layout stays hidden.
		assertEquals(View.GONE, cards.findViewById(R.id.lin_no).getVisibility());

		Activity add = Harness.open(FrgAddYinhangka.class, TitleAct.class);
		click(add.findViewById(R.id.btn_add));
		// Adding with nothing chosen is refused on the bank first.
		assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
		click(add.findViewById(R.id.clktv_yinhang));
		Activity banks = next(FrgYinhang.class);
		ListView bankList = (ListView) banks.findViewById(R.id.lv_data);
		assertEquals(4, rowsOnce(bankList, 4).size());
		// Bank row 1 is picked; the wait checks it reached the add screen.
		bankList.performItemClick(null, 1, 1);
		Harness.idleUntil(() -> "中国建设银行".equals(text(add, R.id.clktv_yinhang)));
		click(add.findViewById(R.id.tv_kazong));
		Activity kinds = next(FrgKazhong.class);
		// Opened from here, the card-kind picker hides its clktv_zfb choice.
		assertEquals(View.GONE, kinds.findViewById(R.id.clktv_zfb).getVisibility());
		click(kinds.findViewById(R.id.clktv_xyk));
		assertEquals("信用卡", text(add, R.id.tv_kazong));
		Harness.type(add, R.id.et_kahao, "6227000011112222");
		Harness.type(add, R.id.et_name, "演示用户");
		click(add.findViewById(R.id.btn_add));
		toastIs("添加成功");
		// The card list, still open, now has three rows with the new card last, so adding
		// refreshed it.
		assertEquals("中国建设银行 信用卡 6227000011112222 删除", rowsOnce(list, 3).get(2));

		View row = list.getAdapter().getView(0, null, list);
		click(row.findViewById(R.id.clktv_delete));
		// The delete goes through after btn_queding in the confirm dialog; afterwards the row that
		// was second leads.
		click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_queding));
		rows = rowsOnce(list, 2);
		assertTrue(rows.toString(), rows.get(0).startsWith("支付宝"));
	}

	@Test
	public void withoutCardsTheEmptyLayoutShows() throws Exception {
		// buyer01 has no cards, so lin_no shows and the list is hidden.
		Harness.login("buyer01", "123456");
		Activity cards = Harness.open(FrgYinhangka.class, TitleAct.class);
		Harness.idleUntil(() -> cards.findViewById(R.id.lin_no).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, cards.findViewById(R.id.mMPageListView).getVisibility());
	}
}
