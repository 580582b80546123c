/*
 * Shows each MNotify of the list as a Xiaoxi row, reusing rows the list passes back.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MNotify;
import com.lanbevio.cytx.item.Xiaoxi;

import java.util.List;

public class AdaXiaoxi extends MAdapter<MNotify> {

	public AdaXiaoxi(Context context, List<MNotify> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MNotify item = get(position);
		if (convertView == null)
			convertView = Xiaoxi.getView(getContext(), parent);
		// The tag is the Xiaoxi holder built with the row; set refills it from the MNotify now at
		// position.
		Xiaoxi mXiaoxi = (Xiaoxi) convertView.getTag();
		mXiaoxi.set(item);
		return convertView;
	}

}
