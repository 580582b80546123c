/*
 * Shows cash coupons in a list and hands the chosen one to the pay screen. create sets up the
 * title bar and list and starts the coupon-list request. The reply comes back in MMyCashList,
 * which fills the list through AdaPintaiYhq. A row can be tapped only after that adapter exists.
 */
package com.lanbevio.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCouponList;
import com.lanbevio.cytx.ada.AdaPintaiYhq;
import com.lanbevio.shoppingcar.R;
import com.lanbevio.shoppingcar.widget.ItemCartHeadLayout;

/**
 * Lists the user's cash coupons; the tapped one goes to PayTypeAct as message 10000.
 */
public class MyCashCouponAct extends MActivity {
	private ListView lv_data;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_my_cash_coupon);
		ItemCartHeadLayout head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("现金券");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		lv_data = (ListView) findViewById(R.id.lv_data);
		lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The item is whatever the adapter holds at that position, sent as is to every
				// handler registered under that name.
				Frame.HANDLES.sentAll("PayTypeAct", 10000, lv_data.getAdapter().getItem(position));
				finish();
			}
		});
		// The string names MMyCashList as the method on this activity that receives the reply.
		ApisFactory.getApiMMyCashList().load(this, this, "MMyCashList", 1.0);
	}

	/**
	 * An error or a missing build leaves the list empty.
	 */
	public void MMyCashList(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			lv_data.setAdapter(new AdaPintaiYhq(this, ((MCouponList) son.getBuild()).list));
		}
	}
}
