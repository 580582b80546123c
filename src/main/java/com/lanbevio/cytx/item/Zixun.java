/*
 * Wraps one topic row. getView inflates the layout and tags it with a new holder, whose
 * constructor finds the title, time and view-count texts and the detail container. set copies an
 * MTopic into those views and makes the container open the topic's detail screen.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.cy.proto.MTopic;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgZixunDetail;

public class Zixun extends BaseItem {
    public TextView tv_title, tv_time, tv_liulan;
    public LinearLayout lin_detail;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_zixun, null);
        v.setTag(new Zixun(v));
        return v;
    }

    public Zixun(View v) {
        contentview = v;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_liulan = (TextView) contentview.findViewById(R.id.tv_liulan);
        lin_detail = (LinearLayout) findViewById(R.id.lin_detail);
    }

    public void set(final MTopic item) {
        tv_title.setText(item.title);
        tv_time.setText(item.time);
        tv_liulan.setText(item.visitCnt);
        // A new listener is installed on every set and replaces the old one, so a recycled row
        // opens the topic it was bound to most recently.
        lin_detail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The topic id goes to the detail fragment under the key mid, shown inside a
                // TitleAct.
                Helper.startActivity(context, FrgZixunDetail.class, TitleAct.class, "mid", item.id);
            }
        });
    }
}
