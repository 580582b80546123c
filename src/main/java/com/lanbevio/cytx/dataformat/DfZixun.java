/*
 * Builds a CardAdapter from an MTopicList response. When i is 1 and top3 has entries, a single
 * CardZiuxnTop built from the whole response leads, and each element of list then becomes a
 * CardZixun.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.cy.proto.MTopicList;
import com.lanbevio.cytx.card.CardZiuxnTop;
import com.lanbevio.cytx.card.CardZixun;

import java.util.ArrayList;
import java.util.List;

public class DfZixun implements DataFormat {

    int size = 1;
    private List<Card<?>> datas = new ArrayList<>();

    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        // Uses only the length of list; top3 entries never count toward the threshold of 10.
        return size < 10 ? false : true;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int i) {
        datas = new ArrayList<>();
        // When i is 1 but top3 is empty, no header card is added and the adapter starts with the
        // first topic.
        if (i == 1 && ((MTopicList) son.getBuild()).top3.size() > 0) {
            CardZiuxnTop ziuxnTop = new CardZiuxnTop((MTopicList) son.getBuild());
            datas.add(ziuxnTop);
        }
        size = ((MTopicList) son.getBuild()).list.size();
        for (int j = 0; j < ((MTopicList) son.getBuild()).list.size(); j++) {
            CardZixun cardZixun = new CardZixun(((MTopicList) son.getBuild()).list.get(j));
            datas.add(cardZixun);
        }
        return new CardAdapter(context, datas);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
