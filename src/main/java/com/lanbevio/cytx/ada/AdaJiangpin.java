/*
 * Shows each MWinningLog of the list as a row built by Jiangpin, reusing rows the list passes
 * back.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MWinningLog;
import com.lanbevio.cytx.item.Jiangpin;

import java.util.List;

public class AdaJiangpin extends MAdapter<MWinningLog> {

	public AdaJiangpin(Context context, List<MWinningLog> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MWinningLog item = get(position);
		if (convertView == null)
			convertView = Jiangpin.getView(getContext(), parent);
		// The cast relies on the Jiangpin tag set when the row was built; set then replaces the
		// reused row's old data.
		Jiangpin mJiangpin = (Jiangpin) convertView
				.getTag();
		mJiangpin.set(item);
		return convertView;
	}

}
