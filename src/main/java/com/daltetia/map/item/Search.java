/*
 * Row view-holder for a place search list. getView inflates item_search and stores a new Search as
 * the view's tag, so later code can fetch it with getTag and call set to show a PoiItem's title
 * and snippet.
 */
package com.daltetia.map.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.lanbevio.cytx.R;

public class Search {
	public View contentview;
	public TextView tv_title, tv_address;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflating with a null root is why the InflateParams lint warning is suppressed.
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_search, null);
		convertView.setTag(new Search(convertView));
		return convertView;
	}

	/**
	 * Finds both TextViews once, so set can fill them without searching again.
	 */
	public Search(View view) {
		contentview = view;
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_address = (TextView) contentview.findViewById(R.id.tv_address);
	}

	public void set(PoiItem item) {
		tv_title.setText(item.getTitle());
		tv_address.setText(item.getSnippet());
	}
}
