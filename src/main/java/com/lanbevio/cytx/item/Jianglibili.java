/*
 * Row showing one ratio. getView inflates item_jianglibili and tags it with a Jianglibili holder
 * that finds tv_bili; set passes the Double to F.percent and shows the text that call returns.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

public class Jianglibili extends BaseItem {
    public Jianglibili(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // No root is given to inflate, so the view stays detached until the caller adds it.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_jianglibili, null);
        convertView.setTag(new Jianglibili(convertView));
        return convertView;
    }

    public TextView tv_bili;

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_bili = (TextView) contentview.findViewById(R.id.tv_bili);
    }

    public void set(Double item) {
        tv_bili.setText(F.percent(item));
    }
}
