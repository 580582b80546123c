/*
 * Shows a list of Integer values, one per Tiaoe row, reusing rows the list hands back.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.cytx.item.Tiaoe;

import java.util.List;

public class AdaTiaoe extends MAdapter<Integer> {

	public AdaTiaoe(Context context, List<Integer> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// The value is passed boxed straight to Tiaoe.set; the adapter does no formatting of its
		// own.
		Integer item = get(position);
		if (convertView == null)
			convertView = Tiaoe.getView(getContext(), parent);
		Tiaoe mTiaoe = (Tiaoe) convertView.getTag();
		mTiaoe.set(item);
		return convertView;
	}

}
