/*
 * Shows the user's level, balance and upgrade fee, and runs the upgrade payment. loaddata fills
 * the level and balance from F.user and requests system params, whose callback shows param4 for
 * level 1 or param5 for level 2. A click on btn_fukuan starts a chain: PromoteDpLevel returns an
 * order and ToPayPromoteFee pays it. On success the screen finishes, and the handle named
 * FrgHuiyuan is closed with it.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MPayRet;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.fx.proto.MPromoteRet;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

public class FrgUpdateHuiyuan extends BaseFrg {
	public TextView tv_dengji, tv_jine, tv_yue;
	public Button btn_fukuan;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_update_huiyuan);
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_dengji = (TextView) findViewById(R.id.tv_dengji);
		tv_jine = (TextView) findViewById(R.id.tv_jine);
		tv_yue = (TextView) findViewById(R.id.tv_yue);
		btn_fukuan = (Button) findViewById(R.id.btn_fukuan);
		// The fragment is passed through Helper.delayClickLitener rather than registered directly,
		// and onClick below handles the click.
		btn_fukuan.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		switch (F.user.dpLevel) {
		case 1:
			tv_dengji.setText("创客会员");
			break;
		case 2:
			tv_dengji.setText("创投会员");
			break;
		default:
			break;
		}
		tv_yue.setText(F.user.balance);

		ApisFactory.getApiMSysParams().load(getContext(), this, "SysParams");
	}

	public void SysParams(MSysParams data, Son son) {
		if (data == null || son.getError() != 0) {
			return;
		}
		// Uses the same level cases as loaddata. For any other dpLevel, tv_jine keeps its layout
		// text.
		switch (F.user.dpLevel) {
		case 1:
			tv_jine.setText(data.param4);
			break;
		case 2:
			tv_jine.setText(data.param5);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_fukuan == v.getId()) {
			ApisFactory.getApiMPromoteDpLevel().load(getContext(), this, "PromoteDpLevel");
		}
	}

	public void PromoteDpLevel(MPromoteRet data, Son son) {
		if (data == null || son.getError() != 0) {
			return;
		}
		// Passes the order id from the promote response, with 1.0 as the second argument. Each
		// step stops silently on null data or a nonzero error, so a failed promote never reaches
		// payment.
		ApisFactory.getApiMToPayPromoteFee().load(getContext(), this, "ToPayPromoteFee", data.orderId, 1.0);
	}

	public void ToPayPromoteFee(MPayRet data, Son son) {
		if (data == null || son.getError() != 0) {
			return;
		}
		Helper.toast("升级成功", getContext());
		Frame.HANDLES.close("FrgHuiyuan");
		getActivity().finish();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context cot) {
		super.setActionBar(actionBar, cot);
		mHeadlayout.setTitle("会员升级");
	}
}
