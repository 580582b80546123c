/*
 * Inflates a view holding two product cells and fills them from a Model2SHangPin. set binds the
 * first cell's logo, title and price from getmMMiniGoods1, and the second cell's from
 * getmMMiniGoods2 when that is present. A tap on a cell calls F.goGoodsDetail with that entry's id
 * and detailType.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.view.Model2SHangPin;

public class FxMainFenlei extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context mContext, ViewGroup parent) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fx_main_fenlei, null);
        convertView.setTag(new FxMainFenlei(convertView));

        return convertView;
    }

    public MImageView mMImageView;
    public TextView mTextView_title;
    public TextView mTextView_price;
    public MImageView mMImageView_2;
    public TextView mTextView_title_2;
    public TextView mTextView_price_2;
    public LinearLayout mLinearLayout_1;
    public LinearLayout mLinearLayout_2;

    public FxMainFenlei(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();
    }

    /**
     * mLinearLayout_1 and mLinearLayout_2 are the tap targets for the first and second cell.
     */
    private void initView() {
        contentview.setTag(this);

        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);

        mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
        mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);

        mTextView_price = (TextView) contentview.findViewById(R.id.mTextView_price);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mTextView_title_2 = (TextView) contentview.findViewById(R.id.mTextView_title_2);
        mTextView_price_2 = (TextView) contentview.findViewById(R.id.mTextView_price_2);
    }

    /**
     * getmMMiniGoods1 is read without a null check, so it must be non-null. Prices get a "￥"
     * prefix by string concatenation, so a price of 12.5 shows as ￥12.5.
     */
    public void set(final Model2SHangPin item) {
        mMImageView.setObj(item.getmMMiniGoods1().logo);
        mTextView_title.setText(item.getmMMiniGoods1().title);
        mTextView_price.setText("￥" + item.getmMMiniGoods1().price);
        mLinearLayout_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                F.goGoodsDetail(context, item.getmMMiniGoods1().id, item.getmMMiniGoods1().detailType);
            }
        });

        // VISIBLE is set explicitly because an earlier bind on this holder may have hidden the
        // second cell.
        if (item.getmMMiniGoods2() != null) {
            mLinearLayout_2.setVisibility(View.VISIBLE);
            mTextView_title_2.setText(item.getmMMiniGoods2().title);
            mTextView_price_2.setText("￥" + item.getmMMiniGoods2().price);
            mMImageView_2.setObj(item.getmMMiniGoods2().logo);
            mLinearLayout_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    F.goGoodsDetail(context, item.getmMMiniGoods2().id, item.getmMMiniGoods2().detailType);
                }
            });

        } else {

            // INVISIBLE, unlike GONE, keeps the empty second cell's space reserved in the layout.
            mLinearLayout_2.setVisibility(View.INVISIBLE);
        }


    }

}
