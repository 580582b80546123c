/*
 * Paging format for MCreditLogList pages, binding each MCreditLog to a Jifenrizhi row; another
 * page is reported only after a page of 10 or more entries.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.cy.proto.MCreditLog;
import com.daltetia.cy.proto.MCreditLogList;
import com.lanbevio.cytx.item.Jifenrizhi;

public class DfJifenrizhi implements DataFormat {

	/**
	 * Starts at 1, so hasNext is false until the first page has loaded.
	 */
	int size = 1;

	@Override
	public void reload() {

	}

	@Override
	public boolean hasNext() {
		// A page of 10 entries gives true; a page of 3 gives false, ending the paging.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// Stored before the adapter is built so hasNext reflects this page.
		size = ((MCreditLogList) son.getBuild()).log.size();
		return new MAdapter<MCreditLog>(context, ((MCreditLogList) son.getBuild()).log) {
			@Override
			public View getview(int position, View convertView, ViewGroup parent) {
				if (convertView == null)
					convertView = Jifenrizhi.getView(getContext(), parent);
				((Jifenrizhi) convertView.getTag()).set(get(position));
				return convertView;
			}
		};
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}
}
