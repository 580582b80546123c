/*
 * Drives the signed-in "me" tab of the home activity under Robolectric and checks each page it
 * leads to against what the server returns. A new Harness is built before each test and stopped
 * after it. Each test logs in through meTab, and every tap goes through click, which idles the
 * main looper for a second. A page opened by a tap is checked through next, which compares the
 * className extra of the last started intent with the expected page class and builds the host
 * activity that the intent names. Server state is read back directly through the API factory into
 * a Replies object, which is polled until its Son is set.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MUser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanbevio.cytx.frg.FrgErweima;
import com.lanbevio.cytx.frg.FrgFeedback;
import com.lanbevio.cytx.frg.FrgHuiyuanguanli;
import com.lanbevio.cytx.frg.FrgMyInfo;
import com.lanbevio.cytx.frg.FrgRenzhengzhongxin;
import com.lanbevio.cytx.frg.FrgSetting;
import com.lanbevio.cytx.frg.FrgSex;
import com.lanbevio.cytx.frg.FrgWodeErweima;
import com.lanbevio.cytx.frg.FrgXiaoxi;
import com.lanbevio.cytx.frg.FrgXiaoxiList;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The "me" tab and its pages: header and links, profile, QR codes, feedback, messages, member management. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeTabTest {
	/** A reply target as the screens are. */
	public static class Replies {
		/**
		 * userInfo and idOf pass this object to a load call and name GetUserInfo or Login as the
		 * callback by string. Each callback stores son together with the data, so the waits poll
		 * son and then read user or account.
		 */
		public MUser user;
		public MAccount account;
		public Son son;

		public void GetUserInfo(MUser d, Son s) { user = d; son = s; }
		public void Login(MAccount d, Son s) { account = d; son = s; }
	}

	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
	}

	@After
	public void tearDown() throws Exception {
		// @After runs even when the test failed, so the Harness from setUp is stopped either way.
		harness.stop();
	}

	/** Logs in through the launcher and opens the home's "me" tab. */
	static Activity meTab(String account) throws Exception {
		// Harness.login gives the intent to launch with. setup() takes the activity through
		// create, start and resume before the tab label is looked up by its text.
		Activity home = Robolectric.buildActivity(IndexAct.class, Harness.login(account, "123456")).setup().get();
		click(text(home.getWindow().getDecorView(), "我的"));
		return home;
	}

	/** The first shown view with this id (the other tabs' pages stay in the tree, hidden). */
	@SuppressWarnings("unchecked")
	static <T extends View> T shown(View root, int id) {
		// isShown also needs every ancestor to be visible, so views inside a hidden tab page never
		// match even though the walk goes into them. Null comes back when nothing matches, and
		// click reports that through its assertNotNull.
		if (root.getId() == id && root.isShown()) {
			return (T) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View v = shown(((ViewGroup) root).getChildAt(i), id);
				if (v != null) {
					return (T) v;
				}
			}
		}
		return null;
	}

	static <T extends View> T shown(Activity a, int id) {
		return shown(a.getWindow().getDecorView(), id);
	}

	/** The shown text view with this text, as the title bar's right text or a dialog's button. */
	static TextView text(View root, String text) {
		// The whole text must match exactly. The first match in depth-first child order wins.
		if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
			return (TextView) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				TextView v = text(((ViewGroup) root).getChildAt(i), text);
				if (v != null) {
					return v;
				}
			}
		}
		return null;
	}

	/** Taps a view, then lets the clock pass the framework's double-tap filter. */
	static void click(View v) {
		assertNotNull(v);
		v.performClick();
		// Moving the clock one second also runs anything the click posted with a delay up to that
		// long, so the assertions that follow see its effect.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static void tap(Activity a, int id) {
		click(shown(a, id));
	}

	static String textOf(Activity a, int id) {
		return ((TextView) shown(a, id)).getText().toString();
	}

	/** The page that the last tap opened, checked by its class, in its host. */
	@SuppressWarnings("unchecked")
	static Activity next(Class<?> page) throws Exception {
		Intent i = Harness.nextStarted();
		assertNotNull("nothing opened", i);
		// The page class is carried in the intent's className extra, apart from the host activity
		// named by the component. That host is loaded by name and built with the same intent.
		assertEquals(page.getName(), i.getStringExtra("className"));
		Class<? extends Activity> host = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
		return Robolectric.buildActivity(host, i).setup().get();
	}

	static void toastIs(String text) throws Exception {
		// Only the most recent toast is compared, so a later toast with other text keeps this wait
		// from ending.
		idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** A picture in the device's Pictures folder, where the photo pickers look. */
	static void picture(String name) throws Exception {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		// A 40×40 solid red image. PNG is lossless, so the quality argument of 100 has no effect.
		Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Picks the picture in the photo picker that the last tap opened. */
	static void pick(String name) {
		// Takes the dialog that Robolectric recorded last, so this must follow the tap that opened
		// the picker before any other dialog appears. The entry is found by its file name text.
		Dialog d = ShadowDialog.getLatestDialog();
		click(text(d.getWindow().getDecorView(), name));
	}

	static void loaded(ImageView v) throws Exception {
		idleUntil(() -> v.getDrawable() != null);
	}

	/** The signed-in user as the server now has it. */
	static MUser userInfo() throws Exception {
		Replies r = new Replies();
		// Loads with the application context and sends the reply to r, not to a screen. The wait
		// ends once the callback has set son.
		ApisFactory.getApiMGetUserInfo().load(RuntimeEnvironment.getApplication(), r, "GetUserInfo");
		idleUntil(() -> r.son != null);
		return r.user;
	}

	/** Another account's id (its promotion code), through a login that leaves this session alone. */
	static String idOf(String account) throws Exception {
		Replies r = new Replies();
		// Sends the same fixed password that meTab uses, hashed with Md5, along with the platform
		// string "android" and an empty last argument.
		ApisFactory.getApiMLogin().load(RuntimeEnvironment.getApplication(), r, "Login", account, Md5.md5("123456"),
				"android", "");
		idleUntil(() -> r.son != null);
		return r.account.id;
	}

	static List<String> rows(ListView list, int id) {
		// populateItems makes Robolectric create a child for each adapter item, so getChildCount
		// matches the item count. Each child is expected to hold a TextView with the given id.
		shadowOf(list).populateItems();
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
		}
		return out;
	}

	private static String decodeQr(ImageView v) throws Exception {
		// Expects a BitmapDrawable. Its ARGB pixels are copied row by row, with the stride equal
		// to the width, into a luminance source of the same size.
		Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
		int[] pixels = new int[b.getWidth() * b.getHeight()];
		b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		RGBLuminanceSource source = new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels);
		// PURE_BARCODE tells the reader that the image holds only the code. decode throws when it
		// finds none, which fails the test.
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
				Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
	}

	@Test
	public void theHeaderShowsTheUserAndEachLinkOpensItsPage() throws Exception {
		Activity home = meTab("demo");
		assertEquals("演示用户", textOf(home, R.id.tv_name));
		// getCreatedFromResId gives the drawable resource each badge's background was made from,
		// so the exact images set for demo are checked.
		assertEquals(R.drawable.ic_shiming_h, shadowOf(shown(home, R.id.iv_shiming).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.ic_xiao_h, shadowOf(shown(home, R.id.iv_xiao).getBackground()).getCreatedFromResId());
		// Each row pairs a clickable id with the page class its tap should open, and two ids lead
		// to the same QR page. Only the className is checked for these, without building the host.
		Object[][] links = { { R.id.clkiv_message, FrgXiaoxi.class }, { R.id.clkiv_ewm, FrgWodeErweima.class },
				{ R.id.clktv_wdtg, FrgWodeErweima.class }, { R.id.clktv_hygl, FrgHuiyuanguanli.class },
				{ R.id.clktv_hyrz, FrgRenzhengzhongxin.class }, { R.id.clktv_yhfk, FrgFeedback.class },
				{ R.id.clklin_info, FrgMyInfo.class } };
		for (Object[] link : links) {
			tap(home, (Integer) link[0]);
			// nextStarted is read after every tap, so each assertion sees the intent from its own
			// tap.
			assertEquals(((Class<?>) link[1]).getName(), Harness.nextStarted().getStringExtra("className"));
		}
		tap(home, R.id.clkiv_setting);
		// Only the settings page is built, so its title bar text can be checked.
		Activity setting = next(FrgSetting.class);
		assertNotNull(text(setting.getWindow().getDecorView(), "设置"));
	}

	@Test
	public void aNewAvatarNicknameAndSexShowBackOnTheMeTab() throws Exception {
		// Written before login so the picture is already in the folder when the picker lists it.
		picture("head.png");
		Activity home = meTab("demo");
		tap(home, R.id.clklin_info);
		Activity info = next(FrgMyInfo.class);
		assertEquals("演示用户", textOf(info, R.id.et_name));
		assertEquals("男", textOf(info, R.id.tv_sex));

		tap(info, R.id.clkrel_head);
		pick("head.png");
		loaded(shown(info, R.id.iv_head));
		Harness.type(info, R.id.et_name, "小张");
		tap(info, R.id.clkrel_sex);
		Activity sex = next(FrgSex.class);
		tap(sex, R.id.clktv_nv);
		// Choosing an option finishes the sex page and writes the choice into the info page, which
		// is still alive.
		assertTrue(sex.isFinishing());
		assertEquals("女", textOf(info, R.id.tv_sex));
		click(text(info.getWindow().getDecorView(), "完成"));
		// The title bar's right text saves the page. Finishing happens only after the save, so it
		// is polled.
		idleUntil(info::isFinishing);

		assertEquals("小张", textOf(home, R.id.tv_name));
		loaded(shown(home, R.id.iv_head));
		MUser user = userInfo();
		// The option tapped on the sex page is stored on the server as 2.
		assertEquals(2, (int) user.sex);
		// The uploaded head image comes back as a URL under the server.uri property plus "/file/".
		// The failure message shows the actual value.
		assertTrue(user.headImg, user.headImg.startsWith(System.getProperty("server.uri") + "/file/"));
	}

	@Test
	public void theQrCodesCarryTheUserIdAndTheStoreLink() throws Exception {
		Activity home = meTab("demo");
		tap(home, R.id.clkiv_ewm);
		Activity mine = next(FrgWodeErweima.class);
		// The ID line and the decoded QR payload must both equal the same id.
		assertEquals("推广ID:" + F.user.id, textOf(mine, R.id.tv_id));
		assertEquals(F.user.id, decodeQr(shown(mine, R.id.iv_ewm)));

		String url = System.getProperty("server.uri") + "/store?id=s1";
		// Opens the store's QR page directly, with title, img and url extras given as name and
		// value pairs. An empty img still lets the QR code be built from the url.
		Activity store = open(FrgErweima.class, TitleAct.class, "title", "老城小馆", "img", "", "url", url);
		assertEquals("老城小馆", textOf(store, R.id.tv_store));
		assertEquals(url, decodeQr(shown(store, R.id.iv_ewm)));
	}

	@Test
	public void feedbackIsSentAndAnEmptyOneIsRefused() throws Exception {
		Activity home = meTab("demo");
		tap(home, R.id.clktv_yhfk);
		Activity feedback = next(FrgFeedback.class);
		tap(feedback, R.id.btn_queren);
		// The refusal toast for empty feedback shows at once, so it is read without polling. The
		// accepted case below waits because that toast follows a server reply.
		assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
		Harness.type(feedback, R.id.et_info, "希望增加夜间模式");
		tap(feedback, R.id.btn_queren);
		toastIs("你的反馈已提交");
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void eachMessageCategoryListsItsMessagesNewestFirst() throws Exception {
		Activity home = meTab("demo");
		tap(home, R.id.clkiv_message);
		Activity centre = next(FrgXiaoxi.class);
		tap(centre, R.id.clkrel_tzxx);
		Activity notices = next(FrgXiaoxiList.class);
		ListView list = shown(notices, R.id.mMPageListView);
		// The wait needs exactly two rows before the titles are read in order.
		idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		assertEquals(List.of("系统维护通知", "实名认证通过"), rows(list, R.id.tv_title));
		assertNotNull(text(notices.getWindow().getDecorView(), "通知消息"));

		// The message centre built earlier is tapped again to open the second category.
		tap(centre, R.id.clkrel_jyxx);
		Activity trades = next(FrgXiaoxiList.class);
		ListView tradeList = shown(trades, R.id.mMPageListView);
		idleUntil(() -> tradeList.getAdapter() != null && tradeList.getAdapter().getCount() == 2);
		assertEquals(List.of("订单已发货", "预约成功"), rows(tradeList, R.id.tv_title));
	}

	@Test
	public void memberManagementShowsTheRecommenderAndTheDownlineByLevel() throws Exception {
		Activity home = meTab("demo");
		tap(home, R.id.clktv_hygl);
		Activity members = next(FrgHuiyuanguanli.class);
		// The recommender's name appearing marks the end of the load. The three counts are then
		// compared as the plain strings the views show.
		idleUntil(() -> "老王".equals(textOf(members, R.id.tv_tjr)));
		assertEquals("3", textOf(members, R.id.tv_xfs));
		assertEquals("1", textOf(members, R.id.tv_ck));
		assertEquals("0", textOf(members, R.id.tv_ct));
	}
}
