/*
 * Walks the offline transfer voucher under Robolectric, starting IndexAct with the intent from
 * Harness.login for the demo account, then going from the "me" tab to the voucher page. It checks
 * that submitting is refused in order: first for a missing bank, then, once the fields are typed,
 * for a missing receipt image. Only after both are supplied does the submit succeed. It then opens
 * the transfer records and expects the new transfer in the first row.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.WealthTest.click;
import static com.lanbevio.cytx.WealthTest.next;
import static com.lanbevio.cytx.WealthTest.rowsOnce;
import static com.lanbevio.cytx.WealthTest.tapText;
import static com.lanbevio.cytx.WealthTest.text;
import static com.lanbevio.cytx.WealthTest.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.lanbevio.cytx.frg.FrgWode;
import com.lanbevio.cytx.frg.FrgXianxiazhuanzhang;
import com.lanbevio.cytx.frg.FrgYinhang;
import com.lanbevio.cytx.frg.FrgZhuanzhangJilu;
import com.mdx.framework.activity.IndexAct;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The offline transfer voucher, from the "me" tab's 线下转账. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WealthVoucherTest {
	/**
	 * One per test, built in setUp and stopped in tearDown.
	 */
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
	public void aVoucherWithItsBankAndReceiptWaitsForReview() throws Exception {
		Activity home = Robolectric.buildActivity(IndexAct.class, Harness.login("demo", "123456")).setup().get();
		click(WealthTest.withText(home.getWindow().getDecorView(), "我的"));
		click(WealthTest.page(home, FrgWode.class).clktv_xxzz);
		Activity voucher = next(FrgXianxiazhuanzhang.class);
		// Waits until the page shows the account name, so the submits below run against a loaded
		// page.
		idleUntil(() -> "账户名称：示例商务服务有限公司".equals(text(voucher, R.id.tv_zhanghu)));

		// With nothing filled in, the bank prompt must come out, which puts the bank check ahead
		// of the other fields.
		click(voucher.findViewById(R.id.btn_tijiao));
		assertEquals("请选择转账银行", ShadowToast.getTextOfLatestToast());
		click(voucher.findViewById(R.id.clktv_yinhang));
		ListView banks = (ListView) next(FrgYinhang.class).findViewById(R.id.lv_data);
		rowsOnce(banks, 4);
		// Picking row 0 must carry that bank's name back onto the voucher page, which the next
		// line waits for.
		banks.performItemClick(null, 0, 0);
		idleUntil(() -> "中国工商银行".equals(text(voucher, R.id.clktv_yinhang)));
		Harness.type(voucher, R.id.et_huming, "演示用户");
		Harness.type(voucher, R.id.et_kahao, "6222020200001234");
		Harness.type(voucher, R.id.et_jine, "800");
		// Bank and fields are now set but no receipt image is chosen, so the refusal moves on to
		// the receipt prompt.
		click(voucher.findViewById(R.id.btn_tijiao));
		assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());
		WealthTest.choosePhoto(voucher.findViewById(R.id.iv_pinzheng));
		click(voucher.findViewById(R.id.btn_tijiao));
		toastIs("您的申请已提交，请耐心等待审核");

		tapText(voucher, "转账记录");
		List<String> rows = rowsOnce((ListView) next(FrgZhuanzhangJilu.class).findViewById(R.id.lv_data), 3);
		// The 800 typed above must show as 800.00 in the first record row; rows.toString() is the
		// failure message, so a mismatch prints every row.
		assertTrue(rows.toString(), rows.get(0).startsWith("转账800.00元"));
	}
}
