/*
 * Inflates a title view whose text comes from a ModelTitle and whose detail area, when enabled,
 * navigates by a type code. set uses getType1 to decide whether the arrow shows and the detail
 * area is clickable. It then installs a click listener that passes getType1 and getTitle1 to the
 * static panDuan2Where, which maps the code to a fragment opened in TitleAct.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgFxChoujiang;
import com.lanbevio.cytx.frg.FrgFxJifenshangcheng;
import com.lanbevio.cytx.frg.FrgFxTuijiandian;
import com.lanbevio.cytx.frg.FrgFxVip;
import com.lanbevio.cytx.frg.FrgFxYouhuiquan;
import com.lanbevio.cytx.frg.FrgFxZhuantiDetail;
import com.lanbevio.cytx.frg.FrgGoodslist;
import com.lanbevio.cytx.frg.FrgPtDetail;
import com.lanbevio.cytx.view.ModelTitle;

public class FxMainBiaoti extends BaseItem {

    /**
     * Inflates with no root, so parent is unused, and tags the view with its holder for later
     * getTag() lookups.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context mContext, ViewGroup parent) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fx_main_biaoti, null);
        convertView.setTag(new FxMainBiaoti(convertView));

        return convertView;
    }

    public TextView mTextView_title;
    public RelativeLayout clkrel_detail;
    public ImageView iv_jiantou;

    public FxMainBiaoti(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();

    }

    private void initView() {
        contentview.setTag(this);

        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        clkrel_detail = (RelativeLayout) contentview.findViewById(R.id.clkrel_detail);
        iv_jiantou = (ImageView) contentview.findViewById(R.id.iv_jiantou);

    }

    /**
     * The title view shows getIcon1. Type 0 hides the arrow and disables clkrel_detail, and a
     * disabled view does not fire its click listener, so the listener below only acts for non-zero
     * types. Both branches set visibility and enabled state explicitly, so a holder bound again
     * keeps nothing from its last model. item must be non-null.
     */
    public void set(final ModelTitle item) {
        if (mTextView_title != null) {
            mTextView_title.setText(item.getIcon1());
        }
        if (item.getType1() == 0) {
            iv_jiantou.setVisibility(View.GONE);
            clkrel_detail.setEnabled(false);
        } else {
            iv_jiantou.setVisibility(View.VISIBLE);
            clkrel_detail.setEnabled(true);
        }

        // Each call replaces the previous listener with one that captures this item, so taps use
        // the latest model.
        clkrel_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                panDuan2Where(context, item.getType1(), item.getTitle1());
            }
        });
    }

    /**
     * Besides the codes it shares with FxMain41, types 9 and 10 both open FrgFxZhuantiDetail with
     * "mid" set to value. They differ only in the "type" extra: 9 sends 6 and 10 sends 5. Types 11
     * and 12 have no branch here, so they open nothing, as do 7 and any unmatched code.
     */
    public static void panDuan2Where(Context context, int type, String value) {
        if (type == 1) {
            Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "url", value, "title", "详情");
        } else if (type == 2) {
            Helper.startActivity(context, FrgGoodslist.class, TitleAct.class, "cateCode", value);
        } else if (type == 3) {
//                    积分兑换
            Helper.startActivity(context, FrgFxJifenshangcheng.class,
                    TitleAct.class);

        } else if (type == 4) {
//                    抽奖
            Helper.startActivity(context, FrgFxChoujiang.class,
                    TitleAct.class);
        } else if (type == 5) {
//-                    VIP
            Helper.startActivity(context, FrgFxVip.class,
                    TitleAct.class);
        } else if (type == 6) {
//                    优惠券
            Helper.startActivity(context, FrgFxYouhuiquan.class,
                    TitleAct.class);
        } else if (type == 7) {
        } else if (type == 8) {
//                    推荐店
            Helper.startActivity(context, FrgFxTuijiandian.class,
                    TitleAct.class);
        } else if (type == 9) {
//                    专题浏览模式1
            Helper.startActivity(context, FrgFxZhuantiDetail.class, TitleAct.class, "mid", value, "type", 6);
        } else if (type == 10) {
//                    专题浏览模式2
            Helper.startActivity(context, FrgFxZhuantiDetail.class, TitleAct.class, "mid", value, "type", 5);
        }
    }
}
