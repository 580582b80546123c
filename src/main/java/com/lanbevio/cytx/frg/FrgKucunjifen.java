/*
 * Shows the user's stock credit, read once from F.user when the screen is created. Two buttons
 * open the buy and distribute screens, and the header's right text opens the stock credit log.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

/** 库存积分 */
public class FrgKucunjifen extends BaseFrg {

	public TextView tv_jifen;
	public Button btn_buy, btn_fenfa;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_kucunjifen);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_jifen = (TextView) findViewById(R.id.tv_jifen);
		btn_buy = (Button) findViewById(R.id.btn_buy);
		btn_fenfa = (Button) findViewById(R.id.btn_fenfa);
		btn_buy.setOnClickListener(Helper.delayClickLitener(this));
		btn_fenfa.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// Read only at create, so a change made on the buy or distribute screens appears only
		// after this screen is created again.
		tv_jifen.setText(F.user.stockCredit);
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_buy == v.getId()) {
			Helper.startActivity(getContext(), FrgBuyKucun.class, TitleAct.class);
		} else if (R.id.btn_fenfa == v.getId()) {
			Helper.startActivity(getContext(), FrgJifenfenfa.class, TitleAct.class);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, final Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("库存积分");
		mHeadlayout.setRText("明细");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The header's 明细 text opens the stock credit log screen inside a TitleAct.
				Helper.startActivity(getContext(), FrgKucunjifenrizhi.class,
						TitleAct.class);
			}
		});
	}
}
