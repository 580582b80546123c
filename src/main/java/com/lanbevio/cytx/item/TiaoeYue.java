/*
 * Row holder for one integer amount with a monthly unit in ten-thousands of yuan; getView inflates
 * the row, the constructor finds the text view, and set writes into it.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevio.cytx.R;

public class TiaoeYue extends BaseItem {
    public TiaoeYue(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_tiaoe_yue, null);
        convertView.setTag(new TiaoeYue(convertView));
        return convertView;
    }

    public TextView tv_num;

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_num = (TextView) contentview.findViewById(R.id.tv_num);
    }

    /**
     * For example, 30 renders as "30万元/月"; a null argument renders as "null万元/月" through string
     * concatenation rather than throwing.
     */
    public void set(Integer item) {
        tv_num.setText(item + "万元/月");
    }
}
