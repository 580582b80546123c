/*
 * Supplies a list card, type 8012, whose row is a Xiaoxi item view, built once and reused.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Xiaoxi;

public class CardXiaoxi extends Card<String> {

    public String item;

    public CardXiaoxi() {
        super();
        type = 8012;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Xiaoxi.getView(context, null);
        }
        // A recycled view must carry a Xiaoxi tag, or this cast throws ClassCastException.
        Xiaoxi mXiaoxi = (Xiaoxi) convertView.getTag();
        return convertView;
    }
}
