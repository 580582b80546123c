/*
 * Binds one voucher record to a list row, showing its amount inside a fixed transfer caption and
 * its time. getView inflates the row and stores the holder as the view's tag for reuse.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.cy.proto.MVoucher;
import com.lanbevio.cytx.R;

public class ZhuangzhangJilu extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View inflate = LayoutInflater.from(context).inflate(
				R.layout.item_zhuangzhang_jilu, null);
		inflate.setTag(new ZhuangzhangJilu(inflate));
		return inflate;
	}

	public ZhuangzhangJilu(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public TextView tv_state, tv_title, tv_time;

	private void initView() {
		// Sets the same holder as the tag, so the tag holds it even when the constructor is called
		// without getView.
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_state = (TextView) contentview.findViewById(R.id.tv_state);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
	}

	public void set(MVoucher item) {
		// The amount is concatenated between the two literals, so amount 50 shows as "转账50元".
		tv_title.setText("转账"+item.amount+"元");
		tv_time.setText(item.time);
	}
}
