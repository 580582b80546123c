/*
 * Builds the launcher screen from the package's own launch intent, idles queued main-thread work,
 * prints the visible texts through LoginTest.texts, and draws the decor view into a fixed-size
 * bitmap saved as a PNG.
 */
package com.lanbevio.cytx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.mdx.framework.activity.IndexAct;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program (not a test: `mvn -q test -Dtest=Start`): the stand-in server, then the launcher screen under
 * Robolectric; prints the texts on screen and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Harness harness = new Harness();
		Application app = RuntimeEnvironment.getApplication();
		// The package manager's launch intent is the intent that opens the app from the launcher.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = Robolectric.buildActivity(IndexAct.class, launcher).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();

		View root = activity.getWindow().getDecorView();
		System.out.println("On screen: " + LoginTest.texts(root, new ArrayList<>()));
		// Measuring with EXACTLY and then laying out at 480×800 gives the view tree real sizes
		// before it is drawn into the same-sized bitmap.
		Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		root.draw(new Canvas(shot));
		// The path is relative to the working directory, so the target folder must already exist
		// for the file to be written.
		try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/start.png");
		harness.stop();
	}
}
