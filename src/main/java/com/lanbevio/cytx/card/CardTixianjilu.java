/*
 * Supplies a list card, type 8064, whose row is a Tixianjilu item view, built once and then
 * recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Tixianjilu;

public class CardTixianjilu extends Card<String> {

    public String item;

    public CardTixianjilu() {
        super();
        type = 8064;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Tixianjilu.getView(context, null);
        }
        // A recycled convertView must carry a Tixianjilu tag, or this cast throws
        // ClassCastException.
        Tixianjilu mTixianjilu = (Tixianjilu) convertView.getTag();
        return convertView;
    }
}
