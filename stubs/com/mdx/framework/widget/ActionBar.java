// Stand-in for the outside framework's title-bar container (ActionBar).
package com.mdx.framework.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBar extends FrameLayout {
	public ActionBar(Context context) {
		super(context);
	}
}
