package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.FxMainTupian;
import com.lanbevio.cytx.view.ModelTupian;

/**
 * Card that shows a ModelTupian in a FxMainTupian view.
 */
public class CardFxMainTupian extends Card<ModelTupian> {

	public CardFxMainTupian(ModelTupian mModelMore) {
		this.type = 8046;
		this.mModelMore = mModelMore;
	}

	public ModelTupian mModelMore;
	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			// The row count from getRow shapes only a newly built view. A recycled view keeps the
			// layout it was built with. mModelMore must be non-null here.
			contentView = FxMainTupian.getView(context, null,
					mModelMore.getRow());
		}
		FxMainTupian mFxMainTupian = (FxMainTupian) contentView.getTag();
		mFxMainTupian.set(mModelMore);
		return contentView;
	}

}
