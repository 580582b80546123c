/*
 * Binds one category to a grid cell, showing its icon with setCircle(true) and its title beneath.
 * getView inflates the cell and stores the holder as the view's tag.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MUnionCate;
import com.lanbevio.cytx.R;

public class ZhoubianCateSon extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View inflate = LayoutInflater.from(context).inflate(
				R.layout.item_zhoubian_cate_son, null);
		// The holder goes into the tag so an adapter can get it back with getTag when reusing the
		// cell. The constructor sets the same tag again.
		inflate.setTag(new ZhoubianCateSon(inflate));
		return inflate;
	}

	public ZhoubianCateSon(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public MImageView iv_logo;
	public TextView tv_name;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
	}

	public void set(MUnionCate item) {
		iv_logo.setObj(item.icon);
		iv_logo.setCircle(true);
		tv_name.setText(item.title);
	}
}
