// Stand-in for the outside framework's static helpers (Helper).
package com.mdx.framework.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

import java.io.Serializable;

public class Helper {
	private static final long CLICK_DELAY_MS = 500;

	public static void startActivity(Context context, Class<?> frg, Class<?> host, Object... keyValues) {
		Intent intent = intent(context, frg, host, keyValues);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void startActivityForResult(Activity activity, int requestCode, Class<?> frg, Class<?> host,
			Object... keyValues) {
		activity.startActivityForResult(intent(activity, frg, host, keyValues), requestCode);
	}

	private static Intent intent(Context context, Class<?> frg, Class<?> host, Object... keyValues) {
		Intent intent = new Intent(context, host);
		intent.putExtra("className", frg.getName());
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			String key = String.valueOf(keyValues[i]);
			Object value = keyValues[i + 1];
			if (value == null || value instanceof String) {
				intent.putExtra(key, (String) value);
			} else if (value instanceof Integer) {
				intent.putExtra(key, (int) (Integer) value);
			} else if (value instanceof Double) {
				intent.putExtra(key, (double) (Double) value);
			} else if (value instanceof Long) {
				intent.putExtra(key, (long) (Long) value);
			} else if (value instanceof Boolean) {
				intent.putExtra(key, (boolean) (Boolean) value);
			} else if (value instanceof Serializable) {
				intent.putExtra(key, (Serializable) value);
			}
		}
		return intent;
	}

	public static void toast(String msg, Context context) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static View.OnClickListener delayClickLitener(final View.OnClickListener target) {
		return new View.OnClickListener() {
			private long last = -CLICK_DELAY_MS;

			@Override
			public void onClick(View v) {
				long now = SystemClock.uptimeMillis();
				if (now - last < CLICK_DELAY_MS) {
					return;
				}
				last = now;
				target.onClick(v);
			}
		};
	}

	public static void getPhoto(Context context, PopUpdataPhoto.OnReceiverPhoto receiver, int aspectX, int aspectY,
			int outWidth, int outHeight) {
		new PopUpdataPhoto(context, receiver).show();
	}
}
