/*
 * Supplies a list card, type 8059, whose row is a Yinhangka item view, built once and then
 * recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Yinhangka;

public class CardYinhangka extends Card<String> {

    public String item;

    public CardYinhangka() {
        super();
        type = 8059;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Yinhangka.getView(context, null);
        }
        // A recycled convertView must carry a Yinhangka tag, or this cast throws
        // ClassCastException.
        Yinhangka mYinhangka = (Yinhangka) convertView.getTag();
        return convertView;
    }
}
