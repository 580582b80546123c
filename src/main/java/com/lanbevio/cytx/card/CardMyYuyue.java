/*
 * Supplies a list card, type 8013, whose row is a MyYuyue item view, built once and reused.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.MyYuyue;

public class CardMyYuyue extends Card<String> {

    public String item;

    public CardMyYuyue() {
        super();
        type = 8013;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = MyYuyue.getView(context, null);
        }
        // Any reused view's tag must be a MyYuyue; a view from another item class makes this cast
        // fail.
        MyYuyue mMyYuyue = (MyYuyue) convertView.getTag();
        return convertView;
    }
}
