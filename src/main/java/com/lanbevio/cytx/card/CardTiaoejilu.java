/*
 * Supplies a list card, type 8067, whose row is a Tiaoejilu item view, built on first use and
 * reused.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Tiaoejilu;

public class CardTiaoejilu extends Card<String> {

    public String item;

    public CardTiaoejilu() {
        super();
        type = 8067;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Tiaoejilu.getView(context, null);
        }
        // A recycled convertView must carry a Tiaoejilu tag, or this cast throws
        // ClassCastException.
        Tiaoejilu mTiaoejilu = (Tiaoejilu) convertView.getTag();
        return convertView;
    }
}
