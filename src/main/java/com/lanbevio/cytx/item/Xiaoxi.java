/*
 * Row holder for one notification message: getView inflates the row and tags it with this holder,
 * findVMethod caches the views, and set writes the title, content and creation time into them.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.MNotify;
import com.lanbevio.cytx.R;

public class Xiaoxi extends BaseItem {
    public Xiaoxi(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_xiaoxi, null);
        convertView.setTag(new Xiaoxi(convertView));
        return convertView;
    }

    public LinearLayout lin_detail;
    public TextView tv_title;
    public TextView tv_time;
    public TextView tv_content;

    /**
     * Tagging the row with this holder lets a reused row be rebound by calling set on the same
     * instance.
     */
    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_content = (TextView) contentview.findViewById(R.id.tv_content);
    }

    /**
     * Each field is shown as given; createTime is not reformatted, so the row shows whatever
     * string the notification carries.
     */
    public void set(MNotify item) {
        tv_title.setText(item.title);
        tv_content.setText(item.content);
        tv_time.setText(item.createTime);
    }
}
