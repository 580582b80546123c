/*
 * Row holder for one limit-adjustment record: set copies the title and time into their text views
 * and turns the numeric status into a label and colour. getView tags the row with the holder, and
 * initView tags it again with the same instance, so a recycled row gives back the holder that set
 * can refill.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.cy.proto.MAdjustLimit;
import com.lanbevio.cytx.R;

public class Tiaoejilu extends BaseItem {
    public Tiaoejilu(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_tiaoejilu, null);
        convertView.setTag(new Tiaoejilu(convertView));
        return convertView;
    }

    public TextView tv_jifen;
    public TextView tv_title;
    public TextView tv_time;

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
    }

    public void set(MAdjustLimit item) {
        tv_title.setText(item.title);
        tv_time.setText(item.time);
        // Status 1 is pending review, 2 approved and 3 failed; any other value changes neither
        // text nor colour, so a recycled row keeps whatever the previous item left there.
        switch (item.status) {
            case 1:
                tv_jifen.setText("审核中");
                tv_jifen.setTextColor(context.getResources().getColor(R.color.Ea));
                break;
            case 2:
                tv_jifen.setText("已通过");
                tv_jifen.setTextColor(context.getResources().getColor(R.color.Eb));
                break;
            case 3:
                tv_jifen.setText("申请失败");
                tv_jifen.setTextColor(context.getResources().getColor(R.color.E5));
                break;
        }
    }

}
