/*
 * Supplies a list card, type 8020, whose row is a Yinhang item view, built only when none is
 * passed in.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Yinhang;

public class CardYinhang extends Card<String> {

    public String item;

    public CardYinhang() {
        super();
        type = 8020;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Yinhang.getView(context, null);
        }
        // The tag of a reused view must be a Yinhang, or this cast throws ClassCastException.
        Yinhang mYinhang = (Yinhang) convertView.getTag();
        return convertView;
    }
}
