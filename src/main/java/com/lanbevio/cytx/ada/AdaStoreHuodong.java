/*
 * Shows each MAct of the list as a StoreHuodong row, reusing recycled rows instead of building new
 * ones.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MAct;
import com.lanbevio.cytx.item.StoreHuodong;

import java.util.List;

public class AdaStoreHuodong extends MAdapter<MAct> {

	public AdaStoreHuodong(Context context, List<MAct> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MAct item = get(position);
		if (convertView == null)
			convertView = StoreHuodong.getView(getContext(), parent);
		// The cast expects the tag StoreHuodong.getView attached; set then fills the row from the
		// MAct at position.
		StoreHuodong mStoreHuodong = (StoreHuodong) convertView
				.getTag();
		mStoreHuodong.set(item);
		return convertView;
	}

}
