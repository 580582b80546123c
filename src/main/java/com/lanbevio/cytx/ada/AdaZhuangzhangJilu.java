/*
 * Adapter that lists MVoucher records, each drawn by a ZhuangzhangJilu holder read back from the
 * row's tag.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MVoucher;
import com.lanbevio.cytx.item.ZhuangzhangJilu;

import java.util.List;

public class AdaZhuangzhangJilu extends MAdapter<MVoucher> {

	public AdaZhuangzhangJilu(Context context, List<MVoucher> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		final MVoucher item = get(position);
		// convertView is null the first time a row slot is filled. Later calls pass back a
		// scrolled-off row to reuse.
		if (convertView == null) {
			convertView = ZhuangzhangJilu.getView(this.getContext(), parent);
		}
		final ZhuangzhangJilu mZhuangzhangJilu = (ZhuangzhangJilu) convertView.getTag();
		mZhuangzhangJilu.set(item);
		return convertView;
	}

}
