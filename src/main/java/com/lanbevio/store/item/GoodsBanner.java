/*
 * Holder for a goods banner row. getView inflates item_goods_banner and tags it with a holder, and
 * the constructor keeps the row's CirleCurr. set gives that pager an MAdapter with one page for
 * each entry in the goods' image list.
 */
package com.lanbevio.store.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.common.proto.MScGoods;
import android.widget.ImageView;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.banner.CirleCurr;
import java.util.Arrays;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.item.BaseItem;

public class GoodsBanner extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_banner, null);
        convertView.setTag(new GoodsBanner(convertView));
        return convertView;
    }

    public GoodsBanner(View view) {
        contentview = view;
        context = contentview.getContext();
        contentview.setTag(this);
        mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
    }

    public CirleCurr mCirleCurr;

    /**
     * One page for each of the goods' pictures.
     */
    public void set(MScGoods item) {
        // imgs is split on commas, so "a.jpg,b.jpg" gives two pages. Trailing empty pieces are
        // dropped by split.
        mCirleCurr.setAdapter(new MAdapter<String>(context, Arrays.asList(item.imgs.split(","))) {
            @Override
            public View getview(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled view when one is given, otherwise makes a new MImageView.
                // setObj then receives this page's entry from the split list, stretched to fill
                // the page.
                if (convertView == null)
                    convertView = new MImageView(getContext());
                ((MImageView) convertView).setObj(get(position));
                ((MImageView) convertView).setScaleType(ImageView.ScaleType.FIT_XY);
                return convertView;
            }
        });
    }
}
