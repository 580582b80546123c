/*
 * loaddata builds the list in one pass: a card list seeded with a single category card goes into
 * the formatter, the store request is set with the current coordinates, and reload starts it.
 */
package com.lanbevio.cytx.frg;

import android.os.Bundle;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.card.CardZhoubianCate;
import com.lanbevio.cytx.dataformat.DfZhoubian;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边 tab of FrgCytxHome: the alliance-store categories, then the stores near F.lat/F.lng.
 */
public class FrgZhoubian extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_zhoubian);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        List<Card<?>> datas = new ArrayList<>();
        datas.add(new CardZhoubianCate());
        // F.lat and F.lng are read at this moment; later location changes do not reach the request
        // until loaddata runs again.
        mMPageListView.setApiUpdate(ApisFactory.getApiMUnionStoreList().set(F.lat, F.lng, 0d));
        mMPageListView.setDataFormat(new DfZhoubian(datas));
        mMPageListView.reload();
    }
}
