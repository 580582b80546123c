/*
 * Shows MBankCard entries through Yinhangka rows, the same data AdaTixianyinhang draws with
 * Tixianyinhang rows.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MBankCard;
import com.lanbevio.cytx.item.Yinhangka;

import java.util.List;

public class AdaYinhangka extends MAdapter<MBankCard> {

	public AdaYinhangka(Context context, List<MBankCard> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MBankCard item = get(position);
		if (convertView == null)
			convertView = Yinhangka.getView(getContext(), parent);
		// Recycled rows keep their Yinhangka holder in the tag, and set refills it from the card
		// at this position.
		Yinhangka mYinhangka = (Yinhangka) convertView.getTag();
		mYinhangka.set(item);
		return convertView;
	}

}
