// Stand-in for the outside framework's async image view (MImageView): http URLs load in the background, local paths are decoded.
package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MImageView extends ImageView {
	private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private String obj;
	private boolean circle;
	private int blur;
	private Bitmap bitmap;

	public MImageView(Context context) {
		super(context);
	}

	public MImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setObj(String obj) {
		this.obj = obj;
		reload();
	}

	public void reload() {
		final String src = obj;
		bitmap = null;
		show();
		if (src == null || src.length() == 0) {
			return;
		}
		if (src.startsWith("http://") || src.startsWith("https://")) {
			LOADER.execute(new Runnable() {
				@Override
				public void run() {
					final Bitmap b = fetch(src);
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							if (b != null && src.equals(obj)) {
								bitmap = b;
								show();
							}
						}
					});
				}
			});
		} else {
			bitmap = BitmapFactory.decodeFile(src);
			show();
		}
	}

	private static Bitmap fetch(String src) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(src).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			try (InputStream in = conn.getInputStream()) {
				return BitmapFactory.decodeStream(in);
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}

	public void setCircle(boolean circle) {
		this.circle = circle;
		show();
	}

	public void setBlur(int radius) {
		this.blur = radius;
		show();
	}

	public void setTocolor(int color) {
		setColorFilter(color);
	}

	private void show() {
		if (bitmap == null) {
			setImageDrawable(null);
			return;
		}
		Bitmap b = bitmap;
		if (blur > 0) {
			b = blur(b, blur);
		}
		if (circle) {
			b = circle(b);
		}
		setImageBitmap(b);
	}

	private static Bitmap circle(Bitmap src) {
		int size = Math.min(src.getWidth(), src.getHeight());
		Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
		return out;
	}

	/** Blurs by shrinking; the view scales it back up with filtering. */
	private static Bitmap blur(Bitmap src, int radius) {
		return Bitmap.createScaledBitmap(src, Math.max(1, src.getWidth() / radius), Math.max(1, src.getHeight() / radius), true);
	}
}
