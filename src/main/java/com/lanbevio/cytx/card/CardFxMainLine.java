/*
 * Card that binds its public item string to a FxMainLine view, creating the view with no parent
 * when needed. item stays null unless a caller assigns it first.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.FxMainLine;

public class CardFxMainLine extends Card<String> {

	public CardFxMainLine() {
		this.type = 8065;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = FxMainLine.getView(context, null);
		}
		FxMainLine mFxMainLine = (FxMainLine) contentView.getTag();
		mFxMainLine.set(item);
		return contentView;
	}

}
