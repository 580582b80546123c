/*
 * Paging format for MActList pages, binding each MAct to an FxVip row; another page is reported
 * only after a page of 10 or more entries.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MAct;
import com.daltetia.fx.proto.MActList;
import com.lanbevio.cytx.item.FxVip;

public class DfFxVip implements DataFormat {

	/**
	 * Starts at 1, so no next page is reported before the first load.
	 */
	int size = 1;

	@Override
	public void reload() {

	}

	@Override
	public boolean hasNext() {
		// At least 10 rows counts as a full page: 12 gives true, 9 gives false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// Stored first so hasNext answers for the page just received.
		size = ((MActList) son.getBuild()).list.size();
		return new MAdapter<MAct>(context, ((MActList) son.getBuild()).list) {
			@Override
			public View getview(int position, View convertView, ViewGroup parent) {
				if (convertView == null)
					convertView = FxVip.getView(getContext(), parent);
				((FxVip) convertView.getTag()).set(get(position));
				return convertView;
			}
		};
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}
}
