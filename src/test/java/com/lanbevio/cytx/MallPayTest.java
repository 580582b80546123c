/*
 * Pays orders from the payment type page that a bought coupon's pay button reaches. payTicket
 * starts PayTicketAct with an order id and price, follows its pay button to PayTypeAct and waits
 * for the balance to show. The first test picks a 10-yuan cash coupon and the balance for order
 * o1, then finds the same order refused as paid. The second test sees the default method fail and
 * the UnionPay page return a cancel for o3, with the balance unchanged.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.nextStarted;
import static com.lanbevio.cytx.Harness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevio.cytx.act.PayTicketAct;
import com.lanbevio.shoppingcar.act.MyCashCouponAct;
import com.lanbevio.shoppingcar.act.PayTypeAct;
import com.unionpay.uppay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying an order: a bought coupon's order with a cash coupon and the balance; Alipay and UnionPay. */
@RunWith(RobolectricTestRunner.class)
public class MallPayTest {
	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
		Harness.login("demo", "123456");
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	/**
	 * Reads a TextView's text by id on the given activity.
	 */
	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The payment page of an order as a coupon's 立即购买 reaches it, once it shows the balance. */
	private static Activity payTicket(String order, String price, String balance) throws Exception {
		// The extras id and price stand for the order as a coupon's 立即购买 hands it on.
		Intent bought = new Intent(RuntimeEnvironment.getApplication(), PayTicketAct.class).putExtra("id", order)
				.putExtra("price", price);
		tap(Robolectric.buildActivity(PayTicketAct.class, bought).setup().get(), R.id.btn_pay);
		Intent next = nextStarted();
		// The intent is read right after the tap, so the pay button must start PayTypeAct
		// directly.
		assertEquals(PayTypeAct.class.getName(), next.getComponent().getClassName());
		Activity pay = Robolectric.buildActivity(PayTypeAct.class, next).setup().get();
		// The balance arrives after setup, so the page is returned only once its text equals
		// balance; for example, "1000.00元".
		idleUntil(() -> text(pay, R.id.paytype_tvmymoney).equals(balance));
		return pay;
	}

	@Test
	public void couponOrderIsPaidWithACashCouponAndTheBalanceOnce() throws Exception {
		Activity pay = payTicket("o1", "20.00", "1000.00元");
		assertEquals("￥20.00", text(pay, R.id.paytype_tvheji));
		tap(pay, R.id.paytype_relayoutxianjinquan);
		Activity cash = Robolectric.buildActivity(MyCashCouponAct.class, nextStarted()).setup().get();
		ListView coupons = (ListView) cash.findViewById(R.id.lv_data);
		idleUntil(() -> coupons.getAdapter() != null);
		assertEquals(2, coupons.getAdapter().getCount());
		// Clicking the first coupon should leave 10.00 to pay online on the 20.00 order, and the
		// pay page, still alive, is expected to show it.
		coupons.performItemClick(coupons.getAdapter().getView(0, null, coupons), 0, 0);
		idleUntil(() -> text(pay, R.id.paytype_tvonlinemoney).equals("10.00"));
		assertEquals("10元", text(pay, R.id.paytype_tvxianjinquan));
		((CheckBox) pay.findViewById(R.id.paytype_chckboxmymoney)).setChecked(true);
		tap(pay, R.id.paytype_btnpay);
		idleUntil(() -> "成功购买商品".equals(ShadowToast.getTextOfLatestToast()));
		// A successful payment finishes the pay page.
		assertTrue(pay.isFinishing());

		// The balance now reads 990.00, which is 1000.00 less the 10.00 left after the coupon.
		Activity again = payTicket("o1", "20.00", "990.00元");
		tap(again, R.id.paytype_btnpay);
		idleUntil(() -> "订单不存在或已支付".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void alipayAndUnionPayAnswerUnpaidAndTheBalanceStays() throws Exception {
		Activity pay = payTicket("o3", "129.00", "1000.00元");
		// The view with id mLinearLayout_weixin must be hidden on this page.
		assertEquals(View.GONE, pay.findViewById(R.id.mLinearLayout_weixin).getVisibility());
		// With the default method selected, paying must end in the failure toast.
		tap(pay, R.id.paytype_btnpay);
		idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

		tap(pay, R.id.mImageButton_yinlian);
		tap(pay, R.id.paytype_btnpay);
		Intent[] union = new Intent[1];
		idleUntil(() -> (union[0] = nextStarted()) != null);
		assertEquals(PayActivity.class.getName(), union[0].getComponent().getClassName());
		Activity bank = Robolectric.buildActivity(PayActivity.class, union[0]).setup().get();
		// The bank page's result code and intent are fed back to the pay page as if it had
		// returned, which should bring up the cancel dialog.
		shadowOf(pay).receiveResult(union[0], shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
		assertEquals("用户取消了支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// A cancelled payment leaves the pay page open.
		assertTrue(!pay.isFinishing());
		// A fresh pay page for o3 must still show 1000.00, so neither failed attempt took money.
		payTicket("o3", "129.00", "1000.00元");
	}
}
