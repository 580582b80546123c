/*
 * Binds one goods card from an MMiniGoods: logo, title, current price, struck-through old price
 * and sold count. A tap on the card is routed through F.goGoodsDetail with the goods id and detail
 * type. Styling that does not depend on the data is applied once, when the holder is built.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

public class NewGoods extends BaseItem {

	public MImageView iv_goods;
	public TextView tv_title, tv_new_price, tv_old_price, tv_new, tv_yishou;
	public LinearLayout clklin_goods_detail;

	@SuppressLint("InflateParams")
	public static View getView(final Context context, final ViewGroup viewGroup) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_new_goods, null);
		convertView.setTag(new NewGoods(convertView));
		return convertView;
	}

	public NewGoods(View view) {
		this.contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		clklin_goods_detail = (LinearLayout) contentview
				.findViewById(R.id.clklin_goods_detail);
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_new_price = (TextView) contentview.findViewById(R.id.tv_new_price);
		tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
		tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
		tv_new = (TextView) contentview.findViewById(R.id.tv_new);

		// The strike flag is ORed into the existing paint flags, so flags already set are kept. It
		// runs only once because the same TextView is reused across bindings.
		tv_old_price.getPaint().setFlags(
				tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
		// 229 of 255 makes the background about 90% opaque. The layout must give tv_new a
		// background, or getBackground returns null.
		tv_new.getBackground().setAlpha(229);
	}

	public void set(final MMiniGoods item) {
		iv_goods.setObj(item.logo);
		tv_title.setText(item.title);
		tv_new_price.setText(item.price);
		tv_old_price.setText("￥"+item.oldPrice);
		// Concatenating with an empty string turns sellCnt into text, so setText shows the number
		// itself rather than treating an int as a string resource id.
		tv_yishou.setText(""+item.sellCnt);
		clklin_goods_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 查看商品详情
				F.goGoodsDetail(context, item.id, item.detailType);
			}
		});
	}

}
