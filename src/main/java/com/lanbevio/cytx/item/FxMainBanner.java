/*
 * Inflates a banner view and gives its CirleCurr an AdaItem adapter built from a ModelBanner
 * array.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.banner.CirleCurr;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaItem;
import com.lanbevio.cytx.view.ModelBanner;

import java.util.Arrays;

public class FxMainBanner extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context mContext, ViewGroup parent) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fx_main_banner, null);
        convertView.setTag(new FxMainBanner(convertView));

        return convertView;
    }

    public CirleCurr mCirleCurr;

    public FxMainBanner(View convertView) {
        contentview = convertView;
        context = contentview.getContext();
        initView();

    }

    private void initView() {
        contentview.setTag(this);
        mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
    }

    /**
     * A null array leaves the current adapter in place. Otherwise each call wraps the array as a
     * fixed-size list with Arrays.asList and replaces the adapter with a new one.
     */
    public void set(ModelBanner[] item) {
        if (item != null) {
            mCirleCurr.setAdapter(new AdaItem(context, Arrays.asList(item)));
        }
    }

}
