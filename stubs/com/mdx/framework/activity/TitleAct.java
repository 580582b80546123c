// Stand-in for the outside framework's host activity with a title bar (TitleAct).
package com.mdx.framework.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mdx.framework.widget.ActionBar;

public class TitleAct extends MFragmentActivity {
	private ActionBar actionBar;
	private boolean barSet;

	@Override
	protected View wrap(ViewGroup content) {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		actionBar = new ActionBar(this);
		root.addView(actionBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		return root;
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (!barSet && fragment instanceof MFragment) {
			barSet = true;
			((MFragment) fragment).setActionBar(actionBar, this);
		}
	}
}
