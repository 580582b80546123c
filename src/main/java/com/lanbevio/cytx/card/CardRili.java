/*
 * Supplies a list card, type 8032, whose row is a Rili item view, built on first use and recycled
 * afterwards.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Rili;

public class CardRili extends Card<String> {

    public String item;

    public CardRili() {
        super();
        type = 8032;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Rili.getView(context, null);
        }
        // A recycled view must carry a Rili tag, or this cast throws ClassCastException.
        Rili mRili = (Rili) convertView.getTag();
        return convertView;
    }
}
