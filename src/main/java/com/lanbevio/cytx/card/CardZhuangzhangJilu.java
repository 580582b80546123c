/*
 * Supplies a list row of card type CARDID_ZHUANGZHANGJILU, inflating a ZhuangzhangJilu view only
 * when the caller passes no view to reuse.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.commons.CardIDS;
import com.lanbevio.cytx.item.ZhuangzhangJilu;

public class CardZhuangzhangJilu extends Card<String> {

	public String item;

	public CardZhuangzhangJilu() {
		type = CardIDS.CARDID_ZHUANGZHANGJILU;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			// A non-null view is a reused row and is returned unchanged.
			view = ZhuangzhangJilu.getView(context, null);
		}
		ZhuangzhangJilu mZhuangzhangJilu = (ZhuangzhangJilu) view.getTag();
		return view;
	}

}
