/*
 * Adapter whose pages are bare MImageViews: each ModelBanner supplies the image, and a tap passes
 * its type, value and title to FxMainTupian.panDuan2Where.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;
import com.lanbevio.cytx.item.FxMainTupian;
import com.lanbevio.cytx.view.ModelBanner;

import java.util.List;

/**
 * Banner-module pages: each ModelBanner is a stretched image that opens its type/value target.
 */
public class AdaItem extends MAdapter<ModelBanner> {

	public AdaItem(Context context, List<ModelBanner> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final ModelBanner item = get(position);
		// The recycled view is the MImageView itself, so no holder or tag is needed.
		if (convertView == null)
			convertView = new MImageView(getContext());
		((MImageView) convertView).setObj(item.getImage());
		((MImageView) convertView).setScaleType(ImageView.ScaleType.FIT_XY);
		// A new listener on each bind keeps a reused page pointing at its current banner.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FxMainTupian.panDuan2Where(getContext(), item.getType(), item.getValue(),
						item.getTitle());
			}
		});
		return convertView;
	}

}
