/*
 * Adapter that shows MTopic entries through Zixun rows. It reuses a recycled row when one is
 * given, and on every call it refills that row with the topic at the requested position.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MTopic;
import com.lanbevio.cytx.item.Zixun;

import java.util.List;

public class AdaZixun extends MAdapter<MTopic> {

	public AdaZixun(Context context, List<MTopic> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		final MTopic item = get(position);
		if (convertView == null) {
			convertView = Zixun.getView(this.getContext(), parent);
		}
		final Zixun mZixun = (Zixun) convertView.getTag();
		mZixun.set(item);
		return convertView;
	}

}
