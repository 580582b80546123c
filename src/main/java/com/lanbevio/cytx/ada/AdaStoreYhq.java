/*
 * Shows MCoupon entries through StoreYhq rows; the same coupon type is drawn with other row
 * classes by AdaPintaiYhq and AdaStoreYouhuiquan.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.cytx.item.StoreYhq;

import java.util.List;

public class AdaStoreYhq extends MAdapter<MCoupon> {

	public AdaStoreYhq(Context context, List<MCoupon> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MCoupon item = get(position);
		if (convertView == null)
			convertView = StoreYhq.getView(getContext(), parent);
		// set runs for new and recycled rows alike, overwriting the coupon a reused row showed
		// before.
		StoreYhq mStoreYhq = (StoreYhq) convertView
				.getTag();
		mStoreYhq.set(item);
		return convertView;
	}

}
