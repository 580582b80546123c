/*
 * Binds each Model2StoreGoods of the list to a StoreGoods row, building a new row only when none
 * is recycled.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.cytx.item.StoreGoods;
import com.lanbevio.cytx.view.Model2StoreGoods;

import java.util.List;

public class AdaStoreGoods extends MAdapter<Model2StoreGoods> {

	public AdaStoreGoods(Context context, List<Model2StoreGoods> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		Model2StoreGoods item = get(position);
		if (convertView == null)
			convertView = StoreGoods.getView(getContext(), parent);
		// The StoreGoods holder lives in the row's tag; set runs on every call so reused rows are
		// refilled with the goods at position.
		StoreGoods mStoreGoods = (StoreGoods) convertView
				.getTag();
		mStoreGoods.set(item);
		return convertView;
	}

}
