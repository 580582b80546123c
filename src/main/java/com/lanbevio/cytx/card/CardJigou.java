/*
 * Supplies a list card, type 8036, that shows its item string in a Jigou item view.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Jigou;

public class CardJigou extends Card<String> {

    public String item;

    public CardJigou() {
        super();
        type = 8036;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Jigou.getView(context, null);
        }
        Jigou mJigou = (Jigou) convertView.getTag();
        // Binding runs on every call, so a recycled view shows this card's item rather than the
        // one it last held.
        mJigou.set(item);
        return convertView;
    }
}
