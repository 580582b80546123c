package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.GongdanYwc;

/**
 * Card that supplies a GongdanYwc view, built with a null parent only on first request. A reused
 * view is returned with no data bound here.
 */
public class CardGongdanYwc extends Card<String> {

	public CardGongdanYwc() {
		this.type = 8008;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = GongdanYwc.getView(context, null);
		}
		GongdanYwc mGongdanYwc = (GongdanYwc) contentView.getTag();
		return contentView;
	}

}
