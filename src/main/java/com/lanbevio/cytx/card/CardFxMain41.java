/*
 * Card that keeps the ModelMore given at construction and hands it to a FxMain41 view on every
 * getView. The view is created with no parent when none is passed in.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.FxMain41;
import com.lanbevio.cytx.view.ModelMore;

public class CardFxMain41 extends Card<String> {

	public CardFxMain41(ModelMore mModelMore) {
		this.mModelMore = mModelMore;
	}

	public ModelMore mModelMore;
	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = FxMain41.getView(context, null);
		}
		FxMain41 mFxMain41 = (FxMain41) contentView.getTag();
		mFxMain41.set(mModelMore);
		return contentView;
	}

}
