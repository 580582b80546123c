/*
 * Builds the profile page from the global F.user: avatar, nickname, badge icons and which entries
 * are visible. Every clickable view gets a Helper.delayClickLitener wrapper with this fragment as
 * the listener. onClick then routes taps by view id, mostly to fragments hosted in TitleAct. The
 * union-merchant entry reads userType and isUnStore at tap time. A 10001 message refreshes only
 * the avatar and name, while badges and row visibility are set once in loaddata.
 */
package com.lanbevio.cytx.frg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.shoppingcar.act.OrderListAct;

public class FrgWode extends BaseFrg {
	public MImageView iv_head;
	public TextView tv_name;
	public ImageView clkiv_ewm;

	public LinearLayout lin_state;
	/**
	 * Badge icons; loaddata swaps each one between an _h and an _n drawable based on a flag in
	 * F.user.
	 */
	public ImageView iv_ea, iv_ga, iv_dai, iv_lian, iv_shiming, iv_shouji,
			iv_xiao;

	/**
	 * The clk prefix marks views whose taps are routed through onClick.
	 */
	public TextView clktv_hygl, clktv_hyrz, clktv_wdsc, clktv_wdtg,
			clktv_xxzz, clktv_lmsj, clktv_yhfk, clktv_gywm, clktv_bzzx,
			clktv_wdkc;
	public ImageView clkiv_message, clkiv_setting;

	/**
	 * Row entries; clklin_wdyy is hidden for userType 1.
	 */
	public LinearLayout clklin_info, clklin_yhq, clklin_wdyy, clklin_wddd;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wode);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int where, Object str) {
		super.disposeMsg(where, str);
		switch (where) {
		case 10001:
			// Re-applies the avatar and name exactly as loaddata does; badges and the clklin_wdyy
			// visibility are not recomputed here.
			iv_head.setObj(F.user.headImg);
			iv_head.setCircle(true);
			tv_name.setText(F.user.nickName);
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	/**
	 * Looks up every view and attaches the same delayed listener to the 17 clickable ones;
	 * lin_state and the badge images get no listener.
	 */
	private void findVMethod() {
		clkiv_message = (ImageView) findViewById(R.id.clkiv_message);
		clkiv_setting = (ImageView) findViewById(R.id.clkiv_setting);
		iv_head = (MImageView) findViewById(R.id.iv_head);
		tv_name = (TextView) findViewById(R.id.tv_name);
		clkiv_ewm = (ImageView) findViewById(R.id.clkiv_ewm);
		lin_state = (LinearLayout) findViewById(R.id.lin_state);
		iv_ea = (ImageView) findViewById(R.id.iv_ea);
		iv_ga = (ImageView) findViewById(R.id.iv_ga);
		iv_dai = (ImageView) findViewById(R.id.iv_dai);
		iv_lian = (ImageView) findViewById(R.id.iv_lian);
		iv_shiming = (ImageView) findViewById(R.id.iv_shiming);
		iv_shouji = (ImageView) findViewById(R.id.iv_shouji);
		iv_xiao = (ImageView) findViewById(R.id.iv_xiao);
		clktv_hygl = (TextView) findViewById(R.id.clktv_hygl);
		clktv_hyrz = (TextView) findViewById(R.id.clktv_hyrz);
		clktv_wdsc = (TextView) findViewById(R.id.clktv_wdsc);
		clktv_wdtg = (TextView) findViewById(R.id.clktv_wdtg);
		clktv_xxzz = (TextView) findViewById(R.id.clktv_xxzz);
		clktv_lmsj = (TextView) findViewById(R.id.clktv_lmsj);
		clktv_yhfk = (TextView) findViewById(R.id.clktv_yhfk);
		clktv_gywm = (TextView) findViewById(R.id.clktv_gywm);
		clktv_bzzx = (TextView) findViewById(R.id.clktv_bzzx);
		clktv_wdkc = (TextView) findViewById(R.id.clktv_wdkc);
		clklin_info = (LinearLayout) findViewById(R.id.clklin_info);
		clklin_yhq = (LinearLayout) findViewById(R.id.clklin_yhq);
		clklin_wdyy = (LinearLayout) findViewById(R.id.clklin_wdyy);
		clklin_wddd = (LinearLayout) findViewById(R.id.clklin_wddd);
		clkiv_message.setOnClickListener(Helper.delayClickLitener(this));
		clkiv_setting.setOnClickListener(Helper.delayClickLitener(this));
		clkiv_ewm.setOnClickListener(Helper.delayClickLitener(this));
		clktv_hygl.setOnClickListener(Helper.delayClickLitener(this));
		clktv_hyrz.setOnClickListener(Helper.delayClickLitener(this));
		clktv_wdsc.setOnClickListener(Helper.delayClickLitener(this));
		clktv_wdtg.setOnClickListener(Helper.delayClickLitener(this));
		clktv_xxzz.setOnClickListener(Helper.delayClickLitener(this));
		clktv_lmsj.setOnClickListener(Helper.delayClickLitener(this));
		clktv_yhfk.setOnClickListener(Helper.delayClickLitener(this));
		clktv_gywm.setOnClickListener(Helper.delayClickLitener(this));
		clktv_bzzx.setOnClickListener(Helper.delayClickLitener(this));
		clklin_info.setOnClickListener(Helper.delayClickLitener(this));
		clktv_wdkc.setOnClickListener(Helper.delayClickLitener(this));
		clklin_yhq.setOnClickListener(Helper.delayClickLitener(this));
		clklin_wdyy.setOnClickListener(Helper.delayClickLitener(this));
		clklin_wddd.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		iv_head.setObj(F.user.headImg);
		iv_head.setCircle(true);
		tv_name.setText(F.user.nickName);
		// userType 1 hides the clklin_wdyy row, and any other value shows it, which also undoes an
		// earlier hide if loaddata runs again.
		if (F.user.userType == 1) {
			clklin_wdyy.setVisibility(View.GONE);
		} else
			clklin_wdyy.setVisibility(View.VISIBLE);
		// Each badge flag is compared only with 1: 1 selects the _h drawable, and 0 or any other
		// value selects _n.
		if (F.user.isUnStore == 1) {
			iv_lian.setBackgroundResource(R.drawable.ic_lian_h);
		} else {
			iv_lian.setBackgroundResource(R.drawable.ic_lian_n);
		}
		if (F.user.isAgency == 1) {
			iv_dai.setBackgroundResource(R.drawable.ic_dai_h);
		} else {
			iv_dai.setBackgroundResource(R.drawable.ic_dai_n);
		}
		if (F.user.isAuthorized == 1) {
			iv_shiming.setBackgroundResource(R.drawable.ic_shiming_h);
		} else {
			iv_shiming.setBackgroundResource(R.drawable.ic_shiming_n);
		}
		if (F.user.dpLevel == 1) {
			iv_xiao.setBackgroundResource(R.drawable.ic_xiao_h);
		} else {
			iv_xiao.setBackgroundResource(R.drawable.ic_xiao_n);
		}
		// Unlike the other badges, isBindPhone handles only 1 and 0, and any other value leaves
		// the background of iv_shouji unchanged.
		switch (F.user.isBindPhone) {
		case 1:
			iv_shouji.setBackgroundResource(R.drawable.ic_shouji_h);
			break;
		case 0:
			iv_shouji.setBackgroundResource(R.drawable.ic_shouji_n);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clkiv_message == v.getId()) {
			Helper.startActivity(getContext(), FrgXiaoxi.class, TitleAct.class);
		} else if (R.id.clkiv_setting == v.getId()) {
			Helper.startActivity(getContext(), FrgSetting.class, TitleAct.class);
		} else if (R.id.clkiv_ewm == v.getId()) {
			// clkiv_ewm and clktv_wdtg both open the same FrgWodeErweima screen.
			Helper.startActivity(getContext(), FrgWodeErweima.class,
					TitleAct.class);
		} else if (R.id.clktv_hygl == v.getId()) {
			Helper.startActivity(getContext(), FrgHuiyuanguanli.class,
					TitleAct.class);
		} else if (R.id.clktv_hyrz == v.getId()) {
			Helper.startActivity(getContext(), FrgRenzhengzhongxin.class,
					TitleAct.class);
		} else if (R.id.clktv_wdsc == v.getId()) {
			Helper.startActivity(getContext(), FrgMyCollect.class,
					TitleAct.class);
		} else if (R.id.clktv_wdtg == v.getId()) {
			Helper.startActivity(getContext(), FrgWodeErweima.class,
					TitleAct.class);
		} else if (R.id.clktv_xxzz == v.getId()) {
			Helper.startActivity(getContext(), FrgXianxiazhuanzhang.class,
					TitleAct.class);
		} else if (R.id.clktv_lmsj == v.getId()) {
			// userType 1 gets a toast and no new screen. For other users, isUnStore 1 opens
			// FrgMyLianmeng and any other value opens FrgLianmengshangjia.
			if (F.user.userType == 1) {
				Helper.toast("非企业用户无法申请联盟商家", getContext());
			} else {
				if (F.user.isUnStore == 1) {
					Helper.startActivity(getContext(), FrgMyLianmeng.class,
							TitleAct.class);
				} else {
					Helper.startActivity(getContext(),
							FrgLianmengshangjia.class, TitleAct.class);
				}
			}
		} else if (R.id.clktv_yhfk == v.getId()) {
			Helper.startActivity(getContext(), FrgFeedback.class,
					TitleAct.class);
		} else if (R.id.clktv_gywm == v.getId()) {
			// Both web entries open FrgPtDetail with a title and a URL built from
			// BaseConfig.getUri() plus a singlePage path. Only the code parameter differs: about
			// here, help in the next branch.
			Helper.startActivity(getActivity(), FrgPtDetail.class,
					TitleAct.class, "title", "关于我们", "url",
					BaseConfig.getUri() + "/singlePage?code=about");
		} else if (R.id.clktv_bzzx == v.getId()) {
			Helper.startActivity(getActivity(), FrgPtDetail.class,
					TitleAct.class, "title", "帮助中心", "url",
					BaseConfig.getUri() + "/singlePage?code=help");
		} else if (R.id.clklin_info == v.getId()) {
			Helper.startActivity(getContext(), FrgMyInfo.class, TitleAct.class);
		} else if (R.id.clktv_wdkc == v.getId()) {
			Helper.startActivity(getContext(), FrgMyCourse.class,
					TitleAct.class);
		} else if (R.id.clklin_yhq == v.getId()) {
			Helper.startActivity(getContext(), FrgWodeYouhuiquan.class,
					TitleAct.class);
		} else if (R.id.clklin_wdyy == v.getId()) {
			Helper.startActivity(getContext(), FrgMyYuyue.class, TitleAct.class);
		} else if (R.id.clklin_wddd == v.getId()) {
			// This branch skips Helper and TitleAct and opens the order list with an Intent to
			// OrderListAct, passing state 0 as an int extra.
			getContext().startActivity(
					new Intent(getContext(), OrderListAct.class).putExtra(
							"state", 0));
		}
	}
}
