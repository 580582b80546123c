/*
 * Adapter that hands each Model2SHangPin pair to an FxMainFenlei row, creating the row view only
 * when no recycled view is given.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.cytx.item.FxMainFenlei;
import com.lanbevio.cytx.view.Model2SHangPin;

import java.util.List;

/**
 * Two goods per row (FxMainFenlei), for the goods rows of a VIP activity.
 */
public class AdaFxVipDetail extends MAdapter<Model2SHangPin> {

	public AdaFxVipDetail(Context context, List<Model2SHangPin> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		Model2SHangPin item = get(position);
		if (convertView == null)
			convertView = FxMainFenlei.getView(getContext(), parent);
		// FxMainFenlei.getView must store the holder as the view's tag; the cast fails otherwise.
		FxMainFenlei mFxMainFenlei = (FxMainFenlei) convertView.getTag();
		mFxMainFenlei.set(item);
		return convertView;
	}

}
