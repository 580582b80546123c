// Stand-in for the outside framework's list row model (Card).
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;

public abstract class Card<T> {
	public int type;

	public Card() {
	}

	public abstract View getView(Context context, View convertView);
}
