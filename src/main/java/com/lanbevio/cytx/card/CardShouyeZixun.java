/*
 * Supplies a list card, type 8027, that shows its item string in a ShouyeZixun item view built
 * once and recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.ShouyeZixun;

public class CardShouyeZixun extends Card<String> {

    public String item;

    public CardShouyeZixun() {
        super();
        type = 8027;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShouyeZixun.getView(context, null);
        }
        ShouyeZixun mShouyeZixun = (ShouyeZixun) convertView.getTag();
        // Rebinds on every call, so a reused view never keeps the previous item.
        mShouyeZixun.set(item);
        return convertView;
    }
}
