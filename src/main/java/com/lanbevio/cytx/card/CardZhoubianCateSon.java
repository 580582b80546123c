/*
 * Supplies a list row of card type CARDID_ZHOUBIANCATESON, inflating a ZhoubianCateSon view only
 * when the caller passes no view to reuse.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.commons.CardIDS;
import com.lanbevio.cytx.item.ZhoubianCateSon;

public class CardZhoubianCateSon extends Card<String> {

	public String item;

	public CardZhoubianCateSon() {
		type = CardIDS.CARDID_ZHOUBIANCATESON;
	}

	@Override
	public View getView(Context context, View view) {
		// A non-null view is a reused row and is returned as it came, keeping whatever it already
		// shows.
		if (view == null) {
			view = ZhoubianCateSon.getView(context, null);
		}
		ZhoubianCateSon mZhoubianCateSon = (ZhoubianCateSon) view.getTag();
		return view;
	}

}
