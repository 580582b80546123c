/*
 * Supplies a list card, type 8010, whose row is a Kucunjifenrizhi item view, built on first use
 * and recycled afterwards.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Kucunjifenrizhi;

public class CardKucunjifenrizhi extends Card<String> {

    public String item;

    public CardKucunjifenrizhi() {
        super();
        type = 8010;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Kucunjifenrizhi.getView(context, null);
        }
        // The tag of a recycled view must be a Kucunjifenrizhi, or this cast throws
        // ClassCastException.
        Kucunjifenrizhi mKucunjifenrizhi = (Kucunjifenrizhi) convertView.getTag();
        return convertView;
    }
}
