/*
 * Wraps a compact topic row holding only title and time. getView inflates it and tags it with a
 * holder that finds both text views. set fills them from an MTopic, and the title text itself is
 * the click target.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.cy.proto.MTopic;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgZixunDetail;

public class ZixunTop extends BaseItem {
    public TextView tv_title, tv_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(
                R.layout.item_zixun_top, null);
        v.setTag(new ZixunTop(v));
        return v;
    }

    public ZixunTop(View v) {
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
    }

    public void set(final MTopic item) {
        tv_title.setText(item.title);
        tv_time.setText(item.time);
        // The listener captures the final item and each set replaces it, so a tap opens the detail
        // screen with the id of the last bound topic, passed under mid.
        tv_title.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgZixunDetail.class, TitleAct.class, "mid", item.id);
            }
        });
    }

}
