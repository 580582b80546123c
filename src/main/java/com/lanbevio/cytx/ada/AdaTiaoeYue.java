/*
 * Shows a list of Integer values, one per TiaoeYue row; it differs from AdaTiaoe only in the row
 * class it uses.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.cytx.item.TiaoeYue;

import java.util.List;

public class AdaTiaoeYue extends MAdapter<Integer> {

	public AdaTiaoeYue(Context context, List<Integer> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		Integer item = get(position);
		if (convertView == null)
			convertView = TiaoeYue.getView(getContext(), parent);
		// The tag holds the TiaoeYue made with the row, and set rebinds it to the number at
		// position.
		TiaoeYue mTiaoeYue = (TiaoeYue) convertView.getTag();
		mTiaoeYue.set(item);
		return convertView;
	}

}
