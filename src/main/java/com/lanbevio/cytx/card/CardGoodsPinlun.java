package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MGoodsCommentList;
import com.lanbevio.cytx.item.GoodsPinlun;

/**
 * Card that pairs an MGoodsCommentList with a mid string, both taken at construction.
 */
public class CardGoodsPinlun extends Card<MGoodsCommentList> {

	public CardGoodsPinlun(MGoodsCommentList item, String mid) {
		this.type = 8044;
		this.item = item;
		this.mid = mid;
	}

	public MGoodsCommentList item;
	public String mid;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = GoodsPinlun.getView(context, null);
		}
		GoodsPinlun mGoodsPinlun = (GoodsPinlun) contentView.getTag();
		// Both values go to the GoodsPinlun holder together on every call, so a recycled view gets
		// this card's comments and mid.
		mGoodsPinlun.set(item, mid);
		return contentView;
	}

}
