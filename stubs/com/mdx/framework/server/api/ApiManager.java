// Stands in for the outside framework's ApiManager: posts UpdateOnes to the server off the main thread
// and calls the parent's method named by each update back on the main thread.
package com.mdx.framework.server.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.prompt.ErrorPrompt;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiManager {
	private static final Map<Integer, Class<? extends ErrorPrompt>> PROMPTS = new HashMap<Integer, Class<? extends ErrorPrompt>>();
	private static final ExecutorService NET = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "ApiManager");
		t.setDaemon(true);
		return t;
	});
	private static final Wire WIRE = new Wire();

	public static void setErrorPrompt(int code, Class<? extends ErrorPrompt> prompt) {
		PROMPTS.put(code, prompt);
	}

	public static void Load(final Context context, final Object parent, final UpdateOne... updates) {
		final Handler main = new Handler(Looper.getMainLooper());
		// Posted so that setters chained onto the returned update run before its fields are read.
		main.post(() -> {
			final ProgressDialog loading = showLoading(context, parent);
			final String uri = BaseConfig.getUri();
			final String[] bodies = new String[updates.length];
			for (int i = 0; i < updates.length; i++) {
				bodies[i] = body(updates[i]);
			}
			NET.execute(() -> {
				try {
					Son son = send(uri + "/api/" + updates[0].apiName, bodies[0]);
					for (int i = 1; i < updates.length; i++) {
						son.sons.add(send(uri + "/api/" + updates[i].apiName, bodies[i]));
					}
					main.post(() -> {
						if (loading != null) {
							loading.dismiss();
						}
						deliver(context, parent, updates[0].method, son);
					});
				} catch (RuntimeException | Error e) {
					main.post(() -> {
						throw e;
					});
				}
			});
		});
	}

	private static ProgressDialog showLoading(Context context, Object parent) {
		if (!(loadingShow(parent) || loadingShow(context)) || !(context instanceof Activity)
				|| ((Activity) context).isFinishing()) {
			return null;
		}
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}

	private static boolean loadingShow(Object o) {
		try {
			return o != null && o.getClass().getField("LoadingShow").getBoolean(o);
		} catch (ReflectiveOperationException e) {
			return false;
		}
	}

	private static String body(UpdateOne update) {
		StringBuilder sb = new StringBuilder();
		for (String[] pair : update.pairs) {
			if (pair.length > 1 && pair[1] != null) {
				add(sb, pair[0], pair[1]);
			}
		}
		if (update.hasPage) {
			add(sb, "page", String.valueOf(update.page));
			add(sb, "limit", String.valueOf(update.pageSize));
		}
		if (BaseConfig.getUserId().length() > 0) {
			add(sb, "userId", BaseConfig.getUserId());
			add(sb, "verify", BaseConfig.getVerify());
		}
		return sb.toString();
	}

	private static void add(StringBuilder sb, String key, String value) {
		if (sb.length() > 0) {
			sb.append('&');
		}
		sb.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
				.append(URLEncoder.encode(value, StandardCharsets.UTF_8));
	}

	private static Son send(String url, String body) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(10000);
			c.setReadTimeout(30000);
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = c.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
			byte[] bytes;
			try (InputStream in = c.getInputStream()) {
				bytes = in.readAllBytes();
			}
			int error = Integer.parseInt(c.getHeaderField("X-Error"));
			String msg = c.getHeaderField("X-Msg");
			msg = msg == null ? "" : URLDecoder.decode(msg, StandardCharsets.UTF_8);
			String type = c.getHeaderField("X-Type");
			Object build = null;
			if (error == 0 && type != null && type.length() > 0) {
				build = WIRE.parseFrom(bytes, messageClass(type));
			}
			return new Son(error, msg, build);
		} catch (IOException e) {
			return new Son(1, "网络连接失败", null);
		}
	}

	private static Class<? extends Message> messageClass(String name) {
		try {
			return Class.forName(name).asSubclass(Message.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void deliver(Context context, Object parent, String method, Son son) {
		if (son.getError() != 0 && context != null) {
			Class<? extends ErrorPrompt> prompt = PROMPTS.get(son.getError());
			if (prompt != null) {
				try {
					ErrorPrompt p = prompt.getConstructor(Context.class).newInstance(context);
					p.setMsg(new ErrorMsg(son.getError(), son.getMsg()));
					p.show();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			} else if (son.getMsg().length() > 0) {
				Toast.makeText(context, son.getMsg(), Toast.LENGTH_SHORT).show();
			}
		}
		if (parent == null || method == null) {
			return;
		}
		Object build = son.getBuild();
		for (Method m : parent.getClass().getMethods()) {
			Class<?>[] p = m.getParameterTypes();
			Object[] args;
			if (!m.getName().equals(method)) {
				continue;
			} else if (p.length == 1 && p[0] == Son.class) {
				args = new Object[] { son };
			} else if (p.length == 2 && p[1] == Son.class && (build == null || p[0].isInstance(build))) {
				args = new Object[] { build, son };
			} else {
				continue;
			}
			try {
				m.setAccessible(true);
				m.invoke(parent, args);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			return;
		}
	}
}
