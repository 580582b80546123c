/*
 * Adapter that renders MBalanceLog records through the Yuerizhi row holder, one row per list
 * entry.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MBalanceLog;
import com.lanbevio.cytx.item.Yuerizhi;

import java.util.List;

public class AdaYuerizhi extends MAdapter<MBalanceLog> {

	public AdaYuerizhi(Context context, List<MBalanceLog> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		final MBalanceLog item = get(position);
		// A row is built only when no recycled view is offered. Otherwise the passed view is
		// reused, and the data below is bound to it again.
		if (convertView == null) {
			convertView = Yuerizhi.getView(this.getContext(), parent);
		}
		final Yuerizhi mYuerizhi = (Yuerizhi) convertView.getTag();
		mYuerizhi.set(item);
		return convertView;
	}

}
