/*
 * Card that yields a Buykucunrizhi view, creating it without a parent when none is given. A
 * passed-in view is returned as is, with nothing bound from this card.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Buykucunrizhi;

public class CardBuykucunrizhi extends Card<String> {

	public CardBuykucunrizhi() {
		this.type = 8018;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Buykucunrizhi.getView(context, null);
		}
		Buykucunrizhi mBuykucunrizhi = (Buykucunrizhi) contentView.getTag();
		return contentView;
	}

}
