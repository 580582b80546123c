/*
 * Builds a grid of square cells and places images over it from a ModelTupian. The constructor
 * fills a RelativeLayout with hang rows of 20 empty square TextViews, whose ids let each cell
 * anchor to its left and upper neighbours. set then adds one MImageView per TuPian, sized from its
 * start and end grid coordinates and anchored to grid children by index. A tap passes the image's
 * type and value to the static panDuan2Where, which opens the matching fragment in TitleAct.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.lanbevio.cytx.frg.FrgFxZhuanti;
import com.lanbevio.cytx.frg.FrgFxZhuantiDetail;
import com.lanbevio.cytx.frg.FrgGoodslist;
import com.lanbevio.cytx.frg.FrgPtDetail;
import com.lanbevio.cytx.view.ModelTupian;
import com.lanbevio.cytx.view.TuPian;

public class FxMainTupian extends BaseItem {
    private RelativeLayout mRelativeLayout;
    private int columnCount = 20; // 列数
    private int extraCount = 0;
    /**
     * Side of one grid cell in pixels: the screen width divided by columnCount with integer
     * division. A 1080 px screen gives 54, and a 1070 px screen gives 53, leaving 10 px unused.
     */
    private int width_pingjun;

    @SuppressLint("InflateParams")
    public static View getView(Context mContext, ViewGroup parent, int hang) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fx_main_tupian, null);
        convertView.setTag(new FxMainTupian(convertView, hang));

        return convertView;
    }

    public FxMainTupian(View convertView, int hang) {
        contentview = convertView;
        context = contentview.getContext();
        initView(hang);

    }

    private void initView(int hang) {
        contentview.setTag(this);
        mRelativeLayout = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        width_pingjun = wm.getDefaultDisplay().getWidth() / columnCount;
        for (int j = 0; j < hang; j++) {
            for (int i = 0; i < columnCount; i++) {
                TextView mTextView = new TextView(context);
                mTextView.setGravity(Gravity.CENTER);
                // Ids step by 21 per row while each row holds 20 cells. Row 0 gets 1 to 20, row 1
                // gets 22 to 41, and ids 21, 42 and so on stay unused.
                mTextView.setId((columnCount + 1) * j + i + 1);
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                        wm.getDefaultDisplay().getWidth() / columnCount,
                        wm.getDefaultDisplay().getWidth() / columnCount);
                mTextView.setLayoutParams(p);
                // The left neighbour has an id one lower. For the first cell of a row, that id is
                // 0 or a skipped id such as 21, which matches no cell, so that cell sits at the
                // left edge.
                p.addRule(RelativeLayout.RIGHT_OF, (columnCount + 1) * j + i);
                // The cell above has an id 21 lower, and in row 0 that id is zero or negative, so
                // row 0 sits at the top. For example, row 1, column 3 gets id 25 and sits below id
                // 4, which is row 0, column 3.
                p.addRule(RelativeLayout.BELOW, (j - 1) * (columnCount + 1) + i + 1);
                mRelativeLayout.addView(mTextView);
            }
        }
    }

    /**
     * Each element of getData() is cast to TuPian, and its fields are passed to addViewNew, one
     * image per element.
     */
    public void set(ModelTupian mModelMore) {
        for (int i = 0; i < mModelMore.getData().size(); i++) {
            addViewNew(((TuPian) mModelMore.getData().get(i)).getStartX(), ((TuPian) mModelMore.getData().get(i)).getStartY(),
                    ((TuPian) mModelMore.getData().get(i)).getEndX(), ((TuPian) mModelMore.getData().get(i)).getEndY(),
                    ((TuPian) mModelMore.getData().get(i)).getImage(), ((TuPian) mModelMore.getData().get(i)).getType(),
                    ((TuPian) mModelMore.getData().get(i)).getTitle(), ((TuPian) mModelMore.getData().get(i)).getValue());
        }
    }

    /**
     * 根据宽和高定位
     */
    void addViewNew(int startX, int startY, int endX, int endY, String image, final int type, final String title,
                    final String value) {
        // Sizes are whole cells. With a 54 px cell, startX 0 and endX 10 give a 540 px wide image,
        // and startY 1 and endY 3 give 108 px.
        int w = (endX - startX) * width_pingjun;
        int h = (endY - startY) * width_pingjun;
        // Grid cells come first, 20 per row, so index startX-1 is row 0, column startX-1. Index
        // (startY-1)*21 lands in row startY-1 while startY is at most 20. The image therefore
        // starts at column startX and row startY.
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(w, h);
        // Anchors are looked up by child index, not id, and getChildCount includes images added by
        // earlier calls. A negative index or an index out of range adds no rule, leaving the image
        // at the left edge.
        if (startX - 1 >= 0 && startX - 1 < mRelativeLayout.getChildCount())
            p.addRule(RelativeLayout.RIGHT_OF, mRelativeLayout.getChildAt(startX - 1).getId());

        // For example, startY 2 anchors below the child at index 21. startY 0 adds no BELOW rule,
        // so the image stays at the top.
        if ((startY - 1) * (columnCount + 1) >= 0
                && (startY - 1) * (columnCount + 1) < mRelativeLayout.getChildCount())
            p.addRule(RelativeLayout.BELOW, mRelativeLayout.getChildAt((startY - 1) * (columnCount + 1)).getId());


        MImageView mImageView = new MImageView(context);
        mImageView.setLayoutParams(p);
        mImageView.setObj(image);
        // CENTER_CROP scales the image to fill the whole cell-aligned box and crops what
        // overflows.
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mRelativeLayout.addView(mImageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panDuan2Where(context, type, value, title);
            }
        });


    }

    /**
     * 根据图标判断去哪里
     */
    public static void panDuan2Where(Context context, int type, String value, String title) {
        // Types 9 and 10 behave as in FxMainBiaoti. Type 11 opens FrgFxZhuanti with no extras.
        // Type 12 has no branch here, so, like 7, it opens nothing.
        if (type == 1) {
            Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "url",
                    value, "title", "详情");
        } else if (type == 2) {//分类列表页面
            Helper.startActivity(context, FrgGoodslist.class, TitleAct.class,
                    "cateCode", value);

        } else if (type == 3) {
//            积分兑换
            Helper.startActivity(context, FrgFxJifenshangcheng.class,
                    TitleAct.class);
        } else if (type == 4) {
//            抽奖
            Helper.startActivity(context, FrgFxChoujiang.class,
                    TitleAct.class);
        } else if (type == 5) {
//            VIP
            Helper.startActivity(context, FrgFxVip.class,
                    TitleAct.class);
        } else if (type == 6) {
//            优惠券
            Helper.startActivity(context, FrgFxYouhuiquan.class,
                    TitleAct.class);
        } else if (type == 7) {
        } else if (type == 8) {
//            推荐店
            Helper.startActivity(context, FrgFxTuijiandian.class,
                    TitleAct.class);
        } else if (type == 9) {
//            专题浏览模式1
            Helper.startActivity(context, FrgFxZhuantiDetail.class, TitleAct.class, "mid", value, "type", 6);
        } else if (type == 10) {
//            专题浏览模式2
            Helper.startActivity(context, FrgFxZhuantiDetail.class, TitleAct.class, "mid", value, "type", 5);
        } else if (type == 11) {
//            专题列表
            Helper.startActivity(context, FrgFxZhuanti.class, TitleAct.class);
        }
    }
}
