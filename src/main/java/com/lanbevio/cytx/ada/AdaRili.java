/*
 * Shows each MSignLog in the list as a Rili row, reusing recycled rows where offered.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MSignLog;
import com.lanbevio.cytx.item.Rili;

import java.util.List;

public class AdaRili extends MAdapter<MSignLog> {

	public AdaRili(Context context, List<MSignLog> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MSignLog item = get(position);
		if (convertView == null)
			convertView = Rili.getView(getContext(), parent);
		// The tag is the Rili holder created along with the row; set refreshes it for the entry at
		// this position.
		Rili mRili = (Rili) convertView.getTag();
		mRili.set(item);
		return convertView;
	}

}
