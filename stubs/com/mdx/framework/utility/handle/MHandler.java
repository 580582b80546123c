// Stand-in for the outside framework's per-page message handler (MHandler).
package com.mdx.framework.utility.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MHandler extends Handler {
	public interface Page {
		void disposeMsg(int what, Object obj);

		void finish();
	}

	private static final int CLOSE = Integer.MIN_VALUE;
	private final Page page;

	public MHandler(Page page) {
		super(Looper.getMainLooper());
		this.page = page;
	}

	public void sent(int what, Object obj) {
		obtainMessage(0, what, 0, obj).sendToTarget();
	}

	void close() {
		obtainMessage(CLOSE).sendToTarget();
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == CLOSE) {
			page.finish();
		} else {
			page.disposeMsg(msg.arg1, msg.obj);
		}
	}
}
