/*
 * Card that shows a ModelGongGao array in a FxMainGonggao view, binding the array on each call.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.FxMainGonggao;
import com.lanbevio.cytx.view.ModelGongGao;

public class CardFxMainGonggao extends Card<ModelGongGao[]> {

	public CardFxMainGonggao(ModelGongGao[] item) {
		this.type = 8049;
		this.item = item;
	}

	public ModelGongGao[] item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = FxMainGonggao.getView(context, null);
		}
		final FxMainGonggao mFxMainGonggao = (FxMainGonggao) contentView.getTag();
		mFxMainGonggao.set(item);
		// Setting a listener also marks the view clickable, so taps on it go to this handler. The
		// handler does nothing with them.
		contentView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
			}
		});
		return contentView;
	}
}
