/*
 * Lets the user pick a card type for FrgAddYinhangka. The "type" intent extra decides which
 * options are visible, and a tap sends the choice back as a broadcast message and closes the
 * screen.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

/**
 * 卡种
 * */
public class FrgKazhong extends BaseFrg {

	public TextView clktv_cxk, clktv_xyk, clktv_zfb;
	public LinearLayout lin_yinhang1;

	private int type;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_kazhong);
		// Falls back to 0 when the extra is absent. 0 matches no case in loaddata, so the layout's
		// own visibility stays.
		type = getActivity().getIntent().getIntExtra("type", 0);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		lin_yinhang1 = (LinearLayout) findViewById(R.id.lin_yinhang1);
		clktv_cxk = (TextView) findViewById(R.id.clktv_cxk);
		clktv_xyk = (TextView) findViewById(R.id.clktv_xyk);
		clktv_zfb = (TextView) findViewById(R.id.clktv_zfb);
		clktv_cxk.setOnClickListener(Helper.delayClickLitener(this));
		clktv_xyk.setOnClickListener(Helper.delayClickLitener(this));
		clktv_zfb.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// Type 1 shows the lin_yinhang1 group and hides clktv_zfb; type 2 does the reverse.
		switch (type) {
		case 1:
			lin_yinhang1.setVisibility(View.VISIBLE);
			clktv_zfb.setVisibility(View.GONE);
			break;
		case 2:
			lin_yinhang1.setVisibility(View.GONE);
			clktv_zfb.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_cxk == v.getId()) {
			// Sends message 10002 to FrgAddYinhangka carrying 1, 2 or 3 for cxk, xyk or zfb. The
			// receiver must handle these values, since this screen closes right after sending.
			Frame.HANDLES.sentAll("FrgAddYinhangka", 10002, 1);
			getActivity().finish();
		} else if (R.id.clktv_xyk == v.getId()) {
			Frame.HANDLES.sentAll("FrgAddYinhangka", 10002, 2);
			getActivity().finish();
		} else if (R.id.clktv_zfb == v.getId()) {
			Frame.HANDLES.sentAll("FrgAddYinhangka", 10002, 3);
			getActivity().finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, final Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("卡种");
	}
}
