/*
 * Course card for one MPettyCourse. getView inflates item_kecheng and tags it with a Kecheng
 * holder that finds the detail area, image, title and price views. set fills these from the
 * course. It also makes a tap on the detail area call Helper.startActivity with FrgClass, TitleAct
 * and the course id under "mid".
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
import com.mdx.framework.widget.MImageView;
import com.daltetia.cy.proto.MPettyCourse;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgClass;

public class Kecheng extends BaseItem {
    public Kecheng(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_kecheng, null);
        convertView.setTag(new Kecheng(convertView));
        return convertView;
    }

    public LinearLayout lin_detail;
    public MImageView iv_img;
    public TextView tv_title, tv_cost;

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_cost = (TextView) contentview.findViewById(R.id.tv_cost);
    }

    public void set(final MPettyCourse item) {
        iv_img.setObj(item.image);
        tv_title.setText(item.title);
        // The price is built by string concatenation, so cost appears in its default string form
        // after the yen sign.
        tv_cost.setText("¥" + item.cost);
        // Only lin_detail is clickable, not the whole row. The listener is replaced on each set
        // and reads the final item, so the id passed is that of the course bound last.
        lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgClass.class, TitleAct.class, "mid", item.id);
            }
        });
    }
}
