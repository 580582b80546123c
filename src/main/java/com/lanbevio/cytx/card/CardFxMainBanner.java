package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.FxMainBanner;
import com.lanbevio.cytx.view.ModelBanner;

/**
 * Card that wraps a ModelBanner array taken at construction. getView builds a FxMainBanner view
 * only when needed, then hands it the whole array on each call.
 */
public class CardFxMainBanner extends Card<ModelBanner[]> {

	public CardFxMainBanner(ModelBanner[] mModelBanner) {
		this.type = 8040;
		this.mModelBanner = mModelBanner;
	}

	public ModelBanner[] mModelBanner;
	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = FxMainBanner.getView(context, null);
		}
		FxMainBanner mFxMainBanner = (FxMainBanner) contentView.getTag();
		// The same array reference is set on every call, so changes made to it after construction
		// appear on the next getView.
		mFxMainBanner.set(mModelBanner);
		return contentView;
	}

}
