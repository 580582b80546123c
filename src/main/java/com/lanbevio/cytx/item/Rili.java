/*
 * Binds one calendar day cell from an MSignLog: the date text, plus a check-in mark that shows
 * only when isSign equals 1.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetia.fx.proto.MSignLog;
import com.lanbevio.cytx.R;

public class Rili extends BaseItem {

	public TextView tv_riqi;
	public ImageView iv_qiandao;

	@SuppressLint("InflateParams") public static View getView(final Context context, final ViewGroup viewGroup) {
		 View convertView = LayoutInflater.from(context).inflate(R.layout.item_rili, null);
		 convertView.setTag(new Rili(convertView));
		 return convertView;
	}

	public Rili(View view) {
		 this.contentview = view;
		 context = contentview.getContext();
		 initView();
	}

	private void initView() {
		 contentview.setTag(this);
		 findVMethod();
	}

	private void findVMethod() {
		 tv_riqi=(TextView) contentview.findViewById(R.id.tv_riqi);
		 iv_qiandao=(ImageView) contentview.findViewById(R.id.iv_qiandao);
	}

	public void set(final MSignLog item) {
		tv_riqi.setText(item.dateStr);
		// isSign must be non-null, since intValue is called on it. Any value other than 1, such as
		// 0 or 2, hides the mark. INVISIBLE rather than GONE keeps the mark's space, so the cell
		// lays out the same whether signed or not.
		if (item.isSign.intValue() == 1 ) {
			iv_qiandao.setVisibility(View.VISIBLE);
		} else{
			iv_qiandao.setVisibility(View.INVISIBLE);
		}
	}
}
