package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.lanbevio.cytx.item.GoodsStore;

/**
 * Card that holds one MScGoods and shows it in a GoodsStore view. It builds the view without a
 * parent only when none is passed, and sets the goods on every call.
 */
public class CardGoodsStore extends Card<MScGoods> {

	public CardGoodsStore(MScGoods item) {
		this.type = 8035;
		this.item = item;
	}

	public MScGoods item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = GoodsStore.getView(context, null);
		}
		GoodsStore mGoodsStore = (GoodsStore) contentView.getTag();
		mGoodsStore.set(this.item);
		return contentView;
	}

}
