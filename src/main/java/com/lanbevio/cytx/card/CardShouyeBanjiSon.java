/*
 * Supplies a list card, type 8029, whose row is a ShouyeBanjiSon item view, built only when no
 * view is passed in.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.ShouyeBanjiSon;

public class CardShouyeBanjiSon extends Card<String> {

    public String item;

    public CardShouyeBanjiSon() {
        super();
        type = 8029;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShouyeBanjiSon.getView(context, null);
        }
        // A reused convertView must carry a ShouyeBanjiSon tag, or this cast throws
        // ClassCastException.
        ShouyeBanjiSon mShouyeBanjiSon = (ShouyeBanjiSon) convertView.getTag();
        return convertView;
    }
}
