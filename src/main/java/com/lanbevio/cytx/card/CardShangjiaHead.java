/*
 * Wraps one MUnionStore in a list card, type 8054, and shows it through a ShangjiaHead item view
 * that is built once and then recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUnionStore;
import com.lanbevio.cytx.item.ShangjiaHead;

public class CardShangjiaHead extends Card<MUnionStore> {

    public MUnionStore item;

    public CardShangjiaHead(MUnionStore item) {
        super();
        type = 8054;
        this.item = item;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            // The view is created with no data; the store is bound below, after the tag is read.
            convertView = ShangjiaHead.getView(context, null);
        }
        ShangjiaHead mShangjiaHead = (ShangjiaHead) convertView.getTag();
        // Runs on both the new and the reused path, so a recycled view always shows this card's
        // store.
        mShangjiaHead.set(item);
        return convertView;
    }
}
