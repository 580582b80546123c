/*
 * Card that provides a CollectClass view, creating one with no parent only when the caller passes
 * none. Otherwise it returns the given view without binding data.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.CollectClass;

public class CardCollectClass extends Card<String> {

	public CardCollectClass() {
		this.type = 8006;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = CollectClass.getView(context, null);
		}
		CollectClass mCollectClass = (CollectClass) contentView.getTag();
		return contentView;
	}

}
