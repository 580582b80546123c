/*
 * Supplies a list card, type 8045, whose row is a ShouyeZixunCate item view, built on first use
 * and reused after that.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.ShouyeZixunCate;

public class CardShouyeZixunCate extends Card<String> {

    public String item;

    public CardShouyeZixunCate() {
        super();
        type = 8045;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShouyeZixunCate.getView(context, null);
        }
        // A recycled view must carry a ShouyeZixunCate tag, or this cast throws
        // ClassCastException.
        ShouyeZixunCate mShouyeZixunCate = (ShouyeZixunCate) convertView.getTag();
        return convertView;
    }
}
