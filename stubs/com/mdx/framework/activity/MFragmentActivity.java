// Stand-in for the outside framework's fragment host activity (MFragmentActivity), on support-v4 r7.
package com.mdx.framework.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * onActivityResult forwards a result whose upper 16 bits are zero, meaning the activity itself
 * started the request, to every added fragment. The support FragmentActivity only sends a result
 * to the one fragment that started it, marked by those bits.
 */
public class MFragmentActivity extends android.support.v4.app.FragmentActivity {
	public boolean LoadingShow;
	protected Fragment fragment;
	private final List<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		FrameLayout content = new FrameLayout(this);
		content.setId(View.generateViewId());
		setContentView(wrap(content));
		String className = getIntent().getStringExtra("className");
		if (className == null) {
			className = metaClassName();
		}
		if (className != null) {
			fragment = Fragment.instantiate(this, className);
			getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commit();
			getSupportFragmentManager().executePendingTransactions();
		}
	}

	protected View wrap(ViewGroup content) {
		return content;
	}

	private String metaClassName() {
		try {
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			return info.metaData == null ? null : info.metaData.getString("className");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	@Override
	public void onAttachFragment(Fragment f) {
		super.onAttachFragment(f);
		fragments.add(f);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((requestCode >> 16) == 0) {
			for (Fragment f : new ArrayList<Fragment>(fragments)) {
				if (f.isAdded()) {
					f.onActivityResult(requestCode, resultCode, data);
				}
			}
		}
	}
}
