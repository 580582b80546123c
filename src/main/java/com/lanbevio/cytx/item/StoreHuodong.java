/*
 * Builds a store promotion block: a blurred banner image, a title and a list of that promotion's
 * goods.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MAct;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaGoodsList;
import com.lanbevio.cytx.view.MyListView;

public class StoreHuodong extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_huodong, null);
        view.setTag(new StoreHuodong(view));
        return view;
    }

    // findView
    public MImageView iv_theme;
    public TextView tv_theme;
    public MyListView lv_goods;
    public ImageView iv_back;

    // constructor
    public StoreHuodong(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    /**
     * The back image must have a background drawable, since its alpha is changed right after the
     * lookup.
     */
    private void initView() {
        contentview.setTag(this);
        iv_theme = (MImageView) contentview.findViewById(R.id.iv_theme);
        iv_back = (ImageView) contentview.findViewById(R.id.iv_back);
        tv_theme = (TextView) contentview.findViewById(R.id.tv_theme);
        lv_goods = (MyListView) contentview.findViewById(R.id.lv_goods);
        // Alpha runs from 0 to 255, so 153 draws the back image's background at 60% opacity (153 /
        // 255 = 0.6).
        iv_back.getBackground().setAlpha(153);

    }

    public void set(MAct item) {
        iv_theme.setObj(item.logo);
        iv_theme.setBlur(15);
        tv_theme.setText(item.title);
        // Each set builds a new goods adapter from item.list, so a reused block shows only the
        // current promotion's goods.
        lv_goods.setAdapter(new AdaGoodsList(context, item.list));
    }

}
