/*
 * Paging format that shows the log of each MBalanceLogList page through AdaYuerizhi, reporting a
 * next page only after a page of at least 10 entries.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.cy.proto.MBalanceLogList;
import com.lanbevio.cytx.ada.AdaYuerizhi;

public class DfYuerizhi implements DataFormat {

	int size = 1;

	@Override
	public void reload() {

	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// Stores this page's log count for hasNext before the adapter is built.
		size = ((MBalanceLogList) son.getBuild()).log.size();
		return new AdaYuerizhi(context, ((MBalanceLogList) son.getBuild()).log);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}
}
