/*
 * Builds one tile of the home-screen news category grid: an image that opens that category's
 * article list when tapped.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MIdxCategory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgZixunList;

public class ShouyeZixunCate extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shouye_zixun_cate, null);
        view.setTag(new ShouyeZixunCate(view));
        return view;
    }

    // findView
    public MImageView iv_img;

    // constructor
    public ShouyeZixunCate(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
    }

    /**
     * item is final so the click listener can capture it; the listener is replaced on each set, so
     * a reused tile always opens the category it currently shows.
     */
    public void set(final MIdxCategory item) {
        iv_img.setObj(item.bgImg);
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category's code is passed as an extra keyed mid and its title as an extra
                // keyed title, for the FrgZixunList screen started inside TitleAct.
                Helper.startActivity(context, FrgZixunList.class, TitleAct.class, "mid", item.code, "title", item.title);
            }
        });
    }

}
