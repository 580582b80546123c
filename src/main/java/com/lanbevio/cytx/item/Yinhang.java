/*
 * Row holder that shows the name of one bank; getView inflates item_yinhang and tags it with the
 * holder, and set fills its single text view.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.cy.proto.MBank;
import com.lanbevio.cytx.R;

public class Yinhang extends BaseItem {
    public Yinhang(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_yinhang, null);
        convertView.setTag(new Yinhang(convertView));
        return convertView;
    }

    public TextView tv_yinhang;

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_yinhang = (TextView) contentview.findViewById(R.id.tv_yinhang);
    }

    /**
     * Only the name is read from MBank; a null name leaves the view empty.
     */
    public void set(MBank item) {
        tv_yinhang.setText(item.name);
    }
}
