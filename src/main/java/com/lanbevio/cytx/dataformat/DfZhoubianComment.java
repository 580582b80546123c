/*
 * Builds comment cards for a single MUnionStore response and returns them in a CardAdapter. Every
 * call assigns the response to F.store. When i is 1 a CardShangjiaHead for the store comes first,
 * followed by one CardZhoubianComment per comment.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MUnionStore;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.card.CardShangjiaHead;
import com.lanbevio.cytx.card.CardZhoubianComment;

import java.util.ArrayList;
import java.util.List;

public class DfZhoubianComment implements DataFormat {

    int size = 1;
    private List<Card<?>> datas = new ArrayList<>();

    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        // Driven by the comment count, not the card count: 10 comments plus the head card when i
        // is 1 still count as 10.
        return size < 10 ? false : true;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int i) {
        datas = new ArrayList<>();
        // Assigned before any card is built, on every call, so the latest response replaces the
        // previous one.
        F.store = (MUnionStore) son.getBuild();
        if (i == 1) {
            CardShangjiaHead head = new CardShangjiaHead((MUnionStore) son.getBuild());
            datas.add(head);
        }
        size = ((MUnionStore) son.getBuild()).comment.size();
        for (int j = 0; j < ((MUnionStore) son.getBuild()).comment.size(); j++) {
            CardZhoubianComment comment = new CardZhoubianComment(((MUnionStore) son.getBuild()).comment.get(j));
            datas.add(comment);
        }
        return new CardAdapter(context, datas);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
