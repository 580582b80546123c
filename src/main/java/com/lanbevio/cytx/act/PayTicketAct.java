package com.lanbevio.cytx.act;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.utility.Helper;
import com.lanbevio.cytx.R;
import com.lanbevio.shoppingcar.util.PayResult;

import java.util.Map;

/**
 * Pays for a bought coupon: the "id" extra is the order handed to Alipay, "price" the amount shown.
 */
public class PayTicketAct extends MActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_pay_ticket);
		Headlayout head = (Headlayout) findViewById(R.id.head);
		head.setTitle("支付");
		head.setLeftBackground(R.drawable.bt_back_n);
		head.goBack(this);
		final String id = getIntent().getStringExtra("id");
		((TextView) findViewById(R.id.tv_price)).setText("支付金额：￥" + getIntent().getStringExtra("price"));
		Button btn_pay = (Button) findViewById(R.id.btn_pay);
		btn_pay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pay(id);
			}
		});
	}

	public void pay(final String orderInfo) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Map<String, String> result = new PayTask(PayTicketAct.this).payV2(orderInfo, true);
				Message msg = new Message();
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		}).start();
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			PayResult payResult = new PayResult((Map<String, String>) msg.obj);
			if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
				Helper.toast("支付成功", getContext());
				finish();
			} else {
				Helper.toast("支付失败", getContext());
			}
		}
	};
}
