/*
 * Store row of a goods page. getView inflates item_goods_store and tags it with a GoodsStore
 * holder; its set shows the store name and makes the whole row clickable.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.common.proto.MScGoods;
import android.widget.TextView;
import com.lanbevio.shoppingcar.F;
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
        // tv_store is looked up once here, so set does not search the view tree on each bind.
        tv_store = (TextView) contentview.findViewById(R.id.tv_store);
    }

    public TextView tv_store;

    /**
     * The store's name; a tap opens the store through the host app's listener.
     */
    public void set(final MScGoods item) {
        tv_store.setText(item.storeName);
        // The listener is replaced on each set call, and item is final, so a tap uses the storeId
        // of the record bound last.
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F.mOnListener2ShangJia.goToShangJia(item.storeId);
            }
        });
    }
}
