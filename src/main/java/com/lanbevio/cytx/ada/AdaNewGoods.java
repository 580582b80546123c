/*
 * Turns each MMiniGoods of the list into a NewGoods row, building one only when nothing can be
 * recycled.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.cytx.item.NewGoods;

import java.util.List;

public class AdaNewGoods extends MAdapter<MMiniGoods> {

	public AdaNewGoods(Context context, List<MMiniGoods> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MMiniGoods item = get(position);
		if (convertView == null)
			convertView = NewGoods.getView(getContext(), parent);
		// Fetching the holder from the tag and calling set on every pass keeps reused rows from
		// showing stale goods.
		NewGoods mNewGoods = (NewGoods) convertView.getTag();
		mNewGoods.set(item);
		return convertView;
	}

}
