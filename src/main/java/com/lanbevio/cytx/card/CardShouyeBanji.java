/*
 * Supplies a list card, type 8063, that shows its item string in a ShouyeBanji item view.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.ShouyeBanji;

public class CardShouyeBanji extends Card<String> {

    /**
     * Public and not set by the constructor, so it holds null until assigned.
     */
    public String item;

    public CardShouyeBanji() {
        super();
        type = 8063;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShouyeBanji.getView(context, null);
        }
        ShouyeBanji mShouyeBanji = (ShouyeBanji) convertView.getTag();
        // Rebinding here keeps a recycled view from showing an earlier item.
        mShouyeBanji.set(item);
        return convertView;
    }
}
