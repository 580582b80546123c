/*
 * Single-title row. getView inflates item_hangye and tags it with a Hangye holder, which finds
 * tv_title once; set shows a plain string in it.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevio.cytx.R;

public class Hangye extends BaseItem {
    public TextView tv_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_hangye, null);
        convertView.setTag(new Hangye(convertView));
        return convertView;
    }

    public Hangye(View view) {
        contentview = view;
        context = contentview.getContext();
        // initView tags contentview and then searches it, so contentview must be assigned before
        // this call.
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
