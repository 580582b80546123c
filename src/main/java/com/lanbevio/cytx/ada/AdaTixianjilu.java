/*
 * Binds each MExportMoney of the list to a Tixianjilu row, building a row only when none is
 * recycled.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MExportMoney;
import com.lanbevio.cytx.item.Tixianjilu;

import java.util.List;

public class AdaTixianjilu extends MAdapter<MExportMoney> {

	public AdaTixianjilu(Context context, List<MExportMoney> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MExportMoney item = get(position);
		if (convertView == null)
			convertView = Tixianjilu.getView(getContext(), parent);
		// set runs on every call, so a reused Tixianjilu row is refilled from the record now at
		// its position.
		Tixianjilu mTixianjilu = (Tixianjilu) convertView.getTag();
		mTixianjilu.set(item);
		return convertView;
	}

}
