package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.lanbevio.store.item.GoodsDetail;

/**
 * Card that holds one MScGoods and shows it through a GoodsDetail view from the store item
 * package. The view is created on first use and refreshed with the stored goods on every getView.
 */
public class CardGoodsDetail extends Card<MScGoods> {

	public CardGoodsDetail(MScGoods item) {
		this.type = 8002;
		this.item = item;
	}

	public MScGoods item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = GoodsDetail.getView(context, null);
		}
		GoodsDetail mGoodsDetail = (GoodsDetail) contentView.getTag();
		mGoodsDetail.set(this.item);
		return contentView;
	}

}
