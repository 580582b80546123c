/*
 * Supplies a list card, type 8056, that shows its item string in a ShouyeShujutongji item view.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.ShouyeShujutongji;

public class CardShouyeShujutongji extends Card<String> {

    /**
     * Public and not set by the constructor, so it stays null until assigned.
     */
    public String item;

    public CardShouyeShujutongji() {
        super();
        type = 8056;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShouyeShujutongji.getView(context, null);
        }
        ShouyeShujutongji mShouyeShujutongji = (ShouyeShujutongji) convertView.getTag();
        // Runs on every call, so a recycled view shows this card's item, not an earlier one.
        mShouyeShujutongji.set(item);
        return convertView;
    }
}
