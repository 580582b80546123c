/*
 * Supplies a list card, type 8016, that shows its item string in a ShouyeBanner item view.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.ShouyeBanner;

public class CardShouyeBanner extends Card<String> {

    /**
     * Public and not set by the constructor, so it holds null until something assigns it.
     */
    public String item;

    public CardShouyeBanner() {
        super();
        type = 8016;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShouyeBanner.getView(context, null);
        }
        ShouyeBanner mShouyeBanner = (ShouyeBanner) convertView.getTag();
        // Binding runs on every call, so a recycled banner view shows this card's item.
        mShouyeBanner.set(item);
        return convertView;
    }
}
