/*
 * Adapter that shows MUnionCate entries through ZhoubianCateSon rows. Each row view keeps its
 * holder in the tag, so scrolling reuses both the view and the holder.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUnionCate;
import com.lanbevio.cytx.item.ZhoubianCateSon;

import java.util.List;

public class AdaZhoubianCateSon extends MAdapter<MUnionCate> {

	public AdaZhoubianCateSon(Context context, List<MUnionCate> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		final MUnionCate item = get(position);
		if (convertView == null) {
			convertView = ZhoubianCateSon.getView(this.getContext(), parent);
		}
		// The cast holds only if ZhoubianCateSon.getView stored a ZhoubianCateSon as the tag. Any
		// other tag throws ClassCastException here.
		final ZhoubianCateSon mZhoubianCateSon = (ZhoubianCateSon) convertView.getTag();
		mZhoubianCateSon.set(item);
		return convertView;
	}

}
