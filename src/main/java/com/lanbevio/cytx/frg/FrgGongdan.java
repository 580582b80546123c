/*
 * Menu of work-order types in which each row opens its own editing screen inside TitleAct.
 * loaddata shows the company-name row and its icon only when userType is not 1, then attaches a
 * click listener to every row. The action bar's right-hand text opens FrgGongdanJilu.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

public class FrgGongdan extends BaseFrg {

	public TextView clktv_change_tjr, clktv_change_phone,
			clktv_change_youxiang, clktv_change_name, clktv_change_qiye;
	public ImageView iv_qiye;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_gongdan);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clktv_change_tjr = (TextView) findViewById(R.id.clktv_change_tjr);
		clktv_change_phone = (TextView) findViewById(R.id.clktv_change_phone);
		clktv_change_youxiang = (TextView) findViewById(R.id.clktv_change_youxiang);
		clktv_change_name = (TextView) findViewById(R.id.clktv_change_name);
		clktv_change_qiye = (TextView) findViewById(R.id.clktv_change_qiye);
		iv_qiye = (ImageView) findViewById(R.id.iv_qiye);
	}

	public void loaddata() {
		// userType 1 hides both the company-name row and its icon; any other value shows both, so
		// the pair always toggles together.
		if(F.user.userType==1){
			clktv_change_qiye.setVisibility(View.GONE);
			iv_qiye.setVisibility(View.GONE);
		}else{
			clktv_change_qiye.setVisibility(View.VISIBLE);
			iv_qiye.setVisibility(View.VISIBLE);
		}
		// Each listener only launches a screen with no extras, and nothing is read back here when
		// that screen closes.
		clktv_change_phone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgChangePhone.class,
						TitleAct.class);
			}
		});
		clktv_change_tjr.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(),
						FrgChangeTuijianren.class, TitleAct.class);
			}
		});
		clktv_change_youxiang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(),
						FrgChangeYouxiang.class, TitleAct.class);
			}
		});
		clktv_change_name.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(),
						FrgChangeName.class, TitleAct.class);
			}
		});
		// Attached even when the row is hidden, since a GONE view receives no taps anyway.
		clktv_change_qiye.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(),
						FrgChangeQiyeName.class, TitleAct.class);
			}
		});
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("工单类型");
		mHeadlayout.setRText("工单记录");
		// The right-hand action bar text opens the work-order record screen.
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(getContext(), FrgGongdanJilu.class,
						TitleAct.class);
			}
		});
	}
}
