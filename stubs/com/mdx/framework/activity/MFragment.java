// Stand-in for the outside framework's page fragment base (MFragment), on support-v4 r7.
package com.mdx.framework.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.ActionBar;

public abstract class MFragment extends Fragment implements MHandler.Page {
	public boolean LoadingShow;
	private final MHandler handler = new MHandler(this);
	private LayoutInflater inflater;
	private ViewGroup container;
	private View contentView;

	protected abstract void create(Bundle savedInstanceState);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Frame.HANDLES.add(getClass().getSimpleName(), handler);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.inflater = inflater;
		this.container = container;
		contentView = null;
		create(savedInstanceState);
		return contentView;
	}

	@Override
	public void onDestroy() {
		Frame.HANDLES.remove(getClass().getSimpleName(), handler);
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void setContentView(int layoutRes) {
		contentView = inflater.inflate(layoutRes, container, false);
	}

	protected void setContentView(View view) {
		contentView = view;
	}

	public View findViewById(int id) {
		return contentView == null ? null : contentView.findViewById(id);
	}

	public Context getContext() {
		return getActivity();
	}

	/**
	 * Android's child fragment manager holds fragments nested inside this one. This stub instead
	 * returns the manager this fragment itself is in, so pages added through it sit beside this
	 * fragment.
	 */
	public FragmentManager getChildFragmentManager() {
		return getFragmentManager();
	}

	public void disposeMsg(int what, Object obj) {
	}

	public void setActionBar(ActionBar actionBar, Context context) {
	}

	public void finish() {
		if (getActivity() != null) {
			getActivity().finish();
		}
	}
}
