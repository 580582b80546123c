/*
 * Shows each MFocus as an image, stretched by FIT_XY to fill the view whatever its aspect ratio,
 * that opens a screen chosen by the item's redirectType when tapped.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFocus;
import com.lanbevio.cytx.frg.FrgFxDuihuanDetail;
import com.lanbevio.cytx.frg.FrgFxYouhuiquan;

import java.util.List;

public class AdaJifenFocus extends MAdapter<MFocus> {

	public AdaJifenFocus(Context context, List<MFocus> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MFocus item = get(position);
		// A recycled view is assumed to be the MImageView made here; any other view type fails the
		// casts below.
		if (convertView == null)
			convertView = new MImageView(getContext());
		((MImageView) convertView).setObj(item.img);
		((MImageView) convertView).setScaleType(ImageView.ScaleType.FIT_XY);
		// The listener is replaced on every bind, so a reused view opens the item now at its
		// position, not an earlier one.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					// Type 3 opens FrgFxDuihuanDetail with redirectContent passed as "mid", type 5
					// opens FrgFxYouhuiquan with no extras, and any other type ignores the tap.
					if(item.redirectType==3){
						Helper.startActivity(getContext(), FrgFxDuihuanDetail.class, TitleAct.class, "mid",item.redirectContent);
					}else if(item.redirectType==5){
						Helper.startActivity(getContext(), FrgFxYouhuiquan.class, TitleAct.class);
					}
			}
		});
		return convertView;
	}

}
