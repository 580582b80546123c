/*
 * Row for a goods record's specification text. getView inflates item_goods_guige and tags it with
 * a GoodsGuige holder, which finds tv_spec once; the caller then binds a record through set.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.common.proto.MScGoods;
import android.widget.TextView;
import com.lanbevio.cytx.R;

public class GoodsGuige extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with no root, so the row has no parent until the caller adds it.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_guige, null);
        convertView.setTag(new GoodsGuige(convertView));
        return convertView;
    }

    public GoodsGuige(View view) {
        contentview = view;
        context = contentview.getContext();
        contentview.setTag(this);
        tv_spec = (TextView) contentview.findViewById(R.id.tv_spec);
    }

    public TextView tv_spec;

    public void set(MScGoods item) {
        tv_spec.setText(item.spec);
    }
}
