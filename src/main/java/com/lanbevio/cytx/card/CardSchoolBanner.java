/*
 * Supplies a list card, type 8068, that shows its item string in a SchoolBanner item view built
 * once and recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.SchoolBanner;

public class CardSchoolBanner extends Card<String> {

    /**
     * Public and not set by the constructor, so it stays null until assigned.
     */
    public String item;

    public CardSchoolBanner() {
        super();
        type = 8068;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = SchoolBanner.getView(context, null);
        }
        SchoolBanner mSchoolBanner = (SchoolBanner) convertView.getTag();
        // Rebinds on each call, so a reused view shows this card's item.
        mSchoolBanner.set(item);
        return convertView;
    }
}
