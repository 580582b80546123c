/*
 * Supplies a list card, type 8043, whose row is a Tiaoe item view, built once and reused.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Tiaoe;

public class CardTiaoe extends Card<String> {

    public String item;

    public CardTiaoe() {
        super();
        type = 8043;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Tiaoe.getView(context, null);
        }
        // A recycled convertView must carry a Tiaoe tag, or this cast throws ClassCastException.
        Tiaoe mTiaoe = (Tiaoe) convertView.getTag();
        return convertView;
    }
}
