/*
 * Adapter that maps each MCreditGoods entry to a row drawn by the Zhongjiang holder, and creates a
 * row only when none can be recycled.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCreditGoods;
import com.lanbevio.cytx.item.Zhongjiang;

import java.util.List;

public class AdaZhongjiang extends MAdapter<MCreditGoods> {

	public AdaZhongjiang(Context context, List<MCreditGoods> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		final MCreditGoods item = get(position);
		if (convertView == null) {
			convertView = Zhongjiang.getView(this.getContext(), parent);
		}
		final Zhongjiang mZhongjiang = (Zhongjiang) convertView.getTag();
		// Binding runs for both new and recycled rows, so a reused row is given this position's
		// goods each time.
		mZhongjiang.set(item);
		return convertView;
	}

}
