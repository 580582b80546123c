/*
 * Renders each MIdxTopic of the list through a ShouyeZixunWenzi row, creating rows only when none
 * can be reused.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MIdxTopic;
import com.lanbevio.cytx.item.ShouyeZixunWenzi;

import java.util.List;

public class AdaShouyeZixunWenzi extends MAdapter<MIdxTopic> {

	public AdaShouyeZixunWenzi(Context context, List<MIdxTopic> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MIdxTopic item = get(position);
		if (convertView == null)
			convertView = ShouyeZixunWenzi.getView(getContext(), parent);
		// Reading the holder from the tag and calling set each time replaces the topic a reused
		// row showed before.
		ShouyeZixunWenzi mShouyeZixunWenzi = (ShouyeZixunWenzi) convertView
				.getTag();
		mShouyeZixunWenzi.set(item);
		return convertView;
	}

}
