/*
 * Supplies a list card, type 8019, shown through a Jifenrizhi item view that is built once and
 * then recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.Jifenrizhi;

public class CardJifenrizhi extends Card<String> {

    public String item;

    public CardJifenrizhi() {
        super();
        type = 8019;
    }

    @Override
    public View getView(Context context, View convertView) {
        // A null convertView means there is nothing to recycle, so a fresh Jifenrizhi view is
        // built; any other view is returned unchanged.
        if (convertView == null) {
            convertView = Jifenrizhi.getView(context, null);
        }
        Jifenrizhi mJifenrizhi = (Jifenrizhi) convertView.getTag();
        return convertView;
    }
}
