package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.lanbevio.cytx.item.GoodsWenzi;

/**
 * Card that stores one MScGoods and binds it to a GoodsWenzi view. The view is created with no
 * parent on first use, and the same goods are reapplied each time getView runs.
 */
public class CardGoodsWenzi extends Card<MScGoods> {

	public CardGoodsWenzi(MScGoods item) {
		this.type = 8030;
		this.item = item;
	}

	public MScGoods item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = GoodsWenzi.getView(context, null);
		}
		GoodsWenzi mGoodsWenzi = (GoodsWenzi) contentView.getTag();
		mGoodsWenzi.set(this.item);
		return contentView;
	}

}
