/*
 * Supplies a list card, type 8038, that shows its item string in a ShouyeCate item view built once
 * and recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.ShouyeCate;

public class CardShouyeCate extends Card<String> {

    public String item;

    public CardShouyeCate() {
        super();
        type = 8038;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShouyeCate.getView(context, null);
        }
        ShouyeCate mShouyeCate = (ShouyeCate) convertView.getTag();
        // Rebinds on each call, so a reused view never keeps the previous card's item.
        mShouyeCate.set(item);
        return convertView;
    }
}
