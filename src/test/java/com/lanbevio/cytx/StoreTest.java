/*
 * Drives the store, nearby-shop, collection and coupon screens under Robolectric, opening each
 * page in TitleAct through Harness and checking the rows its lists show. Row reading and toast
 * checks come from NearbyTest, and started() or nextStarted() pick up the screen the previous tap
 * launched, so every read follows the tap that causes it. Three of the four tests log in as demo
 * first.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.login;
import static com.lanbevio.cytx.Harness.nextStarted;
import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.Harness.tap;
import static com.lanbevio.cytx.NearbyTest.list;
import static com.lanbevio.cytx.NearbyTest.page;
import static com.lanbevio.cytx.NearbyTest.rows;
import static com.lanbevio.cytx.NearbyTest.started;
import static com.lanbevio.cytx.NearbyTest.texts;
import static com.lanbevio.cytx.NearbyTest.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevio.cytx.act.PayTicketAct;
import com.lanbevio.cytx.frg.FrgErweima;
import com.lanbevio.cytx.frg.FrgFxYouhuiquan;
import com.lanbevio.cytx.frg.FrgMyCollect;
import com.lanbevio.cytx.frg.FrgShopNearby;
import com.lanbevio.cytx.frg.FrgStoreJianjie;
import com.lanbevio.cytx.frg.FrgStorelist;
import com.lanbevio.cytx.frg.FrgWodeYouhuiquan;
import com.lanbevio.shoppingcar.act.MyCashCouponAct;
import com.lanbevio.shoppingcar.act.PayTypeAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.MPageListView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mall's stores, shops near me, collections and coupons through their screens. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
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
	public void storeListOpensTheStorePageWithItsGoodsActivitiesAndProfile() throws Exception {
		login("demo", "123456");
		Activity stores = open(FrgStorelist.class, TitleAct.class);
		// Three stores are expected; the second row's joined name, address and line are checked,
		// then the first row's detail area opens its store page.
		List<String> found = rows(() -> list(stores), 3);
		assertTrue(found.get(1), found.get(1).contains("鲜果工坊 人民路88号 当季水果"));
		// getView with a null convertView builds a new row view, so the click reaches that row's
		// listener without the list being laid out.
		list(stores).getAdapter().getView(0, null, list(stores)).findViewById(R.id.lin_detail).performClick();
		Activity store = started();
		List<String> goods = rows(() -> list(store), 1);
		assertTrue(goods.get(0), goods.get(0).contains("竹纤维毛巾三条装") && goods.get(0).contains("不锈钢保温杯"));

		tap(store, R.id.clktv_goods);
		Activity all = started();
		assertTrue(rows(() -> list(all), 2).get(0).contains("竹纤维毛巾三条装"));
		// Two taps on b each reload two rows: after the first the towels still lead, after the
		// second the cup does.
		tap(all, R.id.b);
		idleUntil(() -> rows(list(all)).size() == 2 && rows(list(all)).get(0).contains("竹纤维毛巾三条装"));
		tap(all, R.id.b);
		idleUntil(() -> rows(list(all)).size() == 2 && rows(list(all)).get(0).contains("不锈钢保温杯"));

		tap(store, R.id.clktv_huodong);
		Activity acts = started();
		List<String> shown = rows(() -> list(acts), 2);
		assertTrue(shown.get(0).contains("家居好物节") && shown.get(1).contains("会员专享价"));

		tap(store, R.id.clktv_jianjie);
		Activity profile = started();
		// The wait lets the profile fill in before its QR row is tapped; the QR screen's title
		// must then be the store's name.
		idleUntil(() -> texts(profile.findViewById(R.id.tv_store_name)).trim().length() > 0);
		tap(profile, R.id.clkrel_ewm);
		Intent qr = nextStarted();
		// The QR page runs inside the generic host, so the intent names it in the className extra,
		// not in its component.
		assertEquals(FrgErweima.class.getName(), qr.getStringExtra("className"));
		assertEquals("优选生活馆", qr.getStringExtra("title"));
	}

	@Test
	public void collectedStoresAndGoodsAreListed() throws Exception {
		login("demo", "123456");
		// Store m3 is passed in the mid extra; the same collect button is tapped again at the end
		// to remove it, toggling the collection back.
		Activity profile = open(FrgStoreJianjie.class, TitleAct.class, "mid", "m3");
		idleUntil(() -> texts(profile.findViewById(R.id.tv_store_name)).trim().length() > 0);
		tap(profile, R.id.btn_collect);
		toastIs("收藏商家成功");

		Activity mine = open(FrgMyCollect.class, TitleAct.class);
		tap(mine, R.id.rbtn_sj);
		List<String> stores = rows(() -> page(mine, MPageListView.class), 2);
		assertTrue(stores.get(0).contains("鲜果工坊") && stores.get(1).contains("数码小站"));
		tap(mine, R.id.rbtn_sp);
		List<String> goods = rows(() -> page(mine, MPageListView.class), 2);
		assertTrue(goods.get(0).contains("竹纤维毛巾三条装") && goods.get(1).contains("赣南脐橙5斤"));

		tap(profile, R.id.btn_collect);
		toastIs("取消收藏商家成功");
	}

	@Test
	public void shopsNearMeFillTheirCategoriesAndList() throws Exception {
		Activity nearby = open(FrgShopNearby.class, TitleAct.class);
		List<String> shops = rows(() -> list(nearby), 3);
		assertTrue(shops.toString(), shops.get(0).contains("鲜果工坊") && shops.get(2).contains("数码小站"));
		// Big categories show their shop counts; picking one fills the small list, whose entries
		// filter the shop list.
		ListView big = nearby.findViewById(R.id.lv_left), small = nearby.findViewById(R.id.lv_right);
		List<String> cates = rows(() -> big, 2);
		assertTrue(cates.get(0).contains("生活日用 2") && cates.get(1).contains("数码电器 1"));
		tap(nearby, R.id.clkrel_fenlei);
		big.performItemClick(null, 0, 0);
		assertTrue(rows(() -> small, 2).get(1).contains("生鲜水果 1"));
		small.performItemClick(null, 1, 0);
		List<String> fruit = rows(() -> list(nearby), 1);
		assertTrue(fruit.toString(), fruit.get(0).contains("鲜果工坊"));

		big.performItemClick(null, 1, 0);
		// The whole joined list is compared, so an extra row or extra text fails the wait.
		idleUntil(() -> rows(list(nearby)).toString().equals("[数码小站 解放大道70号 手机配件与数码周边 ]"));
	}

	@Test
	public void couponGotShowsAmongMineAndABoughtOneOpensItsPayment() throws Exception {
		login("demo", "123456");
		Activity offered = open(FrgFxYouhuiquan.class, TitleAct.class);
		ListView coupons = list(offered);
		// Of four coupons, row 0 is free, row 1 is bought with points and row 2 costs cash,
		// opening a payment screen.
		List<String> all = rows(() -> coupons, 4);
		assertTrue(all.get(0), all.get(0).contains("5元现金券免费领") && all.get(1).contains("100积分兑换10元现金券"));
		coupons.getAdapter().getView(0, null, coupons).findViewById(R.id.lin_detail).performClick();
		toastIs("领取成功");
		coupons.getAdapter().getView(0, null, coupons).findViewById(R.id.lin_detail).performClick();
		toastIs("每个账号限领1张");
		coupons.getAdapter().getView(2, null, coupons).findViewById(R.id.lin_detail).performClick();
		// The payment screen is started after a server reply, so Robolectric's queue of started
		// activities is polled before it is read.
		idleUntil(() -> shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent pay = nextStarted();
		assertEquals(PayTicketAct.class.getName(), pay.getComponent().getClassName());
		assertEquals("15", pay.getStringExtra("price"));
		// The payment intent becomes a live PayTicketAct whose pay button starts PayTypeAct with
		// the order.
		tap(Robolectric.buildActivity(PayTicketAct.class, pay).setup().get(), R.id.btn_pay);
		Intent order = nextStarted();
		Activity payType = Robolectric.buildActivity(PayTypeAct.class, order).setup().get();
		((CheckBox) payType.findViewById(R.id.paytype_chckboxmymoney)).setChecked(true);
		tap(payType, R.id.paytype_btnpay);
		toastIs("成功购买商品");
		TextView balance = Robolectric.buildActivity(PayTypeAct.class, order).setup().get()
				.findViewById(R.id.paytype_tvmymoney);
		// A second PayTypeAct built from the same order reads the balance afresh: the demo
		// account's 1000.00 less the 15 paid gives 985.00.
		idleUntil(() -> balance.getText().toString().equals("985.00元"));

		Activity mine = open(FrgWodeYouhuiquan.class, TitleAct.class);
		// Mine holds the free and the bought coupon; the rbtn_sj tab lists them by store, two
		// rows.
		assertEquals("the free and the bought coupon", 2, rows(() -> list(mine), 2).size());
		tap(mine, R.id.rbtn_sj);
		idleUntil(() -> list(mine).getAdapter().getCount() == 2 && rows(list(mine)).get(0).contains("优选生活馆"));
		assertTrue(rows(list(mine)).get(1).contains("鲜果工坊"));

		// The first PayTypeAct is still live, so its cash-coupon row can be tapped to check it
		// opens MyCashCouponAct.
		tap(payType, R.id.paytype_relayoutxianjinquan);
		assertEquals(MyCashCouponAct.class.getName(), nextStarted().getComponent().getClassName());
	}
}
