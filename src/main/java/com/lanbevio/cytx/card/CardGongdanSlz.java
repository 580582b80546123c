package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.GongdanSlz;

/**
 * Card that supplies a GongdanSlz view, built with no parent on first use. A reused view is
 * returned as passed, with no data bound by this card.
 */
public class CardGongdanSlz extends Card<String> {

	public CardGongdanSlz() {
		this.type = 8047;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = GongdanSlz.getView(context, null);
		}
		GongdanSlz mGongdanSlz = (GongdanSlz) contentView.getTag();
		return contentView;
	}

}
