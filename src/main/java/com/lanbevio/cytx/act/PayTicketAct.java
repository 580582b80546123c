/*
 * Shows the amount passed in by the caller and, when the pay button is tapped, starts PayTypeAct
 * with that order id and amount; no server call happens here.
 */
package com.lanbevio.cytx.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.MActivity;
import com.lanbevio.cytx.R;
import com.lanbevio.shoppingcar.act.PayTypeAct;

/**
 * Pays for a bought coupon: the "id" extra is its order, "price" the amount; PayTypeAct pays it.
 */
public class PayTicketAct extends MActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_pay_ticket);
		Headlayout head = (Headlayout) findViewById(R.id.head);
		head.setTitle("支付");
		head.setLeftBackground(R.drawable.bt_back_n);
		head.goBack(this);
		// Both extras are final so the click listener can capture them; a missing extra is null,
		// and the label then reads 支付金额：￥null.
		final String id = getIntent().getStringExtra("id");
		final String price = getIntent().getStringExtra("price");
		((TextView) findViewById(R.id.tv_price)).setText("支付金额：￥" + price);
		Button btn_pay = (Button) findViewById(R.id.btn_pay);
		btn_pay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The id travels under "ids", and the same price string goes out both as "price"
				// and as "alltotal", so a price of "25.00" arrives twice.
				startActivity(new Intent(getContext(), PayTypeAct.class).putExtra("ids", id).putExtra("price", price)
						.putExtra("alltotal", price));
			}
		});
	}
}
