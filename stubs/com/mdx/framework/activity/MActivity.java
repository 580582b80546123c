// Stand-in for the outside framework's plain activity base (MActivity).
package com.mdx.framework.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;

public abstract class MActivity extends Activity implements MHandler.Page {
	public boolean LoadingShow;
	private final MHandler handler = new MHandler(this);
	private String id;

	protected abstract void create(Bundle savedInstanceState);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		create(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		if (id != null) {
			Frame.HANDLES.remove(id, handler);
		}
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void setId(String id) {
		if (this.id != null) {
			Frame.HANDLES.remove(this.id, handler);
		}
		this.id = id;
		Frame.HANDLES.add(id, handler);
	}

	public Context getContext() {
		return this;
	}

	public Activity getActivity() {
		return this;
	}

	public void disposeMsg(int what, Object obj) {
	}
}
