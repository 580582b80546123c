/*
 * Row holder for an MAct: getView inflates the row and tags it with a new holder, and set fills
 * the logo and title and installs a click listener that opens FrgFxVipDetail in a TitleAct host.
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
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MAct;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgFxVipDetail;

public class FxVip extends BaseItem {
    public FxVip(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_vip, null);
        convertView.setTag(new FxVip(convertView));
        return convertView;
    }

    public MImageView iv_logo;
    public TextView tv_title;

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
    }

    /**
     * item is final so the listener below can capture it; each call to set replaces the previous
     * listener, so a recycled row opens the item it last showed.
     */
    public void set(final MAct item) {
        iv_logo.setObj(item.logo);
        tv_title.setText(item.title);
        // A VIP zone row opens its goods.
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three extras go along: mid is the act id, img its logo and vip its title.
                Helper.startActivity(context, FrgFxVipDetail.class, TitleAct.class, "mid", item.id, "img",
                        item.logo, "vip", item.title);
            }
        });
    }
}
