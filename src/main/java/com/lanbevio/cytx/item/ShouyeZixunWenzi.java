/*
 * Builds one row of the home-screen news list, showing a topic's time and title and opening the
 * topic's detail screen when the title is tapped.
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
import com.daltetia.fx.proto.MIdxTopic;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgZixunDetail;

public class ShouyeZixunWenzi extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shouye_zixun_wenzi, null);
        view.setTag(new ShouyeZixunWenzi(view));
        return view;
    }

    // findView
    public TextView tv_time;
    public TextView tv_title;

    // constructor
    public ShouyeZixunWenzi(View view) {
        // The view must come from item_shouye_zixun_wenzi, as both lookups cast to TextView.
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_title = (TextView) findViewById(R.id.tv_title);
    }

    /**
     * Only tv_title is clickable; the listener is rebound on every set so a recycled row opens the
     * topic it now shows, passing the topic's id under the key mid to FrgZixunDetail inside
     * TitleAct.
     */
    public void set(final MIdxTopic item) {
        tv_time.setText(item.time);
        tv_title.setText(item.title);
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgZixunDetail.class, TitleAct.class, "mid", item.id);
            }
        });
    }

}
