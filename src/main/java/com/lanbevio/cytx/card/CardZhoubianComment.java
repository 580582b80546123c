/*
 * Wraps one MUnionComment as a list row of card type CARDID_ZHOUBIANCOMMENT, inflating a
 * ZhoubianComment view only when none is passed in, then binding the comment through the holder
 * stored in the view's tag.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUnionComment;
import com.lanbevio.cytx.commons.CardIDS;
import com.lanbevio.cytx.item.ZhoubianComment;

public class CardZhoubianComment extends Card<MUnionComment> {

	public MUnionComment item;

	public CardZhoubianComment(MUnionComment item) {
		type = CardIDS.CARDID_ZHOUBIANCOMMENT;
		this.item = item;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ZhoubianComment.getView(context, null);
		}
		ZhoubianComment mZhoubianComment = (ZhoubianComment) view.getTag();
		// Binding also runs on reused views, so a reused row shows this card's comment rather than
		// the previous one.
		mZhoubianComment.set(item);
		return view;
	}

}
