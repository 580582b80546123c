/*
 * Supplies a list card, type 8069, whose row is a TixianZhouqi item view, built only when nothing
 * can be recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.TixianZhouqi;

public class CardTixianZhouqi extends Card<String> {

    public String item;

    public CardTixianZhouqi() {
        super();
        type = 8069;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = TixianZhouqi.getView(context, null);
        }
        // The tag of a reused view must be a TixianZhouqi, or this cast throws ClassCastException.
        TixianZhouqi mTixianZhouqi = (TixianZhouqi) convertView.getTag();
        return convertView;
    }
}
