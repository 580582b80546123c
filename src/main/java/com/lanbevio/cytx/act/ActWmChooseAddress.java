package com.lanbevio.cytx.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.framewidget.view.Headlayout;
import com.framewidget.view.Pois;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.utility.Helper;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

/**
 * Stand-in for a map place picker (no map renderer can be had): the typed address, at the current
 * location, goes to the page named by the "from" extra as message 3.
 */
public class ActWmChooseAddress extends MActivity {
	private EditText et_address;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_wm_choose_address);
		Headlayout head = (Headlayout) findViewById(R.id.head);
		head.setTitle("选择地址");
		head.setLeftBackground(R.drawable.bt_back_n);
		head.goBack(this);
		et_address = (EditText) findViewById(R.id.et_address);
		Button btn_ok = (Button) findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String address = et_address.getText().toString();
				if (TextUtils.isEmpty(address)) {
					Helper.toast("请输入地址", getContext());
					return;
				}
				Frame.HANDLES.sentAll(getIntent().getStringExtra("from"), 3,
						new Pois(address, F.lat, F.lng));
				finish();
			}
		});
	}
}
