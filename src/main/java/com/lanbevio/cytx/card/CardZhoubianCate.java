/*
 * Supplies a list card, type 8024, that shows its item string in a ZhoubianCate item view built
 * once and recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.ZhoubianCate;

public class CardZhoubianCate extends Card<String> {

    /**
     * Public and not set by the constructor, so it holds null until assigned.
     */
    public String item;

    public CardZhoubianCate() {
        super();
        type = 8024;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ZhoubianCate.getView(context, null);
        }
        ZhoubianCate mZhoubianCate = (ZhoubianCate) convertView.getTag();
        // Rebinds on every call, so a reused view shows this card's item.
        mZhoubianCate.set(item);
        return convertView;
    }
}
