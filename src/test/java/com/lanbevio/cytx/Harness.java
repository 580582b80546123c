package com.lanbevio.cytx;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.utility.Helper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ExecutorService;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Runs the stand-in server for one test and idles the main looper until the app's replies have arrived. */
public class Harness {
	public final StandInServer server;

	static {
		// The phone's position, which F reads once: amid the seeded stores, near 人民路.
		System.setProperty("location.lat", "31.2300");
		System.setProperty("location.lng", "121.4800");
	}

	public Harness() throws Exception {
		server = new StandInServer();
		System.setProperty("server.uri", "http://127.0.0.1:" + server.start(0));
		BaseConfig.setSession("", "");
	}

	/** Lets the requests still under way reach their pages in this test, then stops the server. */
	public void stop() throws Exception {
		Field net = ApiManager.class.getDeclaredField("NET");
		net.setAccessible(true);
		for (int i = 0; i < 3; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			((ExecutorService) net.get(null)).submit(() -> { }).get();
		}
		shadowOf(Looper.getMainLooper()).idle();
		server.stop();
	}

	/** Opens a page in its host as the app does, through Helper.startActivity. */
	public static Activity open(Class<?> page, Class<? extends Activity> host, Object... extras) {
		Helper.startActivity(RuntimeEnvironment.getApplication(), page, host, extras);
		return Robolectric.buildActivity(host, nextStarted()).setup().get();
	}

	/** Logs in through the launcher's login screen as a person does; gives the intent of the home it opens. */
	public static Intent login(String account, String password) throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity login = Robolectric.buildActivity(IndexAct.class, launcher).setup().get();
		type(login, R.id.et_zhanghao, account);
		type(login, R.id.et_mima, password);
		tap(login, R.id.btn_queding);
		Intent[] home = new Intent[1];
		idleUntil(() -> (home[0] = nextStarted()) != null);
		return home[0];
	}

	public static Intent nextStarted() {
		return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	public static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	/** Taps a view, then lets the clock pass the framework's double-tap filter. */
	public static void tap(Activity a, int id) {
		View v = a.findViewById(id);
		v.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("no reply within 10 s");
			}
			Thread.sleep(10);
		}
	}
}
