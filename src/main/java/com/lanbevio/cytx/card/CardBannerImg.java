/*
 * Card that supplies a BannerImg view. The view is built with no parent the first time, and
 * returned unchanged when a view is passed back for reuse.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.BannerImg;

public class CardBannerImg extends Card<String> {

	public CardBannerImg() {
		this.type = 8003;
	}

	public String item;

	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = BannerImg.getView(context, null);
		}
		BannerImg mBannerImg = (BannerImg) contentView.getTag();
		return contentView;
	}

}
