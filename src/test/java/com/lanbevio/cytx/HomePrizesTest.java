/*
 * Covers the prize flows against the server after logging in as the demo account. The shake test
 * builds the page's activity step by step, so an accelerometer can be added to the sensor manager
 * before the page starts. It then fires a strong reading and waits for the draw dialog. A won
 * prize leads to the delivery form, and my prizes list it first. The records test claims a prize
 * with the address shown in its dialog.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.Harness.type;
import static com.lanbevio.cytx.HomeFeedTest.count;
import static com.lanbevio.cytx.HomeFeedTest.head;
import static com.lanbevio.cytx.HomeFeedTest.opens;
import static com.lanbevio.cytx.HomeFeedTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lanbevio.cytx.frg.FrgMyJiangpin;
import com.lanbevio.cytx.frg.FrgWanshanxinxi;
import com.lanbevio.cytx.frg.FrgYaoyiyao;
import com.lanbevio.cytx.frg.FrgZhongjiang;
import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Shake for a prize, its delivery details, my prizes and the prize records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomePrizesTest {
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

	/** Shakes the phone hard once and gives the dialog with the server's draw. */
	private static Dialog shake(Activity page, Sensor accelerometer) throws Exception {
		// The reading of 25 m/s² on x, against gravity's 9.8 on z, is sent to every registered
		// listener.
		SensorManager sensors = (SensorManager) page.getSystemService(Context.SENSOR_SERVICE);
		// The dialog shown before the shake is kept, so the wait ends only on a new dialog, not on
		// the previous draw's.
		Dialog before = ShadowDialog.getLatestDialog();
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 25, 0, 9.8f }).build());
		idleUntil(() -> {
			// Each poll also advances the looper clock by 100 ms, so delayed steps of the shake
			// handling can run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing();
		});
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Reads the private mSoundPool of the FrgYaoyiyao hosted by the activity through reflection,
	 * so its shadow can tell which sound played.
	 */
	private static SoundPool soundOf(Activity page) throws Exception {
		Field fragment = MFragmentActivity.class.getDeclaredField("fragment");
		fragment.setAccessible(true);
		Field sound = FrgYaoyiyao.class.getDeclaredField("mSoundPool");
		sound.setAccessible(true);
		return (SoundPool) sound.get(fragment.get(page));
	}

	@Test
	public void aShakeDrawsAPrizeWhoseDeliveryDetailsAreThenFilledIn() throws Exception {
		Helper.startActivity(RuntimeEnvironment.getApplication(), FrgYaoyiyao.class, TitleAct.class);
		Intent intent = Harness.nextStarted();
		// Only create runs here, so the sensor exists before start and resume bring the page up.
		ActivityController<TitleAct> controller = Robolectric.buildActivity(TitleAct.class, intent).create();
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf((SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
		Activity page = controller.start().postCreate(null).resume().visible().get();

		Dialog draw = shake(page, accelerometer);
		assertTrue(shadowOf(soundOf(page)).wasResourcePlayed(R.raw.weichat_audio));
		// A losing draw shows 返回. Pressing it and shaking again repeats up to 30 times, until a
		// draw shows 下一步.
		for (int i = 0; i < 30 && text(draw.findViewById(R.id.tv_state)).equals("返回"); i++) {
			assertEquals("谢谢参与，再接再厉", text(draw.findViewById(R.id.tv_title)));
			draw.findViewById(R.id.tv_state).performClick();
			draw = shake(page, accelerometer);
		}
		assertEquals("下一步", text(draw.findViewById(R.id.tv_state)));
		String prize = text(draw.findViewById(R.id.tv_title));

		Intent details = opens(draw.findViewById(R.id.tv_state), FrgWanshanxinxi.class);
		Activity form = Robolectric.buildActivity(TitleAct.class, details).setup().get();
		// Child 2 of the form's title bar is its submit button.
		View done = head(form).getChildAt(2);
		type(form, R.id.et_name, "张三");
		done.performClick();
		// The missing-phone toast appears at once on the click, so it is read without waiting.
		assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
		type(form, R.id.et_phone, "13800000000");
		type(form, R.id.et_address, "上海市黄浦区中山路18号");
		done.performClick();
		idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(form.isFinishing());

		// Child 3 of the shake page's title bar opens my prizes with state 2.
		Intent mine = opens(head(page).getChildAt(3), FrgMyJiangpin.class);
		assertEquals(2, mine.getIntExtra("state", 0));
		Activity prizes = Robolectric.buildActivity(TitleAct.class, mine).setup().get();
		idleUntil(() -> count(prizes.findViewById(R.id.mMPageListView)) > 0);
		ListView list = prizes.findViewById(R.id.mMPageListView);
		// Three prizes are listed, the one just won first.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals(prize, text(list.getChildAt(0).findViewById(R.id.tv_title)));
	}

	@Test
	public void aPrizeRecordIsClaimedWithTheDefaultAddress() throws Exception {
		Activity records = open(FrgZhongjiang.class, TitleAct.class);
		ListView list = records.findViewById(R.id.mMPageListView);
		idleUntil(() -> count(list) > 0);
		// Four records. A row reads as claimable when its btn_duihuan is visible; otherwise the
		// label of btn_state is taken.
		assertEquals(4, count(list));
		String[] states = new String[4];
		for (int i = 0; i < 4; i++) {
			View row = list.getChildAt(i);
			states[i] = row.findViewById(R.id.btn_duihuan).getVisibility() == View.VISIBLE ? "去兑换"
					: text(row.findViewById(R.id.btn_state));
		}
		assertEquals("[去兑换, 去兑换, 已兑换, 已过期]", java.util.Arrays.toString(states));

		// The previous dialog is kept so the wait below ends on the address dialog.
		Dialog before = ShadowDialog.getLatestDialog();
		list.getChildAt(0).findViewById(R.id.btn_duihuan).performClick();
		idleUntil(() -> ShadowDialog.getLatestDialog() != before);
		Dialog address = ShadowDialog.getLatestDialog();
		// The dialog shows the account's default address before the claim is confirmed.
		assertEquals("张三", text(address.findViewById(R.id.tv_name)));
		assertEquals("上海市黄浦区中山路18号", text(address.findViewById(R.id.tv_address)));
		// The list gets a new adapter when it reloads after the claim, so waiting for a new
		// adapter with four rows waits for the server's reply.
		ListAdapter shown = list.getAdapter();
		address.findViewById(R.id.tv_queding).performClick();
		idleUntil(() -> list.getAdapter() != shown && count(list) == 4);
		// One more idle lets the new adapter's rows be laid out before the first row is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("兑换中", text(list.getChildAt(0).findViewById(R.id.btn_state)));
	}
}
