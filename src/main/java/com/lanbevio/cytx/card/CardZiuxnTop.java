/*
 * Wraps one MTopicList as a list row of card type CARDID_ZIUXNTOP, inflating a ZiuxnTop view only
 * when none is passed in, then handing the list to the holder kept in the view's tag.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.cy.proto.MTopicList;
import com.lanbevio.cytx.commons.CardIDS;
import com.lanbevio.cytx.item.ZiuxnTop;

public class CardZiuxnTop extends Card<MTopicList> {

	public MTopicList item;

	public CardZiuxnTop(MTopicList item) {
		type = CardIDS.CARDID_ZIUXNTOP;
		this.item = item;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ZiuxnTop.getView(context, null);
		}
		ZiuxnTop mZiuxnTop = (ZiuxnTop) view.getTag();
		// Runs for reused views as well, so every row reflects this card's item.
		mZiuxnTop.set(item);
		return view;
	}

}
