/*
 * Adapter that shows a list of PoiItem results, one row per item, and reuses row views as they
 * scroll.
 */
package com.daltetia.map.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.map.item.Search;

import java.util.List;

public class AdaSearch extends MAdapter<PoiItem> {
	public AdaSearch(Context context, List<PoiItem> lis) {
		super(context, lis);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		PoiItem mPoiItem = get(position);
		if (convertView == null) {
			// A new row is built only when there is no view to recycle. A recycled view must carry
			// a Search in its tag, or the cast below fails.
			convertView = Search.getView(getContext(), parent);
		}
		Search mSearch = (Search) convertView.getTag();
		// The recycled row is filled from the item at this position every time, so no data from an
		// earlier item remains in it.
		mSearch.set(mPoiItem);
		return convertView;
	}
}
