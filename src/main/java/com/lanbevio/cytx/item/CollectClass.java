/*
 * Binds one row of the user's course list: getView inflates the row and tags it with a holder, and
 * the constructor caches the image, the text views and the tappable detail area. set fills them
 * from an MMyCourse and wires the tap to the course screen.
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

/**
 * 类描述：我的课程Item
 */
public class CollectClass extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_collect_class, null);
		contentview.setTag(new CollectClass(contentview));
		return contentview;
	}

	public TextView tv_title;
	public TextView tv_time;
	public TextView tv_renshu;
	public TextView tv_price;
	public MImageView iv_img;
	public LinearLayout lin_detail;

	public CollectClass(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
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
		tv_renshu = (TextView) contentview.findViewById(R.id.tv_renshu);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
	}

	public void set(final MMyCourse item) {
		iv_img.setObj(item.image);
		// Labels are prefixed to the raw values; for example, enrollCnt 12 shows as 报名人数：12 and
		// cost 99 shows as ￥99.
		tv_renshu.setText("报名人数：" + item.enrollCnt);
		tv_title.setText(item.title);
		tv_time.setText("开课时间：" + item.startTime);
		tv_price.setText("￥" + item.cost);

		// A new listener is set on every bind and captures that bind's item, so a reused row opens
		// the course it currently shows.
		lin_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The course id is passed under the key mid.
				Helper.startActivity(context, FrgClass.class,
						TitleAct.class, "mid", item.id);

			}
		});

	}
}
