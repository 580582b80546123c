/*
 * Supplies a list card, type 8061, whose row is a Yuerizhi item view, built on first use and
 * reused.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Yuerizhi;

public class CardYuerizhi extends Card<String> {

    public String item;

    public CardYuerizhi() {
        super();
        type = 8061;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Yuerizhi.getView(context, null);
        }
        // Any reused view's tag must be a Yuerizhi, or this cast throws ClassCastException.
        Yuerizhi mYuerizhi = (Yuerizhi) convertView.getTag();
        return convertView;
    }
}
