/*
 * Binds one credit-goods entry to a list row and runs its redeem flow. set shows the goods and,
 * depending on state, either the redeem button or a status label, and keeps the entry in item for
 * later callbacks. Tapping redeem loads the address list. MMyAddressList then either opens
 * DeliveryAddressAct or shows a dialog with the default address. Confirming sends an exchange
 * request whose reply reaches MCreditExchange, which passes a message to FrgZhongjiang through
 * Frame.HANDLES.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fx.proto.MCreditGoods;
import com.lanbevio.cytx.R;
import com.lanbevio.shoppingcar.act.DeliveryAddressAct;

public class Zhongjiang extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View inflate = LayoutInflater.from(context).inflate(
				R.layout.item_zhongjiang, null);
		inflate.setTag(new Zhongjiang(inflate));
		return inflate;
	}

	public Zhongjiang(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public MImageView iv_img;
	public TextView tv_title, tv_price, tv_jifen, tv_time;
	public Button btn_state, btn_duihuan;
	/**
	 * Goods last passed to set. The confirm handler reads this field when tapped, so it uses
	 * whatever entry is bound to this row at that moment.
	 */
	public MCreditGoods item;

	private void initView() {
		contentview.setTag(this);
		iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		btn_state = (Button) contentview.findViewById(R.id.btn_state);
		btn_duihuan = (Button) contentview.findViewById(R.id.btn_duihuan);
		// Alpha is on a 0–255 scale, so 229 leaves the status button's background about 90% opaque
		// (229/255 ≈ 0.9).
		btn_state.getBackground().setAlpha(229);

		btn_duihuan.setOnClickListener(this);
	}

	public void set(MCreditGoods item) {
		this.item = item;
		iv_img.setObj(item.img);
		tv_title.setText(item.title);
		tv_price.setText("￥" + item.price);
		tv_jifen.setText("(花费是" + item.credit + "个积分)");
		// Writes back into the entry itself, so a missing isOver becomes 0 on the passed object,
		// not just for display.
		if (item.isOver == null) {
			item.isOver = 0;
		}
		// State 0 shows the redeem button and labels endTime as a deadline. States 1 to 3 hide
		// that button and show the status button with its own label and color, all using endTime
		// for the date. Any other state leaves texts and visibility from the row's previous
		// binding.
		switch (item.state) {
		case 0:
			tv_time.setText("截至日期：" + item.endTime);
			btn_state.setText("去兑换");
			btn_duihuan.setVisibility(View.VISIBLE);
			btn_state.setVisibility(View.GONE);
			break;
		case 1:
			tv_time.setText("兑换日期：" + item.endTime);
			btn_state.setBackgroundColor(context.getResources().getColor(
					R.color.G4));
			btn_state.setText("兑换中");
			btn_duihuan.setVisibility(View.GONE);
			btn_state.setVisibility(View.VISIBLE);
			break;
		case 2:
			tv_time.setText("兑换日期：" + item.endTime);
			btn_state.setText("已兑换");
			btn_state.setBackgroundColor(context.getResources().getColor(
					R.color.B2));
			btn_duihuan.setVisibility(View.GONE);
			btn_state.setVisibility(View.VISIBLE);
			break;
		case 3:
			tv_time.setText("过期日期：" + item.endTime);
			btn_state.setText("已过期");
			btn_state.setBackgroundColor(context.getResources().getColor(
					R.color.E7));
			btn_duihuan.setVisibility(View.GONE);
			btn_state.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_duihuan) {
			// The last argument matches the handler method MMyAddressList below, which receives
			// the response.
			ApisFactory.getApiMMyAddressList().load(context, Zhongjiang.this,
					"MMyAddressList");

		}
	}

	public void MMyAddressList(Son son) {
		MUserAddressList addrlist = (MUserAddressList) son.getBuild();
		int flag = 0;
		// An empty list sends the user straight to DeliveryAddressAct.
		if (addrlist.address.size() == 0) {
			context.startActivity(new Intent(context,
					DeliveryAddressAct.class));
		} else {
			MUserAddress address = null;
			// Picks the first address whose isDefault equals 1. flag stays 0 if none is marked.
			for (int i = 0; i < addrlist.address.size(); i++) {
				if (addrlist.address.get(i).isDefault == 1) {
					flag = 1;
					address = addrlist.address.get(i);
					break;
				}
			}
			switch (flag) {
			case 0:
				context.startActivity(new Intent(context,
						DeliveryAddressAct.class));
				break;
			case 1:
				// Copied into final locals so the anonymous click listeners can capture them.
				final String name = address.name;
				final String phone = address.phone;
				final String adr = address.address;
				final Dialog dialog = new Dialog(context, R.style.MyDialog);
				dialog.setContentView(R.layout.dialog_choose_address);
				// Touching outside does not close it, so only confirm, cancel or the close icon
				// dismiss it.
				dialog.setCanceledOnTouchOutside(false);

				TextView tv_name = (TextView) dialog.findViewById(R.id.tv_name);
				TextView tv_phone = (TextView) dialog
						.findViewById(R.id.tv_phone);
				TextView tv_address = (TextView) dialog
						.findViewById(R.id.tv_address);
				ImageView iv_close = (ImageView) dialog
						.findViewById(R.id.iv_close);
				tv_address.setText(adr);
				tv_name.setText(name);
				tv_phone.setText(phone);

				TextView tv_queding = (TextView) dialog
						.findViewById(R.id.tv_queding);
				TextView tv_cancel = (TextView) dialog
						.findViewById(R.id.tv_cancel);

				tv_queding.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Sends the goods id with the shown name, phone and address, and the reply
						// goes to MCreditExchange.
						ApisFactory.getApiMLotteryUserInfo().load(
								context,
								Zhongjiang.this,
								"MCreditExchange",
								Zhongjiang.this.item.id, name, phone, adr);
						dialog.dismiss();
					}
				});
				// Cancel opens DeliveryAddressAct as well as closing the dialog.
				tv_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						context.startActivity(new Intent(context,
								DeliveryAddressAct.class));
						dialog.dismiss();
					}
				});
				iv_close.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
				break;
			}
		}

	}

	/**
	 * Does not read the reply's contents. It only passes message 1 to FrgZhongjiang.
	 */
	public void MCreditExchange(Son son) {
		Frame.HANDLES.sentAll("FrgZhongjiang", 1, "");
	}
}
