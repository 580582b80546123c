package com.daltetia.map.frg;

import android.view.View;

import com.mdx.framework.activity.MFragment;

/**
 * The empty onClick lets subclasses override it only when they handle clicks.
 */
abstract public class BaseFrg extends MFragment implements View.OnClickListener {
	@Override
	public void onClick(View v) {
	}
}
