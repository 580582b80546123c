/*
 * Binds one coupon to a list row that shows only an image, and claims the coupon when that image
 * is tapped. getView inflates the row and tags it with this holder, set stores the coupon and
 * hands its styleParam to the image, and a tap sends the coupon id to the get-ticket request,
 * whose reply is handled by GetTicket.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;

public class StoreYouhuiquan extends BaseItem {
    public StoreYouhuiquan(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_store_youhuiquan, null);
        convertView.setTag(new StoreYouhuiquan(convertView));
        return convertView;
    }

    public MImageView clkiv_img;
    private MCoupon item;

    private void initView() {
        contentview.setTag(this);
        clkiv_img = (MImageView) contentview.findViewById(R.id.clkiv_img);
        clkiv_img.setOnClickListener(this);
    }

    /**
     * The coupon must be bound here before any tap, because onClick reads item.id.
     */
    public void set(MCoupon item) {
        this.item = item;
        clkiv_img.setObj(item.styleParam);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clkiv_img) {
            ApisFactory.getApiMGetTicket().load(context,this,"GetTicket",item.id);
        }
    }

    /**
     * Shows the "claimed successfully" toast only when a reply arrived and its error code is 0; on
     * any other outcome nothing is shown.
     */
    public void GetTicket(MRet rent, Son s) {
        if (rent != null && s.getError() == 0) {
            Helper.toast("领取成功",context);
        }
    }
}
