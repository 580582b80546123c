/*
 * Inflates a notice view, fills its ViewFlipper with one generated text line per ModelGongGao,
 * then starts it rotating through them.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lanbevio.cytx.R;
import com.lanbevio.cytx.view.ModelGongGao;

public class FxMainGonggao extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context mContext, ViewGroup parent) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fx_main_gonggao, null);
        convertView.setTag(new FxMainGonggao(convertView));

        return convertView;
    }

    public TextView mTextView_1;
    public ViewFlipper mViewFlipper;


    public FxMainGonggao(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();

    }

    private void initView() {
        contentview.setTag(this);
        mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
        mViewFlipper = (ViewFlipper) contentview.findViewById(R.id.mViewFlipper);
    }

    /**
     * item must be non-null, and an empty array adds no lines. The animations and the 6000 ms
     * interval are set after the loop, so the flipper moves to the next line every six seconds
     * using push_up_in and push_up_out.
     */
    public void set(ModelGongGao[] item) {
        TextView mTextView;
        for (int i = 0; i < item.length; i++) {
            mTextView = new TextView(context);
            mTextView.setText(item[i].getTitle());
            // FrameLayout params fit because ViewFlipper is a FrameLayout subclass. Each line
            // spans the full width, is as tall as its text, and is cut with an ellipsis at the
            // end.
            mTextView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mTextView.setSingleLine();
            mTextView.setEllipsize(TextUtils.TruncateAt.END);
            mTextView.setTextAppearance(context, R.style.text_style_xiaoxi);
            mViewFlipper.addView(mTextView);
        }
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
        mViewFlipper.setFlipInterval(6000);
        mViewFlipper.startFlipping();
    }

}
