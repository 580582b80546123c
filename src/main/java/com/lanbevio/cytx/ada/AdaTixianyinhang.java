/*
 * Shows MBankCard entries as Tixianyinhang rows; AdaYinhangka shows the same type through
 * Yinhangka rows.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MBankCard;
import com.lanbevio.cytx.item.Tixianyinhang;

import java.util.List;

public class AdaTixianyinhang extends MAdapter<MBankCard> {

	public AdaTixianyinhang(Context context, List<MBankCard> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MBankCard item = get(position);
		if (convertView == null)
			convertView = Tixianyinhang.getView(getContext(), parent);
		// Both a new row and a recycled one carry a Tixianyinhang tag here, so one set call fills
		// either from the card at position.
		Tixianyinhang mTixianyinhang = (Tixianyinhang) convertView
				.getTag();
		mTixianyinhang.set(item);
		return convertView;
	}

}
