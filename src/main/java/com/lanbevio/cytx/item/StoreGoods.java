/*
 * Builds a store-grid row showing up to two goods side by side, taken from a Model2StoreGoods
 * pair. set fills the left half from the first goods entry and the right half from the second,
 * hiding the right half when there is none. onClick opens the detail screen for whichever half was
 * tapped via F.goGoodsDetail. The pair is kept in the item field between those calls.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.view.Model2StoreGoods;

public class StoreGoods extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_goods, null);
        view.setTag(new StoreGoods(view));
        return view;
    }

    // findView
    public MImageView iv_goods_left;
    public TextView tv_title_left;
    public TextView tv_price_left;
    public MImageView iv_goods_right;
    public TextView tv_title_right;
    public TextView tv_price_right;
    public LinearLayout clklin_goods_left;
    public LinearLayout clklin_goods_right;
    /**
     * The last pair passed to set; onClick reads it, so it must be set before any tap.
     */
    public Model2StoreGoods item;

    // constructor
    public StoreGoods(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_goods_left = (MImageView) contentview.findViewById(R.id.iv_goods_left);
        tv_title_left = (TextView) contentview.findViewById(R.id.tv_title_left);
        tv_price_left = (TextView) contentview.findViewById(R.id.tv_price_left);
        iv_goods_right = (MImageView) contentview.findViewById(R.id.iv_goods_right);
        tv_title_right = (TextView) contentview.findViewById(R.id.tv_title_right);
        tv_price_right = (TextView) contentview.findViewById(R.id.tv_price_right);
        clklin_goods_left = (LinearLayout) contentview.findViewById(R.id.clklin_goods_left);
        clklin_goods_right = (LinearLayout) contentview.findViewById(R.id.clklin_goods_right);
        clklin_goods_left.setOnClickListener(this);
        clklin_goods_right.setOnClickListener(this);
    }

    public void set(Model2StoreGoods item) {
        this.item = item;
        // The first entry is required: a null getmMiniGoods1() would throw here.
        iv_goods_left.setObj(item.getmMiniGoods1().logo);
        tv_title_left.setText(item.getmMiniGoods1().title);
        // Prices show as the ￥ sign followed by the raw price value, so a price of 12 becomes ￥12.
        tv_price_left.setText("￥" + item.getmMiniGoods1().price);
        if (item.getmMiniGoods2() != null) {
            clklin_goods_right.setVisibility(View.VISIBLE);
            iv_goods_right.setObj(item.getmMiniGoods2().logo);
            tv_title_right.setText(item.getmMiniGoods2().title);
            tv_price_right.setText("￥" + item.getmMiniGoods2().price);
        } else {
            // INVISIBLE rather than GONE keeps the right half's space, so a lone left item keeps
            // the same width as in full rows; an invisible view also receives no taps, so onClick
            // never reads the missing second entry.
            clklin_goods_right.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clklin_goods_left) {
            F.goGoodsDetail(context, item.getmMiniGoods1().id, item.getmMiniGoods1().detailType);
        } else if (v.getId() == R.id.clklin_goods_right) {
            F.goGoodsDetail(context, item.getmMiniGoods2().id, item.getmMiniGoods2().detailType);
        }
    }
}
