package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.common.proto.MScGoods;
import com.lanbevio.cytx.R;

public class GoodsStore extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_store, null);
        convertView.setTag(new GoodsStore(convertView));
        return convertView;
    }

    public GoodsStore(View view) {
        contentview = view;
        context = contentview.getContext();
        contentview.setTag(this);
    }

    public void set(MScGoods item) {
    }
}
