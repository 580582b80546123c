/*
 * Shows the cash balance and opens the top-up, withdrawal and balance-history screens, each inside
 * a TitleAct. create inflates the layout, binds both buttons through Helper.delayClickLitener and
 * writes F.user.balance into tv_yue at once. A later message 10001 requests user info again, and
 * GetUserInfo then overwrites tv_yue with the balance it receives.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

public class FrgXianjin extends BaseFrg {
	public Button btn_chongzhi;
	public Button btn_tixian;
	public TextView tv_yue;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_xianjin);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		super.disposeMsg(what, msg);
		switch (what) {
		// Only starts the request; tv_yue changes once GetUserInfo gets a result with error code
		// 0.
		case 10001:// 刷新金额
			ApisFactory.getApiMGetUserInfo().load(getContext(), this,
					"GetUserInfo");
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_yue = (TextView) findViewById(R.id.tv_yue);
		btn_chongzhi = (Button) findViewById(R.id.btn_chongzhi);
		btn_tixian = (Button) findViewById(R.id.btn_tixian);
		btn_chongzhi.setOnClickListener(Helper.delayClickLitener(this));
		btn_tixian.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		tv_yue.setText(F.user.balance);
	}

	public void GetUserInfo(MUser data, Son son) {
		// A null result or a nonzero error leaves the balance shown earlier as it is.
		if (data != null && son.getError() == 0) {
			tv_yue.setText(data.balance);
		}
	}

	@Override
	public void onClick(View v) {
		// Both buttons share this handler and the view id picks the screen; any other id does
		// nothing.
		if (R.id.btn_chongzhi == v.getId()) {
			Helper.startActivity(getContext(), FrgChongzhi.class, TitleAct.class);
		} else if (R.id.btn_tixian == v.getId()) {
			Helper.startActivity(getContext(), FrgTixian.class, TitleAct.class);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("现金账户");
		mHeadlayout.setRText("明细");
		// The right header text, labelled 明细, opens FrgYuerizhi in a TitleAct.
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgYuerizhi.class,
						TitleAct.class);
			}
		});
	}

}
