/*
 * Covers the nearby tab, the category and sort pages, the area filter popup, store detail with its
 * route, the booking flow across customer and store accounts, and the alliance application.
 * Everything runs through screens built under Robolectric. Each row is read by inflating its
 * adapter item with getView and joining its visible texts, so assertions match substrings of a row
 * instead of single views. A page opened by a tap is built from the intent the app started last,
 * through started. Accounts are switched by calling Harness.login again partway through a test.
 * The booking test depends on that order, because the store sees the booking only after the
 * customer has submitted it.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.login;
import static com.lanbevio.cytx.Harness.nextStarted;
import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.Harness.tap;
import static com.lanbevio.cytx.Harness.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanbevio.cytx.frg.FrgMyLianmeng;
import com.lanbevio.cytx.frg.FrgMyYuyue;
import com.lanbevio.cytx.frg.FrgShangjiaDetail;
import com.lanbevio.cytx.view.MyGridView;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.MPageListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The nearby tab, alliance stores and their bookings through their screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NearbyTest {
	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	/** The texts shown in a view and its children, in order. */
	static String texts(View v) {
		StringBuilder out = new StringBuilder();
		// A view that is not VISIBLE adds nothing, and neither do its children. Every TextView's
		// text is followed by a space, so a row with "A" and "1km" gives "A 1km ", which the tests
		// match with contains or startsWith.
		if (v.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (v instanceof TextView) {
			out.append(((TextView) v).getText()).append(' ');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				out.append(texts(((ViewGroup) v).getChildAt(i)));
			}
		}
		return out.toString();
	}

	/** Each row of a list as its texts. */
	static List<String> rows(ListView list) {
		List<String> out = new ArrayList<>();
		// A fresh view is built per item with getView(i, null, list) instead of reading the
		// on-screen children, so rows past the visible area are included. A null adapter gives an
		// empty list.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			out.add(texts(list.getAdapter().getView(i, null, list)));
		}
		return out;
	}

	/** Idles until the list has the given number of rows; gives the rows. */
	static List<String> rows(Supplier<ListView> list, int count) throws InterruptedException {
		// The supplier is called again on every poll, so the list can be looked up before its
		// activity has loaded it. The count has to match exactly.
		idleUntil(() -> list.get() != null && list.get().getAdapter() != null && list.get().getAdapter().getCount() == count);
		return rows(list.get());
	}

	/** The first view of the type in the tree that is on screen. */
	static <T extends View> T shown(View v, Class<T> type) {
		// The walk stops at any view that is not VISIBLE, so a match is always reached through
		// visible ancestors only. The root itself can match.
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (type.isInstance(v)) {
			return type.cast(v);
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T found = shown(((ViewGroup) v).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static View withText(View v, String text) {
		// There is no visibility check here, so a hidden view can match. contentEquals compares
		// the characters of the CharSequence.
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = withText(((ViewGroup) v).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Starts the activity that the app started last, as Android would. */
	static Activity started() throws Exception {
		// nextStarted gives the most recently started intent. The component's class name is loaded
		// and built with that same intent.
		Intent next = nextStarted();
		@SuppressWarnings("unchecked")
		Class<? extends Activity> host = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
		return Robolectric.buildActivity(host, next).setup().get();
	}

	static void toastIs(String text) throws InterruptedException {
		// showedToast checks every toast shown so far, not only the latest, so an earlier toast
		// with this text also ends the wait.
		idleUntil(() -> ShadowToast.showedToast(text));
	}

	static ListView list(Activity a) {
		return a.findViewById(R.id.mMPageListView);
	}

	@Test
	public void categoryOpensItsStoresInTheChosenAreaAndOrder() throws Exception {
		Activity home = Robolectric.buildActivity(IndexAct.class, login("demo", "123456")).setup().get();
		// Tabs are reached by their label text. The idle runs the work the click posted.
		withText(home.getWindow().getDecorView(), "周边").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		MPageListView nearby = shown(home.getWindow().getDecorView(), MPageListView.class);
		// Row 0 is the category header, read below as cates, so the store rows run from index 1 to
		// index 6.
		List<String> all = rows(() -> nearby, 7);
		assertTrue(all.get(1), all.get(1).contains("老城小馆") && all.get(1).contains("1km"));
		assertTrue(all.get(6), all.get(6).contains("快洁洗衣"));

		// A separate copy of the header is inflated through getView, and its grid and more link
		// are used from that copy.
		View cates = nearby.getAdapter().getView(0, null, nearby);
		MyGridView grid = cates.findViewById(R.id.gv_cate);
		idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 8);
		// The view argument is null and position 0 picks the first category. The page this opens
		// lists two stores.
		grid.performItemClick(null, 0, 0);
		Activity food = started();
		List<String> stores = rows(() -> list(food), 2);
		assertTrue(stores.get(0).contains("老城小馆") && stores.get(1).contains("阿福面馆"));

		cates.findViewById(R.id.tv_more).performClick();
		Activity more = started();
		rows(() -> list(more), 6);
		tap(more, R.id.rbtn_pf);
		// The sort button reloads the list, so the wait polls until the new first row shows up.
		idleUntil(() -> rows(list(more)).get(0).contains("星光影城"));
		assertTrue(rows(list(more)).get(1).contains("老城小馆"));
		tap(more, R.id.rbtn_jl);
		// Sorting by distance puts the 0km store first, the 1km store second and the 2km store
		// last, at index 5 of the six rows.
		idleUntil(() -> rows(list(more)).get(0).startsWith("阿福面馆 0km"));
		List<String> near = rows(list(more));
		assertTrue(near.toString(), near.get(1).startsWith("老城小馆 1km") && near.get(5).startsWith("星光影城 2km"));

		tap(more, R.id.clktv_city);
		// The city tap opens a popup window, not a dialog, so the shadow application's latest
		// popup window is read. Its content holds the region list and the area list.
		View pop = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		ListView regions = pop.findViewById(R.id.lv_cate), areas = pop.findViewById(R.id.lv_small_cate);
		// rows ends each text with a space, so three one-text rows print as "[全城 , 黄浦区 , 静安区 ]".
		assertEquals("[全城 , 黄浦区 , 静安区 ]", rows(() -> regions, 3).toString());
		rows(() -> areas, 5);
		// Choosing region 1 reloads the area list to three entries. The first entry repeats the
		// region name.
		regions.performItemClick(null, 1, 0);
		assertEquals("[黄浦区 , 外滩 , 人民广场 ]", rows(() -> areas, 3).toString());
		// Choosing area 1 filters the store list to two rows and puts that area's name on the city
		// label.
		areas.performItemClick(null, 1, 0);
		List<String> inArea = rows(() -> list(more), 2);
		assertTrue(inArea.get(0).contains("老城小馆") && inArea.get(1).contains("星光影城"));
		assertEquals("外滩", ((TextView) more.findViewById(R.id.clktv_city)).getText().toString());
	}

	@Test
	public void storeDetailShowsReviewsAndTheRouteBetweenItsEnds() throws Exception {
		login("afu", "123456");
		Activity detail = open(FrgShangjiaDetail.class, TitleAct.class, "mid", "s1");
		// Three rows: the store header followed by two reviews.
		List<String> rows = rows(() -> list(detail), 3);
		assertTrue(rows.get(0), rows.get(0).contains("老城小馆 中山路18号 本地家常菜"));
		assertTrue(rows.get(1).contains("菜量足") && rows.get(2).contains("上菜稍慢"));

		// The route link opens a page whose start and end labels are checked as the full strings
		// shown.
		tap(detail, R.id.clklin_dh);
		Activity route = started();
		assertEquals("起点：我的位置", ((TextView) route.findViewById(R.id.tv_start)).getText().toString());
		assertEquals("终点：老城小馆 中山路18号", ((TextView) route.findViewById(R.id.tv_end)).getText().toString());
	}

	private static void pickTomorrow(Activity form) {
		tap(form, R.id.clktv_time);
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		DatePicker date = shown(picker.getWindow().getDecorView(), DatePicker.class);
		// The date is one day ahead of the JVM clock, and Calendar rolls it over, so the 31st of a
		// 31-day month becomes the 1st of the next. Calendar.MONTH is zero-based, the same as
		// DatePicker.updateDate expects.
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.add(java.util.Calendar.DAY_OF_MONTH, 1);
		date.updateDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH));
		// The positive button confirms the date. The idle lets the form show it.
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The list on the page that the pager shows. */
	static ListView page(Activity a, Class<? extends ListView> type) {
		ViewPager pager = a.findViewById(R.id.mViewPager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The page in view is the child whose left edge equals currentItem × width. With a
			// width of 480 and item 1, that is the child at left 480. The position is checked
			// because a ViewPager's child order need not follow page order.
			if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
				return shown(pager.getChildAt(i), type);
			}
		}
		return null;
	}

	@Test
	public void bookingIsVerifiedAndFinishedByTheStoreThenReviewed() throws Exception {
		login("afu", "123456");
		Activity detail = open(FrgShangjiaDetail.class, TitleAct.class, "mid", "s1");
		rows(() -> list(detail), 3);
		tap(detail, R.id.clklin_yuyue);
		Activity form = started();
		type(form, R.id.et_phone, "13800000012");
		type(form, R.id.et_num, "4");
		pickTomorrow(form);
		tap(form, R.id.btn_tijiao);
		// The missing name is refused at once, so the latest toast is read without waiting.
		assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
		type(form, R.id.et_name, "阿福");
		tap(form, R.id.btn_tijiao);
		toastIs("预约成功");
		assertTrue(form.isFinishing());

		Activity mine = open(FrgMyYuyue.class, TitleAct.class);
		shadowOf(Looper.getMainLooper()).idle();
		// The supplier looks up the page again on each poll, because the pager may not be laid out
		// yet.
		List<String> booked = rows(() -> page(mine, ListView.class), 1);
		assertTrue(booked.get(0), booked.get(0).contains("待验证") && booked.get(0).contains("老城小馆"));

		// Logs in as the store's owner, so the same booking is now seen from the store side.
		login("laocheng", "123456");
		Activity store = open(FrgMyLianmeng.class, TitleAct.class);
		ListView toVerify = page(store, MPageListView.class);
		rows(() -> toVerify, 1);
		View row = toVerify.getAdapter().getView(0, null, toVerify);
		assertTrue(texts(row), texts(row).contains("阿福") && texts(row).contains("人数：4"));
		// The operation button on the inflated row opens the amount dialog. An empty amount is
		// refused before "200" is entered.
		row.findViewById(R.id.tv_caozuo).performClick();
		android.app.Dialog amount = ShadowDialog.getLatestDialog();
		amount.findViewById(R.id.tv_yes).performClick();
		assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
		((TextView) amount.findViewById(R.id.et_name)).setText("200");
		amount.findViewById(R.id.tv_yes).performClick();
		toastIs("操作成功");
		// Once it is verified, the booking leaves the first tab, which drops to zero rows.
		rows(() -> toVerify, 0);
		tap(store, R.id.rabt_yyz);
		// Switching tabs shows a different pager page, so the list is looked up again.
		ListView verified = page(store, MPageListView.class);
		rows(() -> verified, 1);
		verified.getAdapter().getView(0, null, verified).findViewById(R.id.tv_caozuo).performClick();
		idleUntil(() -> verified.getAdapter().getCount() == 0);

		login("afu", "123456");
		Activity again = open(FrgMyYuyue.class, TitleAct.class);
		ListView all = page(again, ListView.class);
		List<String> finished = rows(() -> all, 1);
		assertTrue(finished.get(0), finished.get(0).contains("已完成") && finished.get(0).contains("¥10.00"));
		all.getAdapter().getView(0, null, all).findViewById(R.id.tv_comment).performClick();
		Activity review = started();
		((RatingBar) review.findViewById(R.id.rb_pf)).setRating(4);
		type(review, R.id.et_info, "招牌菜很好吃");
		tap(review, R.id.btn_tijiao);
		toastIs("评价成功");
		// The same list object is polled until its row changes to the reviewed status.
		idleUntil(() -> rows(all).get(0).contains("已评价"));
		tap(again, R.id.rabt_ywc);
		assertTrue(rows(() -> page(again, ListView.class), 1).get(0).contains("已评价"));

		Activity reviewed = open(FrgShangjiaDetail.class, TitleAct.class, "mid", "s1");
		// The new review sits at index 1, right after the header row and ahead of the two earlier
		// reviews.
		List<String> comments = rows(() -> list(reviewed), 4);
		assertTrue(comments.get(1), comments.get(1).contains("阿福面馆店主") && comments.get(1).contains("招牌菜很好吃"));
	}
	/**
	 * The tapped id must be an ImageView. The photo sheet is the latest dialog, its entry is found
	 * by file name, and the wait lasts until the picked image is set on that same view.
	 */
	private static void pickPhoto(Activity form, int id) throws Exception {
		tap(form, id);
		View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		withText(sheet, "shop.png").performClick();
		idleUntil(() -> ((ImageView) form.findViewById(id)).getDrawable() != null);
	}

	@Test
	public void companyAppliesToBecomeAnAllianceStore() throws Exception {
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		pictures.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(pictures, "shop.png"))) {
			// An 8×8 blank image saved where the photo sheet looks, so pickPhoto can choose
			// "shop.png".
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Activity home = Robolectric.buildActivity(IndexAct.class, login("xinpu", "123456")).setup().get();
		withText(home.getWindow().getDecorView(), "我的").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		tap(home, R.id.clktv_lmsj);
		Activity intro = started();
		// The intro page's confirm button opens the application form. Both pages are expected to
		// finish on a successful submit.
		tap(intro, R.id.btn_queding);
		Activity form = started();
		type(form, R.id.et_store_name, "新铺小吃");
		type(form, R.id.et_jianjie, "本帮小吃");
		tap(form, R.id.clktv_address);
		Activity place = started();
		type(place, R.id.et_address, "福州路88号");
		// The address page hands its text back to the form's address label while the form is still
		// alive.
		tap(place, R.id.btn_ok);
		assertEquals("福州路88号", ((TextView) form.findViewById(R.id.clktv_address)).getText().toString());
		type(form, R.id.et_address, "一楼");
		type(form, R.id.et_name, "王新");
		type(form, R.id.et_id, "110101199003071234");
		type(form, R.id.et_phone, "13800000013");
		tap(form, R.id.btn_tijiao);
		// With all text filled in, the missing store photo is the first refusal.
		assertEquals("请上传店铺图片", ShadowToast.getTextOfLatestToast());
		pickPhoto(form, R.id.clkiv_dp);
		pickPhoto(form, R.id.clkiv_yyz);
		tap(form, R.id.btn_tijiao);
		toastIs("您的申请已提交，请等待审核");
		assertTrue(form.isFinishing() && intro.isFinishing());
	}
}
