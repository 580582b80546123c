/*
 * Shows a carousel of course entries in a list row. set asks the API for the index course list.
 * GetIdxCourses is called with the reply and hands data.course to an AdaShouyeBanjiSon adapter on
 * the carousel.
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
import com.daltetia.fx.proto.MIdxCourseList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaShouyeBanjiSon;

public class ShouyeBanji extends BaseItem {
	public CirleCurr mCirleCurr;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_banji,
				null);
		convertView.setTag(new ShouyeBanji(convertView));
		return convertView;
	}

	public ShouyeBanji(View view) {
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

	public void set(String item) {
		// The third argument names the callback and must match GetIdxCourses. Each call to set
		// sends a fresh request.
		ApisFactory.getApiMGetIdxCourses().load(context, this, "GetIdxCourses");
	}

	public void GetIdxCourses(MIdxCourseList data, Son s) {
		// On a null result or a nonzero error code the carousel keeps whatever adapter it already
		// had.
		if (data != null && s.getError() == 0) {
			mCirleCurr.setAdapter(new AdaShouyeBanjiSon(context, data.course));
		}
	}
}
