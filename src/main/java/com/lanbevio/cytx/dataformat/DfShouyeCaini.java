/*
 * Builds a fixed sequence of home cards in a CardAdapter from an MModule response. Only the
 * response's data string changes the result. When data is non-empty, a CardShouyeCaini built from
 * ModelTupian.getData(data) is inserted after the zijin card; otherwise the same cards appear
 * without it. hasNext never reports a further call.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MModule;
import com.lanbevio.cytx.card.CardShouyeBanji;
import com.lanbevio.cytx.card.CardShouyeBanner;
import com.lanbevio.cytx.card.CardShouyeCaini;
import com.lanbevio.cytx.card.CardShouyeCate;
import com.lanbevio.cytx.card.CardShouyeChoujiang;
import com.lanbevio.cytx.card.CardShouyeShujutongji;
import com.lanbevio.cytx.card.CardShouyeStore;
import com.lanbevio.cytx.card.CardShouyeZijin;
import com.lanbevio.cytx.card.CardShouyeZixun;
import com.lanbevio.cytx.view.ModelTupian;

import java.util.ArrayList;
import java.util.List;

public class DfShouyeCaini implements DataFormat {

    /**
     * Never reassigned, so it stays 1.
     */
    int size = 1;
    private List<Card<?>> datas = new ArrayList<>();

    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        // size is always 1 here, which is less than Integer.MAX_VALUE, so this always returns
        // false.
        return size < Integer.MAX_VALUE ? false : true;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int i) {
        // A fresh list on each call keeps repeated calls from piling up duplicate cards; every
        // card object is also created anew on each call.
        datas = new ArrayList<>();
        CardShouyeBanner shouyeBanner = new CardShouyeBanner();
        CardShouyeCate shouyeCate = new CardShouyeCate();
        CardShouyeStore shouyeStore = new CardShouyeStore();
        CardShouyeChoujiang shouyeChoujiang = new CardShouyeChoujiang();
        CardShouyeShujutongji shouyeShujutongji = new CardShouyeShujutongji();
        CardShouyeZijin shouyeZijin = new CardShouyeZijin();
        CardShouyeBanji shouyeBanji = new CardShouyeBanji();
        CardShouyeZixun shouyeZixun = new CardShouyeZixun();
        // TextUtils.isEmpty treats null and a zero-length string alike, so either one gives the
        // eight-card layout. Otherwise there are nine cards, with the caini card seventh, between
        // zijin and banji. getData is only reached when data is non-empty.
        if (!TextUtils.isEmpty(((MModule) son.getBuild()).data)) {
            CardShouyeCaini shouyeCaini = new CardShouyeCaini(ModelTupian.getData(((MModule) son.getBuild()).data));
            datas.add(shouyeBanner);
            datas.add(shouyeCate);
            datas.add(shouyeStore);
            datas.add(shouyeChoujiang);
            datas.add(shouyeShujutongji);
            datas.add(shouyeZijin);
            datas.add(shouyeCaini);
            datas.add(shouyeBanji);
            datas.add(shouyeZixun);
        } else {
            datas.add(shouyeBanner);
            datas.add(shouyeCate);
            datas.add(shouyeStore);
            datas.add(shouyeChoujiang);
            datas.add(shouyeShujutongji);
            datas.add(shouyeZijin);
            datas.add(shouyeBanji);
            datas.add(shouyeZixun);
        }
        CardAdapter adapter = new CardAdapter(context, datas);
        return adapter;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
