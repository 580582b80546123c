/*
 * Binds each MStore of the list to a SearchStore row, creating rows only when convertView is null.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStore;
import com.lanbevio.cytx.item.SearchStore;

import java.util.List;

public class AdaSearchStore extends MAdapter<MStore> {

	public AdaSearchStore(Context context, List<MStore> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MStore item = get(position);
		if (convertView == null)
			convertView = SearchStore.getView(getContext(), parent);
		// Every call rebinds through set, so a reused row is refilled with the store now at its
		// position.
		SearchStore mSearchStore = (SearchStore) convertView
				.getTag();
		mSearchStore.set(item);
		return convertView;
	}

}
