/*
 * Comment section of a goods page: a header with the comment count and a container holding one
 * Comment row per entry. getView inflates the layout and tags it with a GoodsPinlun holder. set
 * rebuilds the whole container from a comment list each time it is called.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.common.proto.MGoodsCommentList;
import com.lanbevio.cytx.R;

public class GoodsPinlun extends BaseItem {
    public TextView tv_num;
    public LinearLayout lin_comment;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_pinlun, null);
        convertView.setTag(new GoodsPinlun(convertView));
        return convertView;
    }

    public GoodsPinlun(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_num = (TextView) contentview.findViewById(R.id.tv_num);
        lin_comment = (LinearLayout) contentview.findViewById(R.id.lin_comment);
    }

    public void set(MGoodsCommentList item, String mid) {
        // Shows the count in parentheses, so three entries give 评论(3); item.list must not be null,
        // since size() is called on it.
        tv_num.setText("评论(" + item.list.size() + ")");
        // Cleared first so that a second set call replaces the rows instead of appending to them.
        lin_comment.removeAllViews();
        for (MGoodsComment comment : item.list) {
            View view = Comment.getView(context, null);
            ((Comment) view.getTag()).set(comment);
            lin_comment.addView(view);
        }
    }
}
