/*
 * Adapter for MTopic entries that draws each one through the ZixunTop holder instead of Zixun.
 * Rows are created only when no recycled view is offered, and are refilled on every call.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MTopic;
import com.lanbevio.cytx.item.ZixunTop;

import java.util.List;

public class AdaZixunTop extends MAdapter<MTopic> {

	public AdaZixunTop(Context context, List<MTopic> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		final MTopic item = get(position);
		if (convertView == null) {
			convertView = ZixunTop.getView(this.getContext(), parent);
		}
		final ZixunTop mZixunTop = (ZixunTop) convertView.getTag();
		mZixunTop.set(item);
		return convertView;
	}

}
