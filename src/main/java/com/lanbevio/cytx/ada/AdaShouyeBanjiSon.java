/*
 * Shows each MIdxCourse of the list as a ShouyeBanjiSon row, building a row only when none is
 * recycled.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MIdxCourse;
import com.lanbevio.cytx.item.ShouyeBanjiSon;

import java.util.List;

public class AdaShouyeBanjiSon extends MAdapter<MIdxCourse> {

	public AdaShouyeBanjiSon(Context context, List<MIdxCourse> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MIdxCourse item = get(position);
		if (convertView == null)
			convertView = ShouyeBanjiSon.getView(getContext(), parent);
		// The cast depends on the holder ShouyeBanjiSon.getView put in the tag; set then rebinds
		// it to the course at position.
		ShouyeBanjiSon mShouyeBanjiSon = (ShouyeBanjiSon) convertView
				.getTag();
		mShouyeBanjiSon.set(item);
		return convertView;
	}

}
