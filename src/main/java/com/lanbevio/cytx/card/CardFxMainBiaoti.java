package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.FxMainBiaoti;
import com.lanbevio.cytx.view.ModelTitle;

/**
 * Card that carries one ModelTitle and shows it in a FxMainBiaoti view. The view is created on
 * first use and rebound with the stored title on every call.
 */
public class CardFxMainBiaoti extends Card<ModelTitle> {

	public CardFxMainBiaoti(ModelTitle item) {
		this.type = 8052;
		this.item = item;
	}

	public ModelTitle item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = FxMainBiaoti.getView(context, null);
		}
		FxMainBiaoti mFxMainBiaoti = (FxMainBiaoti) contentView.getTag();
		mFxMainBiaoti.set(this.item);
		return contentView;
	}

}
