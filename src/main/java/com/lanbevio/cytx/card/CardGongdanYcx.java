package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.GongdanYcx;

/**
 * Card that supplies a GongdanYcx view, creating it parentless when none is given. A recycled view
 * is returned without this card binding any data.
 */
public class CardGongdanYcx extends Card<String> {

	public CardGongdanYcx() {
		this.type = 8014;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = GongdanYcx.getView(context, null);
		}
		GongdanYcx mGongdanYcx = (GongdanYcx) contentView.getTag();
		return contentView;
	}

}
