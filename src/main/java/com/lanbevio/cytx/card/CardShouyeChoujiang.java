/*
 * Supplies a list card, type 8053, that shows its item string in a ShouyeChoujiang item view.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.ShouyeChoujiang;

public class CardShouyeChoujiang extends Card<String> {

    /**
     * Public and not set by the constructor, so it holds null until assigned.
     */
    public String item;

    public CardShouyeChoujiang() {
        super();
        type = 8053;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShouyeChoujiang.getView(context, null);
        }
        ShouyeChoujiang mShouyeChoujiang = (ShouyeChoujiang) convertView.getTag();
        // Binding runs on both the new and the reused path, so a recycled view shows this card's
        // item.
        mShouyeChoujiang.set(item);
        return convertView;
    }
}
