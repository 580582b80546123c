/*
 * Card that provides a CollectGoods view, built parentless on first request. When a view is handed
 * back for reuse, it is returned without any data set.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.CollectGoods;

public class CardCollectGoods extends Card<String> {

	public CardCollectGoods() {
		this.type = 8057;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = CollectGoods.getView(context, null);
		}
		CollectGoods mCollectGoods = (CollectGoods) contentView.getTag();
		return contentView;
	}

}
