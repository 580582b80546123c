package com.lanbevio.cytx;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mdx.framework.config.BaseConfig;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Runs the stand-in server for one test and idles the main looper until the app's replies have arrived. */
public class Harness {
	public final StandInServer server;

	public Harness() throws Exception {
		server = new StandInServer();
		System.setProperty("server.uri", "http://127.0.0.1:" + server.start(0));
		BaseConfig.setSession("", "");
	}

	public void stop() {
		server.stop();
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
