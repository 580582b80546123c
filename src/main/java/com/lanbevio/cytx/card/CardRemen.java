/*
 * Supplies a list card, type 8060, that shows its item string in a Remen item view.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Remen;

public class CardRemen extends Card<String> {

    /**
     * Public and not set by the constructor, so it holds null until something assigns it.
     */
    public String item;

    public CardRemen() {
        super();
        type = 8060;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Remen.getView(context, null);
        }
        Remen mRemen = (Remen) convertView.getTag();
        // Rebinding on each call keeps a recycled view from showing an earlier card's item.
        mRemen.set(item);
        return convertView;
    }
}
