/*
 * Supplies a list card, type 8039, whose row is a TiaoeYue item view, built once and recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.TiaoeYue;

public class CardTiaoeYue extends Card<String> {

    public String item;

    public CardTiaoeYue() {
        super();
        type = 8039;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = TiaoeYue.getView(context, null);
        }
        // Any reused view's tag must be a TiaoeYue, or this cast throws ClassCastException.
        TiaoeYue mTiaoeYue = (TiaoeYue) convertView.getTag();
        return convertView;
    }
}
