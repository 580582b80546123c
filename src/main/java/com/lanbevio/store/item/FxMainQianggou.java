/*
 * Holder for an inflated item_fx_main_qianggou row. getView inflates the row and tags it with a
 * new holder, and the constructor has already tagged the view with that same holder. set takes a
 * string but changes nothing.
 */
package com.lanbevio.store.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanbevio.cytx.R;
import com.lanbevio.cytx.item.BaseItem;

public class FxMainQianggou extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_qianggou, null);
        convertView.setTag(new FxMainQianggou(convertView));
        return convertView;
    }

    public FxMainQianggou(View view) {
        contentview = view;
        context = contentview.getContext();
        contentview.setTag(this);
    }

    public void set(String item) {
    }
}
