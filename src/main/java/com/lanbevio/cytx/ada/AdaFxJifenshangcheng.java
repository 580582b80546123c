/*
 * Adapter that lays out the two MCreditGoods of each Model2ChouJiang as two halves of one row,
 * binding each half through set and routing taps through the overridable open.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MCreditGoods;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgFxDuihuanDetail;
import com.lanbevio.cytx.view.Model2ChouJiang;

import java.util.List;

/**
 * Points goods, two per row; a tap opens the goods' redeem page.
 */
public class AdaFxJifenshangcheng extends MAdapter<Model2ChouJiang> {

	public AdaFxJifenshangcheng(Context context, List<Model2ChouJiang> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		Model2ChouJiang item = get(position);
		// Both halves are rebound on every call, so a recycled row never shows the previous pair.
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_fx_credit_goods, null);
		set(convertView.findViewById(R.id.clk_mLinearLayout_1), (MImageView) convertView.findViewById(R.id.mMImageView_1),
				(TextView) convertView.findViewById(R.id.mTextView_title_1),
				(TextView) convertView.findViewById(R.id.mTextView_credit_1), item.getmMCreditGoods1());
		set(convertView.findViewById(R.id.clk_mLinearLayout_2), (MImageView) convertView.findViewById(R.id.mMImageView_2),
				(TextView) convertView.findViewById(R.id.mTextView_title_2),
				(TextView) convertView.findViewById(R.id.mTextView_credit_2), item.getmMCreditGoods2());
		return convertView;
	}

	/**
	 * Fills one half of the row; a missing second goods leaves its half invisible.
	 */
	private void set(View lin, MImageView img, TextView title, TextView credit, final MCreditGoods goods) {
		if (goods == null) {
			// INVISIBLE rather than GONE keeps the empty half's space in the layout, so a lone
			// last goods stays in its own half.
			lin.setVisibility(View.INVISIBLE);
			return;
		}
		// A recycled row may have had this half hidden for an earlier odd item, so it is made
		// visible again here.
		lin.setVisibility(View.VISIBLE);
		img.setObj(goods.img);
		title.setText(goods.title);
		// The credit is shown as a number followed by 积分; a credit of 500 reads 500积分.
		credit.setText(goods.credit + "积分");
		// The listener is replaced on each bind so the half opens the goods it currently shows.
		lin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				open(goods);
			}
		});
	}

	/**
	 * Tap hook; AdaFxChoujiang overrides it with an empty body, so its prizes open nothing.
	 */
	protected void open(MCreditGoods goods) {
		// Opens FrgFxDuihuanDetail inside a TitleAct, passing the goods id under "mid".
		Helper.startActivity(getContext(), FrgFxDuihuanDetail.class, TitleAct.class, "mid", goods.id);
	}

}
