/*
 * Supplies a list card, type 8021, whose row is a Tixianyinhang item view, built on first use and
 * reused.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Tixianyinhang;

public class CardTixianyinhang extends Card<String> {

    public String item;

    public CardTixianyinhang() {
        super();
        type = 8021;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Tixianyinhang.getView(context, null);
        }
        // Any reused view must carry a Tixianyinhang tag, or this cast throws ClassCastException.
        Tixianyinhang mTixianyinhang = (Tixianyinhang) convertView.getTag();
        return convertView;
    }
}
