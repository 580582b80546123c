/*
 * Builds one row of a store category list that opens that category's goods screen when tapped. set
 * stores the category and an mid string in fields, and onClick reads them back, so set must run
 * before the row can be tapped.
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
import com.daltetia.fx.proto.MCategory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgStoreGoodslist;

public class StoreFenlei extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_fenlei, null);
        view.setTag(new StoreFenlei(view));
        return view;
    }

    // findView
    public LinearLayout clklin_fenlei;
    public TextView tv_fenlei;
    /**
     * Kept from the last set call for onClick, and null until set runs; the same holds for mid.
     */
    public MCategory item;
    private String mid;

    // constructor
    public StoreFenlei(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        clklin_fenlei = (LinearLayout) contentview.findViewById(R.id.clklin_fenlei);
        tv_fenlei = (TextView) contentview.findViewById(R.id.tv_fenlei);
        clklin_fenlei.setOnClickListener(this);
    }

    public void set(MCategory item, String mid) {
        this.item = item;
        this.mid = mid;
        tv_fenlei.setText(item.title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clklin_fenlei) {
            // mid is forwarded unchanged, and the category's id goes under the key cateCode.
            Helper.startActivity(context, FrgStoreGoodslist.class, TitleAct.class, "mid", mid, "cateCode", item.id);
        }
    }
}
