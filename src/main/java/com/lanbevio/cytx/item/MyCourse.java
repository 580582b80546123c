/*
 * Builds and binds one row of a course list. getView inflates item_my_course without a parent and
 * wraps it in a MyCourse holder stored as the view's tag. set then fills the image, title, start
 * time, enrollment count and price from an MMyCourse. Tapping the detail area opens FrgClass
 * inside a TitleAct, passing the course id under the key mid.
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
import com.daltetia.cy.proto.MMyCourse;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgClass;

public class MyCourse extends BaseItem {

	public MImageView iv_img;
	public TextView tv_time, tv_title, tv_people, tv_price;
	public LinearLayout lin_detail;

	@SuppressLint("InflateParams")
	public static View getView(final Context context, final ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_my_course, null);
		convertView.setTag(new MyCourse(convertView));
		return convertView;
	}

	/**
	 * The context is taken from the view itself, so the holder needs only the inflated view. Child
	 * views are looked up once here, not on every set call.
	 */
	public MyCourse(View view) {
		this.contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_people = (TextView) contentview.findViewById(R.id.tv_people);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
	}

	public void set(final MMyCourse item) {
		iv_img.setObj(item.image);
		// Concatenation appends each value's string form, so a cost of 99 shows as the currency
		// sign followed by 99.
		tv_people.setText("报名人数：" +item.enrollCnt);
		tv_title.setText(item.title);
		tv_time.setText("开课时间：" + item.startTime);
		tv_price.setText("￥"+item.cost);
		// A new listener replaces the old one on every call, so a recycled row opens the course it
		// now shows.
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 查看课程详情
				Helper.startActivity(context, FrgClass.class, TitleAct.class, "mid",item.id);
			}
		});
	}

}
