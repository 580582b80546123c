/*
 * Card that returns a Fenfajilu view, built without a parent on first use. A recycled view is
 * passed through without any data being bound.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Fenfajilu;

public class CardFenfajilu extends Card<String> {

	public CardFenfajilu() {
		this.type = 8033;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Fenfajilu.getView(context, null);
		}
		Fenfajilu mFenfajilu = (Fenfajilu) contentView.getTag();
		return contentView;
	}

}
