/*
 * Card that provides a CollectStore view, creating it with a null parent when needed. A reused
 * view is returned as passed, with no data bound here.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.CollectStore;

public class CardCollectStore extends Card<String> {

	public CardCollectStore() {
		this.type = 8011;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = CollectStore.getView(context, null);
		}
		CollectStore mCollectStore = (CollectStore) contentView.getTag();
		return contentView;
	}

}
