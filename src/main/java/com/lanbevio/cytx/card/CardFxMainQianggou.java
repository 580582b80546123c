/*
 * Card that feeds its public item string to a FxMainQianggou view taken from the store item
 * package. The view is built parentless when none is passed. item is null unless assigned by a
 * caller.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.store.item.FxMainQianggou;

public class CardFxMainQianggou extends Card<String> {

	public CardFxMainQianggou() {
		this.type = 8058;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = FxMainQianggou.getView(context, null);
		}
		FxMainQianggou mFxMainQianggou = (FxMainQianggou) contentView.getTag();
		mFxMainQianggou.set(item);
		return contentView;
	}

}
