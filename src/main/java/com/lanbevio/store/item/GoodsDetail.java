/*
 * Holder for a goods detail row. getView inflates item_goods_detail and tags it with a holder that
 * keeps the title and price TextViews. set fills those two views from an MScGoods.
 */
package com.lanbevio.store.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.common.proto.MScGoods;
import android.widget.TextView;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.item.BaseItem;

public class GoodsDetail extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_detail, null);
        convertView.setTag(new GoodsDetail(convertView));
        return convertView;
    }

    public GoodsDetail(View view) {
        contentview = view;
        context = contentview.getContext();
        contentview.setTag(this);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_price = (TextView) contentview.findViewById(R.id.tv_price);
    }

    public TextView tv_title, tv_price;

    public void set(MScGoods item) {
        tv_title.setText(item.title);
        // Puts the yuan sign before the price as it comes; no rounding or two-decimal format is
        // applied here.
        tv_price.setText("￥" + item.price);
    }
}
