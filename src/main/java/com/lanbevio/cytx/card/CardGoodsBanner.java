package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.lanbevio.store.item.GoodsBanner;

/**
 * Card that holds one MScGoods and binds it to a GoodsBanner view from the store item package. It
 * creates the view with no parent when none is passed, and rebinds on every call.
 */
public class CardGoodsBanner extends Card<MScGoods> {

	public CardGoodsBanner(MScGoods item) {
		this.type = 8001;
		this.item = item;
	}

	public MScGoods item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = GoodsBanner.getView(context, null);
		}
		GoodsBanner mGoodsBanner = (GoodsBanner) contentView.getTag();
		mGoodsBanner.set(this.item);
		return contentView;
	}

}
