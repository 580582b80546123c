/*
 * Shows a route as two lines of text. create reads the "start" and "end" PointData extras from the
 * host activity's intent, binds the views, then fills them. The back button finishes the host
 * activity.
 */
package com.daltetia.map.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.daltetia.map.bean.PointData;
import com.lanbevio.cytx.R;

/**
 * Stand-in for a drawn route (no map renderer can be had): the "start" and "end" points as text.
 */
public class FrgRoute extends BaseFrg {
	public Button btn_back;
	public TextView tv_start;
	public TextView tv_end;
	private PointData start;
	private PointData end;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_route);
		// Both extras must be present, since loaddata calls getTitle on each of them.
		start = (PointData) getActivity().getIntent().getSerializableExtra("start");
		end = (PointData) getActivity().getIntent().getSerializableExtra("end");
		initView();
		loaddata();
	}

	private void initView() {
		btn_back = (Button) findViewById(R.id.btn_back);
		tv_start = (TextView) findViewById(R.id.tv_start);
		tv_end = (TextView) findViewById(R.id.tv_end);
		// The listener is built from this fragment, whose onClick handles btn_back.
		btn_back.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		tv_start.setText("起点：" + start.getTitle());
		// The end label adds the address after the title, while the start label shows only the
		// title.
		tv_end.setText("终点：" + end.getTitle() + " " + end.getAddress());
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_back == v.getId()) {
			getActivity().finish();
		}
	}
}
