/*
 * Puts three tappable entries on a home list row and opens a screen in TitleAct for each. The
 * holder wires all three views to this item through Helper.delayClickLitener, and onClick tells
 * them apart by view id.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgKaixin;
import com.lanbevio.cytx.frg.FrgQiandao;
import com.lanbevio.cytx.frg.FrgYaoyiyao;

public class ShouyeChoujiang extends BaseItem {
	public ImageView clkiv_cj, clkiv_yyy;
	public RelativeLayout clkrel_qd;
	public TextView tv_qd;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_choujiang,
				null);
		convertView.setTag(new ShouyeChoujiang(convertView));
		return convertView;
	}

	public ShouyeChoujiang(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		clkiv_cj = (ImageView) contentview.findViewById(R.id.clkiv_cj);
		clkiv_yyy = (ImageView) contentview.findViewById(R.id.clkiv_yyy);
		clkrel_qd = (RelativeLayout) contentview.findViewById(R.id.clkrel_qd);
		tv_qd = (TextView) contentview.findViewById(R.id.tv_qd);
		// All three views share one handler, this item, so onClick must check the id of the view
		// it receives.
		clkiv_cj.setOnClickListener(Helper.delayClickLitener(this));
		clkiv_yyy.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_qd.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void set(String item) {

	}

	@Override
	public void onClick(View v) {
		// A click from any other view id does nothing.
		if (R.id.clkiv_cj == v.getId()) {
			// This entry passes a title and a url. The url is the configured base URI plus
			// /turntable/index, with F.UserId appended as the userId query parameter; for example,
			// 42 gives <base>/turntable/index?userId=42.
			Helper.startActivity(context, FrgKaixin.class, TitleAct.class, "title", "开心一刻", "url",
					BaseConfig.getUri() + "/turntable/index?userId="
							+ F.UserId);
		} else if (R.id.clkiv_yyy == v.getId()) {
			Helper.startActivity(context, FrgYaoyiyao.class, TitleAct.class);
		} else if (R.id.clkrel_qd == v.getId()) {
			Helper.startActivity(context, FrgQiandao.class, TitleAct.class);
		}
	}
}
