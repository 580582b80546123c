/*
 * Fills a header view with one union store's image, title, address and remark. The constructor
 * looks up the four child views once, and set only copies fields into them without attaching any
 * click handling.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MUnionStore;
import com.lanbevio.cytx.R;

public class ShangjiaHead extends BaseItem {
	public MImageView iv_logo;
	public TextView tv_name, tv_address, tv_info;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_shangjia_head, null);
		convertView.setTag(new ShangjiaHead(convertView));
		return convertView;
	}


	public ShangjiaHead(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// The tag lets callers recover this holder from the view. getView sets the same instance
		// again.
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_address = (TextView) contentview.findViewById(R.id.tv_address);
		tv_info = (TextView) contentview.findViewById(R.id.tv_info);
	}

	public void set(MUnionStore item) {
		// The view named iv_logo is given the store's bgImg value.
		iv_logo.setObj(item.bgImg);
		tv_name.setText(item.title);
		tv_address.setText(item.address);
		tv_info.setText(item.remark);
	}
}
