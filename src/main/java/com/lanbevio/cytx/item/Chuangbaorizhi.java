/*
 * Binds one coin log row: getView inflates the row and tags it with a holder that caches the
 * title, time and amount views. set fills them from an MCycoinLog, signing and coloring the amount
 * by the entry's type.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.cy.proto.MCycoinLog;
import com.lanbevio.cytx.R;

/**
 * 
 * 类描述：创赢金币日志Item
 */
public class Chuangbaorizhi extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_chuangbaorizhi, null);
		contentview.setTag(new Chuangbaorizhi(contentview));
		return contentview;
	}

	public TextView tv_jifen;
	public TextView tv_title;
	public TextView tv_time;

	public Chuangbaorizhi(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
	}

	public void set(MCycoinLog item) {
		// 2=支出, 1=获得
		tv_title.setText(item.title);
		tv_time.setText(item.time);
		// Type 1 shows, for example, coin 30 as +30 in color Eb, and type 2 shows it as -30 in
		// color Ea. Any other type leaves the amount view's text and color as they were, which on
		// a reused row are the previous entry's.
		switch (item.type) {
		case 1:
			tv_jifen.setText("+" + item.coin);
			tv_jifen.setTextColor(context.getResources().getColor(
					R.color.Eb));
			break;
		case 2:
			tv_jifen.setText("-" + item.coin);
			tv_jifen.setTextColor(context.getResources().getColor(
					R.color.Ea));

			break;
		default:
			break;
		}

	}
}
