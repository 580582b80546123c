/*
 * Inflates a fixed spacer view from item_fx_main_spacing. It binds no data, and set leaves the
 * view untouched whatever String it gets.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanbevio.cytx.R;

public class FxMainSpacing extends BaseItem {

    /**
     * Parent is unused because inflation has no root. getTag() on the result returns the holder
     * that the constructor created.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context mContext, ViewGroup parent) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fx_main_spacing, null);
        convertView.setTag(new FxMainSpacing(convertView));

        return convertView;
    }

    public FxMainSpacing(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();

    }

    private void initView() {
        contentview.setTag(this);

        findVMethod();
    }

    private void findVMethod() {

    }

    public void set(String item) {

    }

}
