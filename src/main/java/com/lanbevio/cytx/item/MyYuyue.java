/*
 * Binds one booking row from an MUnionOrder: store image and name, order number, party size, date
 * and rebate, with the status deciding which parts show. Statuses 8 and 10 reveal the rebate
 * block. Only status 8 shows the comment button, whose tap opens FrgGoComment in a TitleAct with
 * the order code under mid.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MUnionOrder;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgGoComment;

public class MyYuyue extends BaseItem {

	public TextView tv_danhao, tv_state, tv_name, tv_renshu, tv_riqi, tv_fanli,
			tv_comment;
	public MImageView iv_head;
	public RelativeLayout lin_fanli;

	@SuppressLint("InflateParams")
	public static View getView(final Context context, final ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_my_yuyue, null);
		convertView.setTag(new MyYuyue(convertView));
		return convertView;
	}

	public MyYuyue(View view) {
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
		tv_renshu = (TextView) contentview.findViewById(R.id.tv_renshu);
		tv_riqi = (TextView) contentview.findViewById(R.id.tv_riqi);
		lin_fanli = (RelativeLayout) contentview
				.findViewById(R.id.lin_fanli);
		tv_fanli = (TextView) contentview.findViewById(R.id.tv_fanli);
		tv_comment = (TextView) findViewById(R.id.tv_comment);
	}

	public void set(final MUnionOrder item) {
		tv_danhao.setText("单号：" + item.code);
		iv_head.setObj(item.storeImg);
		tv_name.setText(item.storeName);
		tv_renshu.setText("人数：" + item.people);
		tv_riqi.setText("日期：" + item.time);

		// The rebate text is set for every status, even though its block stays hidden for statuses
		// 1 and 2.
		tv_fanli.setText("¥" + item.rebate);

		// tv_comment is hidden first; only status 8 makes it visible.
		tv_comment.setVisibility(View.GONE);
		// Statuses outside 1, 2, 8 and 10 leave tv_state and lin_fanli as a previous binding set
		// them. tv_comment stays hidden in those cases because of the reset just above.
		switch (item.status) {
			case 1:// (待验证)
				tv_state.setText("待验证");
				lin_fanli.setVisibility(View.GONE);
				break;
			case 2:// 已验证
				tv_state.setText("已验证");
				lin_fanli.setVisibility(View.GONE);
				break;
			case 8:// (已完成)
				lin_fanli.setVisibility(View.VISIBLE);
				tv_state.setText("已完成");
				tv_comment.setVisibility(View.VISIBLE);
				break;
			case 10:// (已评价)
				lin_fanli.setVisibility(View.VISIBLE);
				tv_state.setText("已评价");
				tv_comment.setVisibility(View.GONE);
				break;
		}
		// The listener is attached for every status but can only be tapped while tv_comment is
		// visible, that is, for status 8. It passes item.code, not an id.
		tv_comment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 评论
				Helper.startActivity(context, FrgGoComment.class, TitleAct.class, "mid",item.code);
			}
		});
	}
}
