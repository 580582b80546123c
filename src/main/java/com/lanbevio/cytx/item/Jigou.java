/*
 * Single-title row. getView inflates item_jigou and tags it with a Jigou holder, which looks up
 * tv_title once; set writes a plain string there.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevio.cytx.R;

public class Jigou extends BaseItem {
    /**
     * Filled in the constructor; callers reach it through the holder stored as the row's tag.
     */
    public TextView tv_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_jigou, null);
        convertView.setTag(new Jigou(convertView));
        return convertView;
    }

    public Jigou(View view) {
        contentview = view;
        context = contentview.getContext();
        // Runs after contentview and context are assigned, because initView tags contentview and
        // searches it.
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
    }

    public void set(String item) {
        tv_title.setText(item);
    }
}
