/*
 * Binds one nearby-store entry to a list row. The row shows the logo, title, distance and address,
 * plus a floored score both as text and as five star images. A tap on the detail area opens the
 * store's detail page. getView inflates the row and stores the Zhoubian holder as the view's tag
 * so an adapter can reuse it.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MUnionStore;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgShangjiaDetail;

public class Zhoubian extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View inflate = LayoutInflater.from(context).inflate(
				R.layout.item_zhoubian, null);
		inflate.setTag(new Zhoubian(inflate));
		return inflate;
	}

	public Zhoubian(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public MImageView iv_logo;
	/**
	 * Five star images, filled from the first onward by set according to the floored score.
	 */
	public ImageView iv_star1, iv_star2, iv_star3, iv_star4, iv_star5;
	public TextView tv_title, tv_pingfen, tv_address, tv_distance;
	public LinearLayout lin_detail;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_distance = (TextView) contentview.findViewById(R.id.tv_distance);
		iv_star1 = (ImageView) contentview.findViewById(R.id.iv_star1);
		iv_star2 = (ImageView) contentview.findViewById(R.id.iv_star2);
		iv_star3 = (ImageView) contentview.findViewById(R.id.iv_star3);
		iv_star4 = (ImageView) contentview.findViewById(R.id.iv_star4);
		iv_star5 = (ImageView) contentview.findViewById(R.id.iv_star5);
		tv_pingfen = (TextView) contentview.findViewById(R.id.tv_pingfen);
		tv_address = (TextView) contentview.findViewById(R.id.tv_address);
	}

	/**
	 * item is final so the detail click listener created at the end can capture it.
	 */
	public void set(final MUnionStore item) {
		iv_logo.setObj(item.image);
		tv_title.setText(item.title);
		// Distance is shown as given with "km" appended, so 1.2 becomes "1.2km".
		tv_distance.setText(item.distance + "km");
		tv_address.setText(item.address);
		// score arrives as a string, is parsed as a double and floored. Math.floor returns a
		// double, so 3.7 displays as "3.0".
		tv_pingfen.setText(""
				+ Math.floor(Double.parseDouble(item.score)));
		// The same floored value, cast to int, picks how many stars use ic_star_y. For 3.7 it
		// gives 3, so stars one to three use ic_star_y and four and five use ic_star_g. A value
		// below 0 or of 6 or more matches no case and leaves the stars from the row's previous
		// binding.
		switch ((int) Math.floor(Double.parseDouble(item.score))) {
		case 0:
			iv_star1.setBackgroundResource(R.drawable.ic_star_g);

			iv_star2.setBackgroundResource(R.drawable.ic_star_g);

			iv_star3.setBackgroundResource(R.drawable.ic_star_g);

			iv_star4.setBackgroundResource(R.drawable.ic_star_g);

			iv_star5.setBackgroundResource(R.drawable.ic_star_g);

			break;
		case 1:
			iv_star1.setBackgroundResource(R.drawable.ic_star_y);
			iv_star2.setBackgroundResource(R.drawable.ic_star_g);
			iv_star3.setBackgroundResource(R.drawable.ic_star_g);
			iv_star4.setBackgroundResource(R.drawable.ic_star_g);
			iv_star5.setBackgroundResource(R.drawable.ic_star_g);
			break;
		case 2:
			iv_star1.setBackgroundResource(R.drawable.ic_star_y);
			iv_star2.setBackgroundResource(R.drawable.ic_star_y);
			iv_star3.setBackgroundResource(R.drawable.ic_star_g);
			iv_star4.setBackgroundResource(R.drawable.ic_star_g);
			iv_star5.setBackgroundResource(R.drawable.ic_star_g);
			break;
		case 3:
			iv_star1.setBackgroundResource(R.drawable.ic_star_y);
			iv_star2.setBackgroundResource(R.drawable.ic_star_y);
			iv_star3.setBackgroundResource(R.drawable.ic_star_y);
			iv_star4.setBackgroundResource(R.drawable.ic_star_g);
			iv_star5.setBackgroundResource(R.drawable.ic_star_g);
			break;
		case 4:
			iv_star1.setBackgroundResource(R.drawable.ic_star_y);
			iv_star2.setBackgroundResource(R.drawable.ic_star_y);
			iv_star3.setBackgroundResource(R.drawable.ic_star_y);
			iv_star4.setBackgroundResource(R.drawable.ic_star_y);
			iv_star5.setBackgroundResource(R.drawable.ic_star_g);
			break;
		case 5:
			iv_star1.setBackgroundResource(R.drawable.ic_star_y);
			iv_star2.setBackgroundResource(R.drawable.ic_star_y);
			iv_star3.setBackgroundResource(R.drawable.ic_star_y);
			iv_star4.setBackgroundResource(R.drawable.ic_star_y);
			iv_star5.setBackgroundResource(R.drawable.ic_star_y);
			break;
		default:
			break;
		}
		// Each set attaches a new listener that replaces the last one, so a reused row opens the
		// store it currently shows.
		lin_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens FrgShangjiaDetail hosted in TitleAct, passing the store id under the key
				// "mid".
				Helper.startActivity(context, FrgShangjiaDetail.class,
						TitleAct.class, "mid", item.id);
			}
		});
	}
}
