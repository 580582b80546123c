/*
 * Lists MUnionOrder entries through rows built by MyYuyue, a different row class from the one
 * AdaMyLianmeng uses for the same type.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUnionOrder;
import com.lanbevio.cytx.item.MyYuyue;

import java.util.List;

public class AdaMyYuyue extends MAdapter<MUnionOrder> {

	public AdaMyYuyue(Context context, List<MUnionOrder> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MUnionOrder item = get(position);
		if (convertView == null)
			convertView = MyYuyue.getView(getContext(), parent);
		// The cast expects the tag MyYuyue.getView attaches; set then replaces whatever order the
		// reused row held.
		MyYuyue mMyYuyue = (MyYuyue) convertView.getTag();
		mMyYuyue.set(item);
		return convertView;
	}

}
