/*
 * Supplies a list card, type 8031, whose row is a MyCourse item view, built once and then reused.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.MyCourse;

public class CardMyCourse extends Card<String> {

    public String item;

    public CardMyCourse() {
        super();
        type = 8031;
    }

    @Override
    public View getView(Context context, View convertView) {
        // A new MyCourse view is built only when no view is passed in; an existing one is returned
        // as it is.
        if (convertView == null) {
            convertView = MyCourse.getView(context, null);

        }
        MyCourse mMyCourse = (MyCourse) convertView.getTag();
        return convertView;
    }
}
