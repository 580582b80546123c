/*
 * Adapter that binds each Double ratio to a Jianglibili row, inflating only when no recycled view
 * is given.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.cytx.item.Jianglibili;

import java.util.List;

/**
 * Reward ratios, one Jianglibili row each.
 */
public class AdaJianglibili extends MAdapter<Double> {

	public AdaJianglibili(Context context, List<Double> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		Double item = get(position);
		if (convertView == null)
			convertView = Jianglibili.getView(getContext(), parent);
		// Jianglibili.getView must set the holder as tag; set then shows the current ratio.
		Jianglibili mJianglibili = (Jianglibili) convertView.getTag();
		mJianglibili.set(item);
		return convertView;
	}

}
