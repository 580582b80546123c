package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.lanbevio.cytx.item.GoodsGuige;

/**
 * Card that stores one MScGoods and binds it to a GoodsGuige view. The view is built with a null
 * parent only when the caller supplies none, and the goods are set on every call.
 */
public class CardGoodsGuige extends Card<MScGoods> {

	public CardGoodsGuige(MScGoods item) {
		this.type = 8022;
		this.item = item;
	}

	public MScGoods item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = GoodsGuige.getView(context, null);
		}
		GoodsGuige mGoodsGuige = (GoodsGuige) contentView.getTag();
		mGoodsGuige.set(this.item);
		return contentView;
	}

}
