/*
 * Row holder for one withdrawal record: the title is "提现" followed by the amount, the time is
 * copied as given, and the state becomes a coloured label. getView inflates the layout and tags
 * the row with this holder, so set can be called again on a reused row.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.cy.proto.MExportMoney;
import com.lanbevio.cytx.R;

public class Tixianjilu extends BaseItem {
    public Tixianjilu(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_tixianjilu, null);
        convertView.setTag(new Tixianjilu(convertView));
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

    public void set(MExportMoney item) {
        tv_title.setText("提现" + item.num);
        tv_time.setText(item.time);
        // State 1 is processing, 2 failed and 3 arrived in the account; states 2 and 3 share one
        // colour, and any other state leaves the label and colour from the row's previous use.
        switch (item.state) {
            case 1:
                tv_jifen.setText("处理中");
                tv_jifen.setTextColor(context.getResources().getColor(R.color.Ea));
                break;
            case 2:
                tv_jifen.setText("提现失败");
                tv_jifen.setTextColor(context.getResources().getColor(R.color.E4));

                break;
            case 3:
                tv_jifen.setText("已到账");
                tv_jifen.setTextColor(context.getResources().getColor(R.color.E4));

                break;
        }

    }
}
