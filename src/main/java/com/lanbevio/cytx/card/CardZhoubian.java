/*
 * Wraps one MUnionStore in a list card, type 8048, and shows it through a Zhoubian item view that
 * is built once and recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUnionStore;
import com.lanbevio.cytx.item.Zhoubian;

public class CardZhoubian extends Card<MUnionStore> {

    public MUnionStore item;

    public CardZhoubian(MUnionStore item) {
        super();
        type = 8048;
        this.item = item;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Zhoubian.getView(context, null);
        }
        Zhoubian mZhoubian = (Zhoubian) convertView.getTag();
        // Binding runs on both the new and the reused path, so a recycled row always shows this
        // card's store and not the one it last held.
        mZhoubian.set(item);
        return convertView;
    }
}
