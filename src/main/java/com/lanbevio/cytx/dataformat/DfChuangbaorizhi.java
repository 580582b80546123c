/*
 * Paging format for MCycoinLogList responses: each page becomes an adapter of Chuangbaorizhi rows,
 * and the size of the last page decides whether another page is requested.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.cy.proto.MCycoinLog;
import com.daltetia.cy.proto.MCycoinLogList;
import com.lanbevio.cytx.item.Chuangbaorizhi;

public class DfChuangbaorizhi implements DataFormat {

	/**
	 * Starts at 1, so hasNext is false until a page has loaded.
	 */
	int size = 1;

	@Override
	public void reload() {

	}

	@Override
	public boolean hasNext() {
		// A page of 10 or more rows means more may follow: 10 rows gives true, 7 gives false, and
		// an empty page gives false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// The count is stored before the adapter is built, so hasNext reflects this page.
		size = ((MCycoinLogList) son.getBuild()).log.size();
		return new MAdapter<MCycoinLog>(context, ((MCycoinLogList) son.getBuild()).log) {
			@Override
			public View getview(int position, View convertView, ViewGroup parent) {
				if (convertView == null)
					convertView = Chuangbaorizhi.getView(getContext(), parent);
				((Chuangbaorizhi) convertView.getTag()).set(get(position));
				return convertView;
			}
		};
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}
}
