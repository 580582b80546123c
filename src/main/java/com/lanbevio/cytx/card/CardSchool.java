/*
 * Wraps one MPettyCourse in a list card, type 8055, and shows it through a School item view.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.cy.proto.MPettyCourse;
import com.lanbevio.cytx.item.School;

public class CardSchool extends Card<MPettyCourse> {

    public MPettyCourse item;

    public CardSchool(MPettyCourse item) {
        super();
        type = 8055;
        this.item = item;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = School.getView(context, null);
        }
        School mSchool = (School) convertView.getTag();
        // Binding runs on every call, reused views included, so a recycled row never keeps the
        // course it last showed.
        mSchool.set(item);
        return convertView;
    }
}
