/*
 * Binds each MAdjustLimit of the list to a Tiaoejilu row, building rows only when convertView is
 * null.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MAdjustLimit;
import com.lanbevio.cytx.item.Tiaoejilu;

import java.util.List;

public class AdaTiaoejilu extends MAdapter<MAdjustLimit> {

	public AdaTiaoejilu(Context context, List<MAdjustLimit> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MAdjustLimit item = get(position);
		if (convertView == null)
			convertView = Tiaoejilu.getView(getContext(), parent);
		// Reused rows keep their Tiaoejilu holder in the tag; calling set each time replaces the
		// record they showed before.
		Tiaoejilu mTiaoejilu = (Tiaoejilu) convertView.getTag();
		mTiaoejilu.set(item);
		return convertView;
	}

}
