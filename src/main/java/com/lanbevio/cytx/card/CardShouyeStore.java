/*
 * Supplies a list card, type 8025, that shows its item string in a ShouyeStore item view built
 * once and recycled.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.ShouyeStore;

public class CardShouyeStore extends Card<String> {

    public String item;

    public CardShouyeStore() {
        super();
        type = 8025;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = ShouyeStore.getView(context, null);
        }
        ShouyeStore mShouyeStore = (ShouyeStore) convertView.getTag();
        // Rebinding on each call keeps a reused view from showing another card's item.
        mShouyeStore.set(item);
        return convertView;
    }
}
