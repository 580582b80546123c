/*
 * Sets up the order screen's layout and a title bar whose back button finishes the activity; it
 * loads no data of its own.
 */
package com.lanbevio.shoppingcar.act;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MActivity;
import com.lanbevio.shoppingcar.R;
import com.lanbevio.shoppingcar.widget.ItemCartHeadLayout;

/**
 * The user's goods orders.
 */
public class OrderListAct extends MActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_order_list);
		ItemCartHeadLayout head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("我的订单");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
