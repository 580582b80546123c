/*
 * Lets the user pick a reward ratio from a fixed list and sends the choice back to the credit
 * distribution screen. The pick travels as a message, not as an activity result, and this screen
 * then closes.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaJianglibili;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励比例
 */
public class FrgJianglibili extends BaseFrg {
	public ListView lv_data;
	private List<Double> datas = new ArrayList<Double>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jianglibili);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	/**
	 * 初始化view
	 */
	private void findVMethod() {
		lv_data = (ListView) findViewById(R.id.lv_data);

	}

	public void loaddata() {
		// Ten ratios from 0.1 to 1.0 in steps of 0.1 are appended. loaddata runs once, from
		// create, so the list is not duplicated.
		datas.add(0.1d);
		datas.add(0.2d);
		datas.add(0.3d);
		datas.add(0.4d);
		datas.add(0.5d);
		datas.add(0.6d);
		datas.add(0.7d);
		datas.add(0.8d);
		datas.add(0.9d);
		datas.add(1.0d);

		lv_data.setAdapter(new AdaJianglibili(getContext(), datas));

		lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The list element at the tapped position is read back as a Double. For example,
				// position 2 gives 0.3.
				Double bili = (Double) lv_data.getAdapter().getItem(position);
				// Message type 10001 is the case FrgJifenfenfa.disposeMsg handles by storing the
				// ratio and recomputing its estimate.
				Frame.HANDLES.sentAll("FrgJifenfenfa", 10001, bili);
				getActivity().finish();
			}
		});
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("奖励比例");
	}
}
