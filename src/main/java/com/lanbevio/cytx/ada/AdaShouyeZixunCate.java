/*
 * Renders each MIdxCategory of the list through a ShouyeZixunCate row, reusing rows the list hands
 * back.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MIdxCategory;
import com.lanbevio.cytx.item.ShouyeZixunCate;

import java.util.List;

public class AdaShouyeZixunCate extends MAdapter<MIdxCategory> {

	public AdaShouyeZixunCate(Context context, List<MIdxCategory> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MIdxCategory item = get(position);
		if (convertView == null)
			convertView = ShouyeZixunCate.getView(getContext(), parent);
		// Both new and recycled rows reach this line with a ShouyeZixunCate tag, so one set call
		// fills either case from the current category.
		ShouyeZixunCate mShouyeZixunCate = (ShouyeZixunCate) convertView
				.getTag();
		mShouyeZixunCate.set(item);
		return convertView;
	}

}
