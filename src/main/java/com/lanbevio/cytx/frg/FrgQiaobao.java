/*
 * Shows three wallet amounts and opens their log, withdraw and deposit screens. loaddata requests
 * a brief wealth summary. GetBriefWealth keeps it in data and writes the three amounts to their
 * text views, and disposeMsg repeats the request on message 10001. onClick routes nine links: the
 * three mx links open their own log fragments. The withdraw and deposit links all go to FrgZhiqu
 * or FrgCunru with the cached data and a type of 1, 2 or 3 telling the rows apart.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.cy.proto.MWealthRet;
import com.lanbevio.cytx.R;

public class FrgQiaobao extends BaseFrg{
	public TextView clktv_cbmx,tv_cb,clktv_cbzq,clktv_cbcr,clktv_xjmx,tv_xj,clktv_xjzq,clktv_xjcr,clktv_jfmx,tv_jifen,clktv_jfzq,clktv_jfcr;

	/**
	 * Last successful summary, passed on to FrgZhiqu and FrgCunru. Until the first reply arrives
	 * it is an empty MWealthRet.
	 */
	private MWealthRet data = new MWealthRet();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_qiaobao);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		// Message 10001 reloads the summary so the amounts refresh. Other codes do nothing here
		// beyond the base class call above.
		switch (what) {
		case 10001:
			ApisFactory.getApiMGetBriefWealth().load(getContext(), this,
					"GetBriefWealth");
			break;
		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	@SuppressWarnings("unchecked")
	private void findVMethod() {
		clktv_cbmx = (TextView) findViewById(R.id.clktv_cbmx);
		tv_cb = (TextView) findViewById(R.id.tv_cb);
		clktv_cbzq = (TextView) findViewById(R.id.clktv_cbzq);
		clktv_cbcr = (TextView) findViewById(R.id.clktv_cbcr);
		clktv_xjmx = (TextView) findViewById(R.id.clktv_xjmx);
		tv_xj = (TextView) findViewById(R.id.tv_xj);
		clktv_xjzq = (TextView) findViewById(R.id.clktv_xjzq);
		clktv_xjcr = (TextView) findViewById(R.id.clktv_xjcr);
		clktv_jfmx = (TextView) findViewById(R.id.clktv_jfmx);
		tv_jifen = (TextView) findViewById(R.id.tv_jifen);
		clktv_jfzq = (TextView) findViewById(R.id.clktv_jfzq);
		clktv_jfcr = (TextView) findViewById(R.id.clktv_jfcr);
		
		// Each link is wrapped by Helper.delayClickLitener around this fragment, so every accepted
		// click ends in onClick below.
		clktv_cbmx.setOnClickListener(Helper.delayClickLitener(this));
		clktv_cbzq.setOnClickListener(Helper.delayClickLitener(this));
		clktv_cbcr.setOnClickListener(Helper.delayClickLitener(this));
		clktv_xjmx.setOnClickListener(Helper.delayClickLitener(this));
		clktv_xjzq.setOnClickListener(Helper.delayClickLitener(this));
		clktv_xjcr.setOnClickListener(Helper.delayClickLitener(this));
		clktv_jfmx.setOnClickListener(Helper.delayClickLitener(this));
		clktv_jfzq.setOnClickListener(Helper.delayClickLitener(this));
		clktv_jfcr.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		ApisFactory.getApiMGetBriefWealth().load(getContext(), this,
				"GetBriefWealth");
	}

	public void GetBriefWealth(MWealthRet ret, Son son) {
		// A null result or nonzero error keeps both the old amounts and the old data.
		if (ret == null || 0 != son.getError())
			return;
		data = ret;
		tv_cb.setText(ret.walletCycoin);
		tv_xj.setText(ret.walletBalance);
		tv_jifen.setText(ret.walletCredit);
	}

	@Override
	public void onClick(View v) {
		// The row prefix decides the type passed on: cb rows pass 1, xj rows 2, jf rows 3. The mx
		// links open a log screen with no extras.
		if (R.id.clktv_cbmx == v.getId()) {
			Helper.startActivity(getContext(), FrgChuangbaorizhi.class,
					TitleAct.class);
		}else if (R.id.clktv_cbzq == v.getId()) {
			Helper.startActivity(getContext(), FrgZhiqu.class,
					TitleAct.class,
					"data",	data,
					"type",1
					);
		}else if (R.id.clktv_cbcr == v.getId()) {
			Helper.startActivity(getContext(), FrgCunru.class,
					TitleAct.class,
					"data",	data,
					"type",1
					);
		}else if (R.id.clktv_xjmx == v.getId()) {
			Helper.startActivity(getContext(), FrgYuerizhi.class,
					TitleAct.class);
		}else if (R.id.clktv_xjzq == v.getId()) {
			Helper.startActivity(getContext(), FrgZhiqu.class,
					TitleAct.class,
					"data",	data,
					"type",2
					);
		}else if (R.id.clktv_xjcr == v.getId()) {
			Helper.startActivity(getContext(), FrgCunru.class,
					TitleAct.class,
					"data",	data,
					"type",2
					);
		}else if (R.id.clktv_jfmx == v.getId()) {
			Helper.startActivity(getContext(), FrgJifenrizhi.class,
					TitleAct.class);
		}else if (R.id.clktv_jfzq == v.getId()) {
			Helper.startActivity(getContext(), FrgZhiqu.class,
					TitleAct.class,
					"data",	data,
					"type",3
					);
		}else if (R.id.clktv_jfcr == v.getId()) {
			Helper.startActivity(getContext(), FrgCunru.class,
					TitleAct.class,
					"data",	data,
					"type",3
					);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("钱包");
	}

}
