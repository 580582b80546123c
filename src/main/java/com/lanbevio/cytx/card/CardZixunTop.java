/*
 * Supplies a list row of card type CARDID_ZIXUNTOP, inflating a ZixunTop view only when the caller
 * passes no view to reuse.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.commons.CardIDS;
import com.lanbevio.cytx.item.ZixunTop;

public class CardZixunTop extends Card<String> {

	public String item;

	public CardZixunTop() {
		type = CardIDS.CARDID_ZIXUNTOP;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			// A non-null view is reused and returned unchanged.
			view = ZixunTop.getView(context, null);
		}
		ZixunTop mZixunTop = (ZixunTop) view.getTag();
		return view;
	}

}
