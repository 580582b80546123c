/*
 * Binds one balance-log entry to a list row: getView inflates the row layout and stores a Yuerizhi
 * holder as the view's tag, and set fills the title, the time and a signed amount whose sign and
 * color come from the entry's type.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.cy.proto.MBalanceLog;
import com.lanbevio.cytx.R;

public class Yuerizhi extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View inflate = LayoutInflater.from(context).inflate(
				R.layout.item_yuerizhi, null);
		inflate.setTag(new Yuerizhi(inflate));
		return inflate;
	}

	public Yuerizhi(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public TextView tv_jifen, tv_title,tv_time;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
	}

	/**
	 * Type 1 shows "+" and type 2 shows "-" before the amount, so amount 20 with type 2 reads
	 * "-20". Any other type leaves the amount text and color from the row's previous binding.
	 */
	public void set(MBalanceLog item) {
		tv_title.setText(item.title);
		tv_time.setText(item.time);
		switch (item.type) {
		case 1:
			tv_jifen.setText("+"+item.amount);
			tv_jifen.setTextColor(context.getResources().getColor(R.color.Eb));
			break;
		case 2:
			tv_jifen.setText("-"+item.amount);
			tv_jifen.setTextColor(context.getResources().getColor(R.color.Ea));
		default:
			break;
		}

	}
}
