/*
 * Supplies a list card, type 8028, whose row is a ShouyeZixunWenzi item view, built only when no
 * view is passed in.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.ShouyeZixunWenzi;

public class CardShouyeZixunWenzi extends Card<String> {

    public String item;

    public CardShouyeZixunWenzi() {
        super();
        type = 8028;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShouyeZixunWenzi.getView(context, null);
        }
        // The tag of any reused view must be a ShouyeZixunWenzi, or this cast fails.
        ShouyeZixunWenzi mShouyeZixunWenzi = (ShouyeZixunWenzi) convertView.getTag();
        return convertView;
    }
}
