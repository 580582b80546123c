/*
 * Shows MCoupon entries through StoreYouhuiquan rows, creating a row only when the list offers
 * none to reuse.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.cytx.item.StoreYouhuiquan;

import java.util.List;

public class AdaStoreYouhuiquan extends MAdapter<MCoupon> {

	public AdaStoreYouhuiquan(Context context, List<MCoupon> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MCoupon item = get(position);
		if (convertView == null)
			convertView = StoreYouhuiquan.getView(getContext(), parent);
		// The holder comes from the tag StoreYouhuiquan.getView set; rebinding it every call keeps
		// recycled rows in step with position.
		StoreYouhuiquan mStoreYouhuiquan = (StoreYouhuiquan) convertView
				.getTag();
		mStoreYouhuiquan.set(item);
		return convertView;
	}

}
