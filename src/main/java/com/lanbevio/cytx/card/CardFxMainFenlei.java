package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.FxMainFenlei;
import com.lanbevio.cytx.view.Model2SHangPin;

/**
 * Card that holds one Model2SHangPin and binds it to a FxMainFenlei view. It builds the view with
 * a null parent only when no view is supplied for reuse.
 */
public class CardFxMainFenlei extends Card<Model2SHangPin> {

	public CardFxMainFenlei(Model2SHangPin item) {
		this.item = item;
		this.type = 8041;
	}

	public Model2SHangPin item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = FxMainFenlei.getView(context, null);
		}
		FxMainFenlei mFxMainFenlei = (FxMainFenlei) contentView.getTag();
		mFxMainFenlei.set(item);
		return contentView;
	}

}
