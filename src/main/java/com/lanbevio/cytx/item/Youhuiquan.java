/*
 * Row holder for one coupon on an exchange list. set draws the coupon's value digit by digit as
 * images, fills the validity period, stock and limit text, and styles the row by exchange type:
 * free, points or purchase. Tapping the detail area sends the coupon id to the get-ticket request.
 * Free and points coupons are answered in GetTicket with a toast. Purchase coupons first record
 * their price and are answered in PlaceOrder, which opens PayTicketAct. The item and orderPrice
 * fields carry state from the tap to those replies.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MRet;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.act.PayTicketAct;

public class Youhuiquan extends BaseItem {
    public LinearLayout lin_num;
    public TextView tv_yuan, tv_state, tv_duihuan, tv_title, tv_time, tv_tishi;
    public RelativeLayout top, rel_duihuan;
    public MImageView mMImageView_1;
    public LinearLayout lin_detail;
    public TextView tv_kucun;
    public MCoupon item;
    /**
     * Set from exchangeValue on a purchase tap and read when the PlaceOrder reply arrives; it is
     * null until the first such tap.
     */
    private String orderPrice;

    public Youhuiquan(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_youhuiquan, null);
        convertView.setTag(new Youhuiquan(convertView));
        return convertView;
    }

    private void initView() {
        contentview.setTag(this);
        tv_state = (TextView) contentview.findViewById(R.id.tv_state);
        top = (RelativeLayout) contentview.findViewById(R.id.top);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        lin_num = (LinearLayout) contentview.findViewById(R.id.lin_num);
        tv_yuan = (TextView) contentview.findViewById(R.id.tv_yuan);
        tv_duihuan = (TextView) contentview.findViewById(R.id.tv_duihuan);
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_tishi = (TextView) contentview.findViewById(R.id.tv_tishi);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_kucun = (TextView) contentview.findViewById(R.id.tv_kucun);
        rel_duihuan = (RelativeLayout) contentview.findViewById(R.id.rel_duihuan);
    }

    public void set(final MCoupon item) {
        this.item = item;
        // styleParam must be a colour string that Color.parseColor accepts, such as "#FF5A00";
        // anything else throws IllegalArgumentException.
        mMImageView_1.setTocolor(Color.parseColor(item.styleParam));
        // Rows are reused, so the old digits must be cleared first; without this a recycled row
        // would keep the previous coupon's digits and append the new ones after them.
        lin_num.removeAllViews();
        // Adds one image per character: value "50" adds the image for 5 and then the image for 0.
        // A non-digit such as "." gets an image with no background.
        for (int i = 0; i < item.value.length(); i++) {
            lin_num.addView(Num(item.value.charAt(i) + ""));
        }
        tv_time.setText("使用时间：" + item.beginTime + "至" + item.endTime);
        tv_kucun.setText("库存：" + item.total);
        // Exchange type 1 is free, 2 costs exchangeValue points and 3 costs exchangeValue yuan.
        // For type 2 with exchangeValue 100 and value "10", the title reads "100积分兑换10元现金券". Any
        // other type leaves the previous labels in place.
        switch (item.exchangeType) {
            case 1:
                tv_state.setText("免费");
                tv_state.setBackgroundResource(R.drawable.fxmb_graymianfei_n);
                tv_state.setTextColor(context.getResources().getColor(R.color.E2));
                tv_duihuan.setText("立即领取");
                tv_title.setText(item.value + "元现金券免费领");
                break;
            case 2:
                tv_state.setText("积分");
                tv_state.setBackgroundResource(R.drawable.fxmb_bj_redjifen_n);
                tv_state.setTextColor(context.getResources().getColor(R.color.E1));
                tv_duihuan.setText("立即兑换");
                tv_title.setText(item.exchangeValue+"积分兑换"+item.value+"元现金券");
                break;
            case 3:
                tv_state.setText("商品");
                tv_state.setBackgroundResource(R.drawable.fxmb_ic_blueshangpin_n);
                tv_state.setTextColor(context.getResources().getColor(R.color.E1));
                tv_duihuan.setText("立即购买");
                tv_title.setText(item.exchangeValue+"元购买"+item.value+"元现金券");
                break;
        }
        // Flag 1 limits the coupon to one per account, 2 to one per day, and 3 allows claiming
        // again once used; any other value leaves tv_tishi as it was.
        switch (item.flag) {
            case 1:
                tv_tishi.setText("账号限兑1张");
                break;
            case 2:
                tv_tishi.setText("每日限兑1张");
                break;
            case 3:
                tv_tishi.setText("用完可再领");
                break;
        }
        // The listener is replaced on every set and captures the item passed in, so a tap acts on
        // the coupon currently bound to the row.
        lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item.exchangeType) {
                    case 1:
                        ApisFactory.getApiMGetTicket().load(context, Youhuiquan.this, "GetTicket", item.id);
                        break;
                    case 2:
                        ApisFactory.getApiMGetTicket().load(context, Youhuiquan.this, "GetTicket", item.id);
                        break;
                    case 3:
                        // Recorded before the request so PlaceOrder can pass the price on; a later
                        // purchase tap on this row overwrites it.
                        orderPrice = "" + item.exchangeValue;
                        ApisFactory.getApiMGetTicket().load(context, Youhuiquan.this, "PlaceOrder", item.id);
                        break;
                }
            }
        });
    }

    /**
     * Shows the "claimed successfully" toast only when a reply came back with error 0.
     */
    public void GetTicket(MRet rent, Son s) {
        if (rent != null && s.getError() == 0) {
            Helper.toast("领取成功", context);
        }
    }

    /**
     * rent.msg is passed on as "id". The price is the one recorded when the order was tapped,
     * so it matches the coupon that was ordered.
     */
    public void PlaceOrder(MRet rent, Son s) {
        // On a missing reply or a non-zero error nothing is opened, and orderPrice keeps its
        // value.
        if (rent != null && s.getError() == 0) {
            Intent it = new Intent();
            it.setClass(context, PayTicketAct.class);
            it.putExtra("id", rent.msg);
            it.putExtra("price", orderPrice);
            context.startActivity(it);
        }
    }

    /**
     * Maps a one-character string to an image of that digit; "7", for example, gets fxmb_font_7_n
     * as its background. Any other string returns a blank ImageView.
     */
    public View Num(String num) { //得到数字图片
        ImageView view = new ImageView(context);
        if (num.equals("0")) {
            view.setBackgroundResource(R.drawable.fxmb_font_0_n);
        } else if (num.equals("1")) {
            view.setBackgroundResource(R.drawable.fxmb_font_1_n);
        } else if (num.equals("2")) {
            view.setBackgroundResource(R.drawable.fxmb_font_2_n);
        } else if (num.equals("3")) {
            view.setBackgroundResource(R.drawable.fxmb_font_3_n);
        } else if (num.equals("4")) {
            view.setBackgroundResource(R.drawable.fxmb_font_4_n);
        } else if (num.equals("5")) {
            view.setBackgroundResource(R.drawable.fxmb_font_5_n);
        } else if (num.equals("6")) {
            view.setBackgroundResource(R.drawable.fxmb_font_6_n);
        } else if (num.equals("7")) {
            view.setBackgroundResource(R.drawable.fxmb_font_7_n);
        } else if (num.equals("8")) {
            view.setBackgroundResource(R.drawable.fxmb_font_8_n);
        } else if (num.equals("9")) {
            view.setBackgroundResource(R.drawable.fxmb_font_9_n);
        }
        return view;
    }
}
