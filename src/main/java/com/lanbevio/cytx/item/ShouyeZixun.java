/*
 * Builds the home-screen news row: a grid of categories and a list of topics, both filled from one
 * server call. set starts the request, and the result is delivered to GetIdxCateAndNews, which
 * installs a fresh adapter on each widget.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MIdxCateList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaShouyeZixunCate;
import com.lanbevio.cytx.ada.AdaShouyeZixunWenzi;
import com.lanbevio.cytx.view.MyGridView;
import com.lanbevio.cytx.view.MyListView;

public class ShouyeZixun extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shouye_zixun, null);
        view.setTag(new ShouyeZixun(view));
        return view;
    }

    // findView
    public MyGridView gv_fenlei;
    public MyListView lv_data;

    // constructor
    public ShouyeZixun(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        gv_fenlei = (MyGridView) contentview.findViewById(R.id.gv_fenlei);
        lv_data = (MyListView) contentview.findViewById(R.id.lv_data);
    }

    public void set(String item) {
        // The item argument is unused; the final string names the callback method on this holder,
        // so renaming GetIdxCateAndNews means changing this string too.
        ApisFactory.getApiMGetIdxCateAndNews().load(context, this, "GetIdxCateAndNews");
    }

    public void GetIdxCateAndNews(MIdxCateList data, Son son) {
        // On null data or a non-zero error code nothing changes, so both widgets keep whatever
        // adapters they had before.
        if (data != null && son.getError() == 0) {
            lv_data.setAdapter(new AdaShouyeZixunWenzi(context, data.topic));
            gv_fenlei.setAdapter(new AdaShouyeZixunCate(context, data.category));
        }
    }

}
