/*
 * Supplies a list card, type 8026, that shows its item string in a ShouyeZijin item view built
 * once and recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.ShouyeZijin;

public class CardShouyeZijin extends Card<String> {

    public String item;

    public CardShouyeZijin() {
        super();
        type = 8026;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShouyeZijin.getView(context, null);
        }
        ShouyeZijin mShouyeZijin = (ShouyeZijin) convertView.getTag();
        // Binding runs on each call, so a recycled view shows this card's item.
        mShouyeZijin.set(item);
        return convertView;
    }
}
