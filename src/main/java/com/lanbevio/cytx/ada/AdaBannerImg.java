/*
 * Adapter that turns each MFocus into a banner page, building a BannerImg view only when no
 * recycled view is handed in.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MFocus;
import com.lanbevio.cytx.item.BannerImg;

import java.util.List;

/**
 * Banner pages, one BannerImg per MFocus.
 */
public class AdaBannerImg extends MAdapter<MFocus> {

	public AdaBannerImg(Context context, List<MFocus> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MFocus item = get(position);
		if (convertView == null)
			convertView = BannerImg.getView(getContext(), parent);
		// BannerImg.getView must store its BannerImg as the view's tag, or this cast fails; set
		// then rebinds the holder to the current item.
		BannerImg mBannerImg = (BannerImg) convertView.getTag();
		mBannerImg.set(item);
		return convertView;
	}

}
