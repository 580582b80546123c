/*
 * Turns each store in an MUnionStoreList response into a CardZhoubian and returns the cards in a
 * CardAdapter, placing the caller's leading cards first only when i is 1. size takes the store
 * count from each response, and hasNext is true only when that count is at least 10.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MUnionStoreList;
import com.lanbevio.cytx.card.CardZhoubian;

import java.util.ArrayList;
import java.util.List;

public class DfZhoubian implements DataFormat {

    int size = 1;
    private List<Card<?>> datas = new ArrayList<>();
    private List<Card<?>> datasAll = new ArrayList<>();

    public DfZhoubian(List<Card<?>> datas) {
        this.datas = datas;
    }

    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        return size < 10 ? false : true;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int i) {
        // Rebuilt on each call, so for any i other than 1 the adapter contains only that
        // response's stores, without the leading cards.
        datasAll = new ArrayList<>();
        if (i == 1) {
            datasAll.addAll(datas);
        }
        size = ((MUnionStoreList) son.getBuild()).list.size();
        for (int j = 0; j < ((MUnionStoreList) son.getBuild()).list.size(); j++) {
            CardZhoubian zhoubian = new CardZhoubian(((MUnionStoreList) son.getBuild()).list.get(j));
            datasAll.add(zhoubian);
        }
        CardAdapter adapter = new CardAdapter(context, datasAll);
        return adapter;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
