/*
 * Supplies a list card, type 8015, whose row is a Kecheng item view, built once and reused.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Kecheng;

public class CardKecheng extends Card<String> {

    public String item;

    public CardKecheng() {
        super();
        type = 8015;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Kecheng.getView(context, null);
        }
        // Any reused convertView must carry a Kecheng tag; a view from another item class makes
        // this cast throw.
        Kecheng mKecheng = (Kecheng) convertView.getTag();
        return convertView;
    }
}
