package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Hangye;

/**
 * Card that passes its public item string to a Hangye view, built parentless when none is
 * supplied. No constructor sets item, so it is null until a caller assigns it.
 */
public class CardHangye extends Card<String> {

	public CardHangye() {
		this.type = 8005;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Hangye.getView(context, null);
		}
		Hangye mHangye = (Hangye) contentView.getTag();
		mHangye.set(item);
		return contentView;
	}

}
