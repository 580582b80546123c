/*
 * Base for list item holders: keeps the row's root view and context, and searches children within
 * that root.
 */
package com.lanbevio.cytx.item;

import android.content.Context;
import android.view.View;

public class BaseItem implements View.OnClickListener {
	protected Context context;
	protected View contentview;

	@Override
	public void onClick(View v) {

	}

	public View findViewById(int id) {
		return contentview.findViewById(id);
	}
}
