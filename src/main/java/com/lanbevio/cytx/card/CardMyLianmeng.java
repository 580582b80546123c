/*
 * Supplies a list card, type 8017, whose row is a MyLianmeng item view, built only when nothing
 * can be recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.MyLianmeng;

public class CardMyLianmeng extends Card<String> {

    public String item;

    public CardMyLianmeng() {
        super();
        type = 8017;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = MyLianmeng.getView(context, null);
        }
        // A recycled convertView must carry a MyLianmeng tag, or this cast throws
        // ClassCastException.
        MyLianmeng mMyLianmeng = (MyLianmeng) convertView.getTag();
        return convertView;
    }
}
