/*
 * Wraps an inflated list row whose content is a nested MyListView. getView inflates the row and
 * stores a new holder as its tag; the constructor looks up the list view; set then fills it from
 * an MTopicList.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.cy.proto.MTopicList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaZixunTop;
import com.lanbevio.cytx.view.MyListView;

public class ZiuxnTop extends BaseItem {
    public MyListView lv_data;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(
                R.layout.item_ziuxn_top, null);
        v.setTag(new ZiuxnTop(v));
        return v;
    }

    public ZiuxnTop(View v) {
        contentview = v;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        lv_data = (MyListView) contentview.findViewById(R.id.lv_data);
    }

    public void set(MTopicList item) {
        // Each call builds a fresh adapter over the item's top3 entries, so a recycled row drops
        // the list it showed before.
        lv_data.setAdapter(new AdaZixunTop(context, item.top3));
    }

}
