/*
 * Shows MCoupon entries as rows built by PinTaiYhq; AdaStoreYhq and AdaStoreYouhuiquan show the
 * same type with other row classes.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.cytx.item.PinTaiYhq;

import java.util.List;

public class AdaPintaiYhq extends MAdapter<MCoupon> {

	public AdaPintaiYhq(Context context, List<MCoupon> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MCoupon item = get(position);
		if (convertView == null)
			convertView = PinTaiYhq.getView(getContext(), parent);
		// The holder comes from the tag, so a new row and a recycled one are filled the same way
		// by set.
		PinTaiYhq mPintaiYhq = (PinTaiYhq) convertView
				.getTag();
		mPintaiYhq.set(item);
		return convertView;
	}

}
