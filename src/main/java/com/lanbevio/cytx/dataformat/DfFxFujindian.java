/*
 * Paging format that shows each MStoreList page through AdaSearchStore, like DfSearchStore, and
 * reports a next page only after a page of at least 10 stores.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MStoreList;
import com.lanbevio.cytx.ada.AdaSearchStore;

public class DfFxFujindian implements DataFormat {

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
		// Records this page's store count for hasNext before the adapter is built.
		size = ((MStoreList) son.getBuild()).list.size();
		return new AdaSearchStore(context, ((MStoreList) son.getBuild()).list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}
}
