/*
 * Builds one coupon row: a circular image, the store name, a validity range, a minimum-spend label
 * and the coupon value drawn as a row of digit images. set fills the text fields and rebuilds the
 * digit strip by passing each character of the value to Num. Num returns an ImageView with the
 * matching digit drawable.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.cytx.R;

public class StoreYhq extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_yhq, null);
        view.setTag(new StoreYhq(view));
        return view;
    }

    // findView
    public MImageView iv_goods;
    public TextView tv_name;
    public TextView tv_time;
    public TextView tv_man;
    public LinearLayout lin_num;

    // constructor
    public StoreYhq(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_man = (TextView) contentview.findViewById(R.id.tv_man);
        lin_num = (LinearLayout) contentview.findViewById(R.id.lin_num);
        iv_goods.setCircle(true);
    }

    public void set(MCoupon item) {
        iv_goods.setObj(item.img);
        tv_name.setText(item.storeName);
        // Both times are shown as given, joined by a dash after the label.
        tv_time.setText("有效期：" + item.beginTime + "-" + item.endTime);
        tv_man.setText("满" + item.full + "使用");
        // Clearing first stops a reused row from keeping the previous coupon's digits; for value
        // "50" the loop then adds two images, fxmb_font_5_n followed by fxmb_font_0_n.
        lin_num.removeAllViews();
        // item.value must be non-null; an empty value leaves the strip empty.
        for (int i = 0; i < item.value.length(); i++) {
            lin_num.addView(Num(item.value.charAt(i) + ""));
        }
    }

    /**
     * Only the single characters 0 to 9 get a drawable; any other character, such as a decimal
     * point, still yields an ImageView, but one with no background.
     */
    public View Num(String ii) {
        ImageView iv = new ImageView(context);
        if (ii.equals("0")) {
            iv.setBackgroundResource(R.drawable.fxmb_font_0_n);
        } else if (ii.equals("1")) {
            iv.setBackgroundResource(R.drawable.fxmb_font_1_n);
        } else if (ii.equals("2")) {
            iv.setBackgroundResource(R.drawable.fxmb_font_2_n);
        } else if (ii.equals("3")) {
            iv.setBackgroundResource(R.drawable.fxmb_font_3_n);
        } else if (ii.equals("4")) {
            iv.setBackgroundResource(R.drawable.fxmb_font_4_n);
        } else if (ii.equals("5")) {
            iv.setBackgroundResource(R.drawable.fxmb_font_5_n);
        } else if (ii.equals("6")) {
            iv.setBackgroundResource(R.drawable.fxmb_font_6_n);
        } else if (ii.equals("7")) {
            iv.setBackgroundResource(R.drawable.fxmb_font_7_n);
        } else if (ii.equals("8")) {
            iv.setBackgroundResource(R.drawable.fxmb_font_8_n);
        } else if (ii.equals("9")) {
            iv.setBackgroundResource(R.drawable.fxmb_font_9_n);
        }
        return iv;
    }
}
