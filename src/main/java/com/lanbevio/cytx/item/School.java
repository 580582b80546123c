/*
 * Binds one course tile from an MPettyCourse: title, background image, and a tv_jieshu label shown
 * only for state 6. Tapping lin_detail opens FrgClass in a TitleAct with the course id under mid,
 * the same screen MyCourse rows open.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.cy.proto.MPettyCourse;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgClass;

public class School extends BaseItem {

	public MImageView iv_bg;
	public TextView tv_title, tv_jieshu;
	public LinearLayout lin_detail;

	@SuppressLint("InflateParams")
	public static View getView(final Context context, final ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_school, null);
		convertView.setTag(new School(convertView));
		return convertView;
	}

	public School(View view) {
		this.contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		iv_bg = (MImageView) contentview.findViewById(R.id.iv_bg);
		tv_jieshu = (TextView) contentview.findViewById(R.id.tv_jieshu);
		lin_detail = (LinearLayout) findViewById(R.id.lin_detail);
	}

	public void set(final MPettyCourse item) {
		tv_title.setText(item.title);
		iv_bg.setObj(item.image);
		// Only state 6 shows tv_jieshu. Every other value, including 0, takes the default branch
		// and hides it, so a recycled tile never keeps the label from an earlier item.
		switch (item.state) {
		case 6:
			tv_jieshu.setVisibility(View.VISIBLE);
			break;
		default:
			tv_jieshu.setVisibility(View.GONE);
			break;
		}
		// A new listener replaces the old one on each bind, so the tap always uses this item's id.
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 查看课程详情
				Helper.startActivity(context, FrgClass.class, TitleAct.class, "mid",item.id);
			}
		});
	}

}
