// Stand-in for the outside framework's adapter of Cards (CardAdapter).
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardAdapter extends MAdapter<Card<?>> {
	private static final int TYPE_COUNT = 128;
	private final Map<Integer, Integer> typeIndex = new HashMap<Integer, Integer>();

	public CardAdapter(Context context, List<Card<?>> cards) {
		super(context, cards);
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		int type = get(position).type;
		Integer index = typeIndex.get(type);
		if (index == null) {
			index = typeIndex.size() < TYPE_COUNT ? typeIndex.size() : IGNORE_ITEM_VIEW_TYPE;
			typeIndex.put(type, index);
		}
		return index;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		return get(position).getView(getContext(), convertView);
	}
}
