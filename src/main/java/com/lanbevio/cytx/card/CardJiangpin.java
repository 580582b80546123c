/*
 * Supplies a list card, type 8007, whose row is a Jiangpin item view, built only when no view is
 * passed in.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Jiangpin;

public class CardJiangpin extends Card<String> {

    public String item;

    public CardJiangpin() {
        super();
        type = 8007;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Jiangpin.getView(context, null);
        }
        // The tag of any reused view must be a Jiangpin, or this cast throws ClassCastException.
        Jiangpin mJiangpin = (Jiangpin) convertView.getTag();
        return convertView;
    }
}
