/*
 * Row holder that shows one integer amount with a per-transaction unit in ten-thousands of yuan;
 * getView inflates the row and set fills its single text view.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevio.cytx.R;

public class Tiaoe extends BaseItem {
    public Tiaoe(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_tiaoe, null);
        convertView.setTag(new Tiaoe(convertView));
        return convertView;
    }

    public TextView tv_num;

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_num = (TextView) findViewById(R.id.tv_num);
    }

    /**
     * The unit is added by string concatenation, so 50 shows as "50万元/笔" and a null Integer shows
     * as "null万元/笔".
     */
    public void set(Integer item) {
        tv_num.setText(item + "万元/笔");
    }
}
