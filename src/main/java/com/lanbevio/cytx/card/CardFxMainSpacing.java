/*
 * Card that hands its item string to a FxMainSpacing view, created without a parent on first use.
 * Because no constructor sets item, it is null unless a caller assigns it.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.FxMainSpacing;

public class CardFxMainSpacing extends Card<String> {

	public CardFxMainSpacing() {
		this.type = 8042;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = FxMainSpacing.getView(context, null);
		}
		FxMainSpacing mFxMainSpacing = (FxMainSpacing) contentView.getTag();
		mFxMainSpacing.set(item);
		return contentView;
	}

}
