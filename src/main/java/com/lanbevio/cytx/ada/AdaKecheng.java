/*
 * Shows each MPettyCourse of the list as a row built by Kecheng, reusing rows handed back for
 * recycling.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MPettyCourse;
import com.lanbevio.cytx.item.Kecheng;

import java.util.List;

public class AdaKecheng extends MAdapter<MPettyCourse> {

	public AdaKecheng(Context context, List<MPettyCourse> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MPettyCourse item = get(position);
		// Only a null convertView gets a new row; a reused one keeps its Kecheng tag and is simply
		// rebound by set.
		if (convertView == null)
			convertView = Kecheng.getView(getContext(), parent);
		Kecheng mKecheng = (Kecheng) convertView.getTag();
		mKecheng.set(item);
		return convertView;
	}

}
