/*
 * Shows a banner carousel in a list row using the focus list request. set sends the request with a
 * last argument of 1.0. FocusList gets the reply and sets an AdaBannerImg adapter over data.list.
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

public class ShouyeBanner extends BaseItem {
	public CirleCurr mCirleCurr;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_banner,
				null);
		convertView.setTag(new ShouyeBanner(convertView));
		return convertView;
	}

	public ShouyeBanner(View view) {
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
		// The string must name the callback method FocusList. SchoolBanner issues the same call
		// with 3.0 instead of 1.0.
		ApisFactory.getApiMFocusList().load(context, this, "FocusList", "",
				1.0);
	}

	public void FocusList(MFocusList data, Son s) {
		// A null result or a nonzero error skips the update, so the carousel stays as it was.
		if (data != null && s.getError() == 0) {
			mCirleCurr.setAdapter(new AdaBannerImg(context, data.list));
		}
	}

}
