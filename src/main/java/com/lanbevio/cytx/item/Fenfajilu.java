/*
 * Row holder for MCreditLog entries: getView inflates the row and attaches a holder as its tag,
 * the constructor finds the three text views, and set copies title, time and credit into them.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.cy.proto.MCreditLog;
import com.lanbevio.cytx.R;

public class Fenfajilu extends BaseItem {
    public Fenfajilu(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with a null root, so the row is not attached here; the InflateParams lint
        // warning this causes is suppressed above.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fenfajilu, null);
        convertView.setTag(new Fenfajilu(convertView));
        return convertView;
    }

    public TextView tv_title, tv_time, tv_jifen;

    private void initView() {
        // The holder is stored as the view's tag here and again by getView, so a recycled row's
        // tag gives back this object.
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
    }

    public void set(MCreditLog item) {
        tv_title.setText(item.title);
        tv_time.setText(item.time);
        tv_jifen.setText(item.credit);
    }
}
