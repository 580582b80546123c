/*
 * Supplies a list card, type 8037, whose row is a Jianglibili item view, built on first use and
 * reused after that.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Jianglibili;

public class CardJianglibili extends Card<String> {

    public String item;

    public CardJianglibili() {
        super();
        type = 8037;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Jianglibili.getView(context, null);
        }
        // A recycled convertView must carry a Jianglibili tag, or this cast throws
        // ClassCastException.
        Jianglibili mJianglibili = (Jianglibili) convertView.getTag();
        return convertView;
    }
}
