/*
 * Shows each MBank of the list as a Yinhang row, creating rows only when none is recycled.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MBank;
import com.lanbevio.cytx.item.Yinhang;

import java.util.List;

public class AdaYinhang extends MAdapter<MBank> {

	public AdaYinhang(Context context, List<MBank> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MBank item = get(position);
		if (convertView == null)
			convertView = Yinhang.getView(getContext(), parent);
		// The cast expects the holder Yinhang.getView attached; set then replaces the bank a
		// reused row showed.
		Yinhang mYinhang = (Yinhang) convertView.getTag();
		mYinhang.set(item);
		return convertView;
	}

}
