/*
 * Adapter that binds each MMiniGoods to a NewGoods row, inflating a new row only when no recycled
 * view is given.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.cytx.item.NewGoods;

import java.util.List;

/**
 * Goods of a store activity, one NewGoods row each.
 */
public class AdaGoodsList extends MAdapter<MMiniGoods> {

	public AdaGoodsList(Context context, List<MMiniGoods> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MMiniGoods item = get(position);
		if (convertView == null)
			convertView = NewGoods.getView(getContext(), parent);
		// NewGoods.getView must leave its holder as the tag, since each reuse reads it back here.
		NewGoods mNewGoods = (NewGoods) convertView.getTag();
		mNewGoods.set(item);
		return convertView;
	}

}
