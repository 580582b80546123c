/*
 * Wraps one MTopic as a list row of card type CARDID_ZIXUN, inflating a Zixun view only when none
 * is passed in and binding the topic through the holder in the view's tag.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.cy.proto.MTopic;
import com.lanbevio.cytx.commons.CardIDS;
import com.lanbevio.cytx.item.Zixun;

public class CardZixun extends Card<MTopic> {

	public MTopic item;

	public CardZixun(MTopic item) {
		type = CardIDS.CARDID_ZIXUN;
		this.item = item;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = Zixun.getView(context, null);
		}
		Zixun mZixun = (Zixun) view.getTag();
		// Rebinding on every call keeps a reused row from showing another card's topic.
		mZixun.set(item);
		return view;
	}

}
