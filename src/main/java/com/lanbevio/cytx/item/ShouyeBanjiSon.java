/*
 * Binds one course to a card view (background image, title and a labelled time) and makes the card
 * open the course screen. The constructor resolves the views once, so set can run many times on a
 * recycled view.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MIdxCourse;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgClass;

public class ShouyeBanjiSon extends BaseItem {
	public MImageView iv_bg;
	public TextView tv_title, tv_time;
	public RelativeLayout rel_detail;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_banji_son,
				null);
		convertView.setTag(new ShouyeBanjiSon(convertView));
		return convertView;
	}

	public ShouyeBanjiSon(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_bg = (MImageView) contentview.findViewById(R.id.iv_bg);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		rel_detail = (RelativeLayout) findViewById(R.id.rel_detail);
	}

	public void set(final MIdxCourse item) {
		iv_bg.setObj(item.bgImg);
		tv_title.setText(item.title);
		// The time is prefixed with the label 报名时间 (registration time). For example, a time of
		// 10:00 shows as 报名时间：10:00.
		tv_time.setText("报名时间：" + item.time);
		// Each set installs a new listener holding the final item. A click passes that course's id
		// as mid to FrgClass, which is shown in TitleAct.
		rel_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgClass.class, TitleAct.class, "mid", item.id);
			}
		});
	}
}
