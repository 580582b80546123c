/*
 * Binds one credit log row: getView inflates the row and tags it with a holder, and the
 * constructor caches the four text views. set copies the title, time, credit and content from an
 * MCreditLog into them.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.cy.proto.MCreditLog;
import com.lanbevio.cytx.R;

/**
 * 
 * 类描述：积分日志Item
 */
public class Buykucunrizhi extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_buykucunrizhi, null);
		contentview.setTag(new Buykucunrizhi(contentview));
		return contentview;
	}

	public TextView tv_jifen;
	public TextView tv_state;
	public TextView tv_title;
	public TextView tv_time;

	public Buykucunrizhi(View contentview) {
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
		tv_state = (TextView) contentview.findViewById(R.id.tv_state);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
	}

	public void set(MCreditLog item) {
		tv_title.setText(item.title);
		tv_time.setText(item.time);
		// Every entry is shown as a gain; for example, credit 20 becomes +20.
		tv_jifen.setText("+" + item.credit);
		// The log's content text goes into the state view.
		tv_state.setText(item.content);
	}
}
