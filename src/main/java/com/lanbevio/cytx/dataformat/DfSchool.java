/*
 * Converts an MCourseList response into CardSchool cards inside a CardAdapter, and puts the cards
 * passed to the constructor first only when i is 1. The card list is rebuilt on every call, so
 * each adapter holds just that response's courses, plus the leading cards when i is 1.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.cy.proto.MCourseList;
import com.lanbevio.cytx.card.CardSchool;

import java.util.ArrayList;
import java.util.List;

/**
 * 商学院
 */
public class DfSchool implements DataFormat {

    int size = 1;
    /**
     * Leading cards from the caller; the constructor assigns the caller's list here in place of
     * the empty default.
     */
    private List<Card<?>> datas = new ArrayList<>();
    private List<Card<?>> datasAll = new ArrayList<>();

    public DfSchool(List<Card<?>> datas) {
        this.datas = datas;
    }

    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        // True only when the last response had 10 or more courses; before the first getAdapter
        // call size is 1, so this gives false.
        return size < 10 ? false : true;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int i) {
        datasAll = new ArrayList<>();
        if (i == 1) {
            datasAll.addAll(datas);
        }
        size = ((MCourseList) son.getBuild()).courses.size();
        for (int j = 0; j < ((MCourseList) son.getBuild()).courses.size(); j++) {
            CardSchool school = new CardSchool(((MCourseList) son.getBuild()).courses.get(j));
            datasAll.add(school);
        }
        CardAdapter adapter = new CardAdapter(context, datasAll);
        return adapter;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
