/*
 * Card that yields a Chuangbaorizhi view, built with a null parent on first use. A recycled view
 * comes back untouched, since this card binds no data.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Chuangbaorizhi;

public class CardChuangbaorizhi extends Card<String> {

	public CardChuangbaorizhi() {
		this.type = 8034;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Chuangbaorizhi.getView(context, null);
		}
		Chuangbaorizhi mChuangbaorizhi = (Chuangbaorizhi) contentView.getTag();
		return contentView;
	}

}
