/*
 * Inflates a view with four tappable cells, fills each cell's icon and label from a ModelMore, and
 * turns a tap on a cell into navigation. The constructor looks up all twelve child views and
 * registers the holder as the click listener of the four cell containers. set stores the model and
 * binds icons and titles. onClick later reads that stored model to get the tapped cell's type and
 * value, so set must run before the first tap. The static panDuan2Where maps the type code to a
 * fragment opened in TitleAct.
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
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgFxChoujiang;
import com.lanbevio.cytx.frg.FrgFxJifenshangcheng;
import com.lanbevio.cytx.frg.FrgFxTuijiandian;
import com.lanbevio.cytx.frg.FrgFxVip;
import com.lanbevio.cytx.frg.FrgFxYouhuiquan;
import com.lanbevio.cytx.frg.FrgGoodslist;
import com.lanbevio.cytx.frg.FrgPtDetail;
import com.lanbevio.cytx.frg.FrgShopNearby;
import com.lanbevio.cytx.view.ModelMore;

/**
 * 首页4个小图标
 */
public class FxMain41 extends BaseItem {

    /**
     * Inflates with no root, so the parent argument goes unused. The new holder becomes the view's
     * tag, so callers can get it back through getTag().
     */
    @SuppressLint("InflateParams")
    public static View getView(Context mContext, ViewGroup parent) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fx_main_4_1, null);
        convertView.setTag(new FxMain41(convertView));

        return convertView;
    }

    /**
     * Cell n (1 to 4) is made of a clk_ container that receives clicks, an MImageView for its icon
     * and a TextView for its label.
     */
    public LinearLayout clk_mLinearLayout_1;
    public MImageView mMImageView_1;
    public TextView mTextView_1;
    public LinearLayout clk_mLinearLayout_2;
    public MImageView mMImageView_2;
    public TextView mTextView_2;
    public LinearLayout clk_mLinearLayout_3;
    public MImageView mMImageView_3;
    public TextView mTextView_3;
    public LinearLayout clk_mLinearLayout_4;
    public MImageView mMImageView_4;
    public TextView mTextView_4;

    public FxMain41(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();

    }

    private void initView() {
        contentview.setTag(this);

        clk_mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_1);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
        clk_mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_2);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mTextView_2 = (TextView) contentview.findViewById(R.id.mTextView_2);
        clk_mLinearLayout_3 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_3);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mTextView_3 = (TextView) contentview.findViewById(R.id.mTextView_3);
        clk_mLinearLayout_4 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_4);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
        mTextView_4 = (TextView) contentview.findViewById(R.id.mTextView_4);

        // All four containers share this one listener, and onClick tells them apart by view id.
        clk_mLinearLayout_1.setOnClickListener(this);
        clk_mLinearLayout_2.setOnClickListener(this);
        clk_mLinearLayout_3.setOnClickListener(this);
        clk_mLinearLayout_4.setOnClickListener(this);
    }

    public ModelMore mModelMore;

    /**
     * Binds cell n to getIconn and getTitlen of the model. It also keeps the model, so after a
     * re-bind on the same holder, taps follow the new model.
     */
    public void set(ModelMore item) {
        this.mModelMore = item;
        mMImageView_1.setObj(item.getIcon1());
        mMImageView_2.setObj(item.getIcon2());
        mMImageView_3.setObj(item.getIcon3());
        mMImageView_4.setObj(item.getIcon4());

        mTextView_1.setText(item.getTitle1());
        mTextView_2.setText(item.getTitle2());
        mTextView_3.setText(item.getTitle3());
        mTextView_4.setText(item.getTitle4());
    }

    /**
     * Picks the typeN/valueN pair of the stored model that matches the tapped container's id. A
     * view with any other id does nothing.
     */
    @Override
    public void onClick(View arg0) {
        if (arg0.getId() == R.id.clk_mLinearLayout_1) {
            panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1());
        } else if (arg0.getId() == R.id.clk_mLinearLayout_2) {
            panDuan2Where(context, mModelMore.getType2(), mModelMore.getValue2());
        } else if (arg0.getId() == R.id.clk_mLinearLayout_3) {
            panDuan2Where(context, mModelMore.getType3(), mModelMore.getValue3());
        } else if (arg0.getId() == R.id.clk_mLinearLayout_4) {
            panDuan2Where(context, mModelMore.getType4(), mModelMore.getValue4());
        }
    }

    /**
     * Only types 1 and 2 pass value on. For example, type 2 with value "A01" opens FrgGoodslist in
     * TitleAct with "cateCode" set to "A01", and type 1 opens FrgPtDetail with "url" set to value
     * and a fixed "title". Type 12 opens FrgShopNearby. Codes 9 to 11 have no branch here, unlike
     * the copies in FxMainBiaoti and FxMainTupian, so they open nothing, as do 7 and any unmatched
     * code.
     */
    public static void panDuan2Where(Context context, int type, String value) {
        if (type == 1) {
            Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "url",
                    value, "title", "详情");

        } else if (type == 2) {
            Helper.startActivity(context, FrgGoodslist.class, TitleAct.class,
                    "cateCode", value);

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
        } else if (type == 12) {
//                    附近商家
            Helper.startActivity(context, FrgShopNearby.class, TitleAct.class);
        }
    }
}
