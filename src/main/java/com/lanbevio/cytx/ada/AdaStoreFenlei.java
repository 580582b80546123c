/*
 * Shows each MCategory as a StoreFenlei row and hands every row the same mid given to the
 * constructor.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;
import com.lanbevio.cytx.item.StoreFenlei;

import java.util.List;

public class AdaStoreFenlei extends MAdapter<MCategory> {

	/**
	 * Set once in the constructor and passed unchanged to every row's set call alongside that
	 * row's category.
	 */
	private String mid;
	public AdaStoreFenlei(Context context, List<MCategory> list, String mid) {
		super(context, list);
		this.mid=mid;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MCategory item = get(position);
		if (convertView == null)
			convertView = StoreFenlei.getView(getContext(), parent);
		StoreFenlei mStoreFenlei = (StoreFenlei) convertView
				.getTag();
		mStoreFenlei.set(item,mid);
		return convertView;
	}

}
