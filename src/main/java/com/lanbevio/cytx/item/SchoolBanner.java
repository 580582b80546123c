/*
 * Shows an image carousel in a list row, filled from the focus list request. getView inflates the
 * row and attaches this holder. set starts the request, and FocusList takes the reply and puts an
 * AdaBannerImg adapter over its list.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFocusList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaBannerImg;

public class SchoolBanner extends BaseItem {
	public CirleCurr mCirleCurr;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_school_banner,
				null);
		convertView.setTag(new SchoolBanner(convertView));
		return convertView;
	}

	public SchoolBanner(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
	}

	public void set(final String item) {
		// The string names the callback method below, so it must stay equal to FocusList.
		// ShouyeBanner makes the same request but passes 1.0 as the last argument.
		ApisFactory.getApiMFocusList().load(context, this, "FocusList", "",
				3.0);
	}

	public void FocusList(MFocusList data, Son s) {
		// A null result or a nonzero error code leaves the carousel's current adapter in place.
		if (data != null && s.getError() == 0) {
			mCirleCurr.setAdapter(new AdaBannerImg(context, data.list));
		}
	}

}
