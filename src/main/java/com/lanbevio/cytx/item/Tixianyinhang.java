/*
 * Row holder that lists a bank card for withdrawal by its name and account number, with no click
 * handling of its own.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.cy.proto.MBankCard;
import com.lanbevio.cytx.R;

public class Tixianyinhang extends BaseItem {
    public Tixianyinhang(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_tixianyinhang, null);
        convertView.setTag(new Tixianyinhang(convertView));
        return convertView;
    }

    /**
     * tv_title holds the card name and tv_kahao its account; set is the only method that fills
     * them.
     */
    public TextView tv_kahao, tv_title;

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_kahao = (TextView) findViewById(R.id.tv_kahao);
    }

    /**
     * Copies the card's name and account into the two text views unchanged; a null value leaves
     * that view empty.
     */
    public void set(MBankCard item) {
        tv_title.setText(item.name);
        tv_kahao.setText(item.account);
    }
}
