/*
 * Adapter that shows MCoupon entries one per row through the Youhuiquan row holder.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.cytx.item.Youhuiquan;

import java.util.List;

public class AdaYouhuiquan extends MAdapter<MCoupon> {

	public AdaYouhuiquan(Context context, List<MCoupon> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		final MCoupon item = get(position);
		if (convertView == null) {
			convertView = Youhuiquan.getView(this.getContext(), parent);
		}
		// Youhuiquan.getView must leave its holder as the view tag for this cast to work. Set runs
		// on new and recycled rows alike, so a reused row gets this position's coupon.
		final Youhuiquan mYouhuiquan = (Youhuiquan) convertView.getTag();
		mYouhuiquan.set(item);
		return convertView;
	}

}
