/*
 * Lists MUnionOrder entries through rows built by MyLianmeng; AdaMyYuyue takes the same data type
 * but renders it with MyYuyue rows.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUnionOrder;
import com.lanbevio.cytx.item.MyLianmeng;

import java.util.List;

public class AdaMyLianmeng extends MAdapter<MUnionOrder> {

	public AdaMyLianmeng(Context context, List<MUnionOrder> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MUnionOrder item = get(position);
		if (convertView == null)
			convertView = MyLianmeng.getView(getContext(), parent);
		// Reused rows keep their MyLianmeng holder in the tag, and set overwrites the order they
		// showed last.
		MyLianmeng mMyLianmeng = (MyLianmeng) convertView
				.getTag();
		mMyLianmeng.set(item);
		return convertView;
	}

}
