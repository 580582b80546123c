/*
 * Shows a message hub of four rows, each opening FrgXiaoxiList in a TitleAct with its own type
 * value from 1 to 4. create binds the rows through Helper.delayClickLitener and then requests the
 * latest notifications, whose result goes to GetLatestNotifies.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MNotifyList;
import com.lanbevio.cytx.R;

public class FrgXiaoxi extends BaseFrg {
	/**
	 * Rows map to types: clkrel_tzxx 1, clkrel_jyxx 2, clkrel_hdxx 3, clkrel_wdzc 4.
	 */
	public RelativeLayout clkrel_tzxx;
	public RelativeLayout clkrel_jyxx;
	public RelativeLayout clkrel_hdxx;
	public RelativeLayout clkrel_wdzc;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_xiaoxi);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clkrel_tzxx = (RelativeLayout) findViewById(R.id.clkrel_tzxx);
		clkrel_jyxx = (RelativeLayout) findViewById(R.id.clkrel_jyxx);
		clkrel_hdxx = (RelativeLayout) findViewById(R.id.clkrel_hdxx);
		clkrel_wdzc = (RelativeLayout) findViewById(R.id.clkrel_wdzc);
		clkrel_tzxx.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_jyxx.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_hdxx.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_wdzc.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// Fetched once, at creation; nothing here requests it again on resume.
		ApisFactory.getApiMGetLatestNotifies().load(getContext(), this,
				"GetLatestNotifies");
	}

	public void GetLatestNotifies(MNotifyList data, Son son) {
		if (data != null && son.getError() == 0) {

		}
	}

	@Override
	public void onClick(View v) {
		// For example, tapping clkrel_hdxx starts FrgXiaoxiList with the extra type set to 3; any
		// other view id opens nothing.
		if (R.id.clkrel_tzxx == v.getId()) {
			Helper.startActivity(getContext(), FrgXiaoxiList.class,
					TitleAct.class, "type", 1);
		} else if (R.id.clkrel_jyxx == v.getId()) {
			Helper.startActivity(getContext(), FrgXiaoxiList.class,
					TitleAct.class, "type", 2);
		} else if (R.id.clkrel_hdxx == v.getId()) {
			Helper.startActivity(getContext(), FrgXiaoxiList.class,
					TitleAct.class, "type", 3);
		} else if (R.id.clkrel_wdzc == v.getId()) {
			Helper.startActivity(getContext(), FrgXiaoxiList.class,
					TitleAct.class, "type", 4);
		} 
	}

	@Override
	public void setActionBar(ActionBar actionbar, Context context) {
		super.setActionBar(actionbar, context);
		// Only the title is set here; unlike the cash screens, no right-side header action is
		// added.
		mHeadlayout.setTitle("消息");
	}

}
