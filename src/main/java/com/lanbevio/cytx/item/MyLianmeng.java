/*
 * Binds one MUnionOrder row and drives its status actions. set fills the order number, round head
 * image, names, phone, party size and date, then branches on status. Status 1 shows a button that
 * opens an amount dialog, status 2 shows a one-tap button, and status 8 shows the rebate and trade
 * areas with no button. Both actions call the ModifyUnionOrder API with this holder as receiver
 * and raise the activity's LoadingShow flag. The ModifyUnionOrder callback clears that flag and
 * sends message 10001 to FrgMyLianmengList.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUnionOrder;
import com.lanbevio.cytx.R;

public class MyLianmeng extends BaseItem {

	public TextView tv_danhao, tv_state, tv_name, tv_phone, tv_riqi, tv_jine,
			tv_caozuo, tv_fanli, tv_renshu, tv_mou;
	public MImageView iv_head;
	public LinearLayout lin_jiaoyi;

	@SuppressLint("InflateParams")
	public static View getView(final Context context, final ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_my_lianmeng, null);
		convertView.setTag(new MyLianmeng(convertView));
		return convertView;
	}

	public MyLianmeng(View view) {
		this.contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_danhao = (TextView) contentview.findViewById(R.id.tv_danhao);
		tv_state = (TextView) contentview.findViewById(R.id.tv_state);
		iv_head = (MImageView) contentview.findViewById(R.id.iv_head);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_mou = (TextView) contentview.findViewById(R.id.tv_mou);
		tv_phone = (TextView) contentview.findViewById(R.id.tv_phone);
		tv_renshu = (TextView) contentview.findViewById(R.id.tv_renshu);
		tv_riqi = (TextView) contentview.findViewById(R.id.tv_riqi);
		lin_jiaoyi = (LinearLayout) contentview.findViewById(R.id.lin_jiaoyi);
		tv_jine = (TextView) contentview.findViewById(R.id.tv_jine);
		tv_caozuo = (TextView) contentview.findViewById(R.id.tv_caozuo);
		tv_fanli = (TextView) contentview.findViewById(R.id.tv_fanli);
	}

	/**
	 * Rows are recycled, so each branch sets the visibility of tv_caozuo, tv_fanli and lin_jiaoyi
	 * explicitly. A status other than 1, 2 or 8 changes none of the state text, button or
	 * visibility, so they keep whatever an earlier binding left.
	 */
	public void set(final MUnionOrder item) {
		tv_danhao.setText("单号：" + item.code);
		iv_head.setObj(item.headImg);
		iv_head.setCircle(true);
		tv_name.setText(item.nickName);
		tv_mou.setText(item.linkMan);
		tv_phone.setText("电话：" + item.phone);
		tv_renshu.setText("人数：" + item.people);
		tv_riqi.setText("日期：" + item.time);

		switch (item.status) {
		case 1:
			tv_state.setText("待验证");
			tv_state.setTextColor(context.getResources().getColor(R.color.Ea));

			tv_caozuo.setVisibility(View.VISIBLE);
			tv_fanli.setVisibility(View.GONE);
			lin_jiaoyi.setVisibility(View.GONE);

			tv_caozuo.setText("通过验证");
			tv_caozuo.setBackgroundResource(R.drawable.bt_red_l_n);
			tv_caozuo.setTextColor(context.getResources().getColor(R.color.Ea));
			tv_caozuo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 通过验证
					final Dialog mdialog = new Dialog(context,
							R.style.MyDialog);
					// The dialog is built fresh on each tap and is not kept, so the amount typed
					// into it does not carry over to the next tap.
					mdialog.setContentView(R.layout.dialog_set_jine);
					mdialog.setCanceledOnTouchOutside(true);
					final EditText et_name = (EditText) mdialog
							.findViewById(R.id.et_name);
					TextView tv_yes = (TextView) mdialog
							.findViewById(R.id.tv_yes);
					TextView tv_no = (TextView) mdialog.findViewById(R.id.tv_no);
					tv_yes.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							// Only an empty amount is rejected here. Any other text, including
							// non-numeric text, is sent on unchanged as the amount string.
							if (TextUtils.isEmpty(et_name.getText().toString())) {
								Helper.toast("请输入金额", context);
							} else {
								// The verify step sends 1d with the entered amount, and the string
								// argument matches the name of this holder's ModifyUnionOrder
								// method. The cast on the next line requires the row to have been
								// inflated with an MFragmentActivity context; any other Context
								// throws ClassCastException there.
								ApisFactory.getApiMModifyUnionOrder().load(
										context, MyLianmeng.this,
										"ModifyUnionOrder", item.code, 1d,
										et_name.getText().toString());
								((MFragmentActivity) context).LoadingShow = true;
								// The dialog closes as soon as the request is started, before any
								// reply arrives.
								mdialog.dismiss();
							}
						}
					});
					tv_no.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mdialog.dismiss();
						}
					});
					mdialog.show();
				}
			});
			break;
		case 2:
			tv_state.setText("已验证");
			tv_state.setTextColor(context.getResources().getColor(R.color.Eb));

			tv_caozuo.setVisibility(View.VISIBLE);
			tv_fanli.setVisibility(View.GONE);
			lin_jiaoyi.setVisibility(View.VISIBLE);

			tv_caozuo.setBackgroundResource(R.drawable.bt_l_blue_n);
			tv_caozuo.setText("交易成功");
			tv_caozuo.setTextColor(context.getResources().getColor(R.color.Eb));
			// Unlike status 1, this step has no confirmation dialog: one tap sends 2d with an
			// empty amount string.
			tv_caozuo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 交易成功
					ApisFactory.getApiMModifyUnionOrder().load(context,
							MyLianmeng.this, "ModifyUnionOrder", item.code, 2d,
							"");
					((MFragmentActivity) context).LoadingShow = true;
				}
			});
			break;
		case 8:
			tv_state.setText("已完成");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));

			// Completed orders hide the action button, so the listener left by an earlier binding
			// cannot be tapped.
			tv_caozuo.setVisibility(View.GONE);
			tv_fanli.setVisibility(View.VISIBLE);
			lin_jiaoyi.setVisibility(View.VISIBLE);
			break;
		}

	}

	/**
	 * Only a non-null result with error 0 shows the toast, clears LoadingShow and broadcasts
	 * 10001. On any other reply this method changes nothing, and LoadingShow stays as it was set
	 * when the request started.
	 */
	public void ModifyUnionOrder(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			Helper.toast("操作成功", context);
			((MFragmentActivity) context).LoadingShow = false;
			Frame.HANDLES.sentAll("FrgMyLianmengList", 10001, null);
		}
	}

}
