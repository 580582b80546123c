// Stands in for the outside framework's DataFormat: turns one page of a reply into an adapter for MPageListView.
package com.mdx.framework.widget.util;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

public interface DataFormat {
	MAdapter<?> getAdapter(Context context, Son son, int page);

	boolean hasNext();

	String[][] getPageNext();

	void reload();
}
