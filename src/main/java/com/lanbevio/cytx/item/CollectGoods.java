/*
 * Binds one favorite goods row: getView inflates the row and tags it with a holder. The holder's
 * constructor caches the views and registers the holder itself as the click handler of the detail
 * area. set stores the MMiniGoods in a field and fills the image, title, prices and sold count;
 * onClick later reads that field to open the goods detail, so set must run before the first tap.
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

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

/**
 * 类描述：收藏商品
 */
public class CollectGoods extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_collect_goods, null);
		contentview.setTag(new CollectGoods(contentview));
		return contentview;
	}

	public com.mdx.framework.widget.MImageView iv_goods;
	public android.widget.TextView tv_title;
	public android.widget.LinearLayout price;
	public android.widget.TextView tv_new_price;
	public android.widget.TextView tv_old_price;
	public android.widget.LinearLayout bottom;
	public android.widget.TextView tv_yishou;
	public android.widget.LinearLayout clklin_goods_detail;

	public CollectGoods(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		clklin_goods_detail = (LinearLayout) contentview
				.findViewById(R.id.clklin_goods_detail);
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		price = (LinearLayout) contentview.findViewById(R.id.price);
		tv_new_price = (TextView) contentview.findViewById(R.id.tv_new_price);
		tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
		bottom = (LinearLayout) contentview.findViewById(R.id.bottom);
		tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
		// The wrapped listener is registered only once, so rebinding changes just the item field,
		// not the listener.
		clklin_goods_detail.setOnClickListener(Helper
				.delayClickLitener(CollectGoods.this));
	}

	/**
	 * Last bound item, read by onClick to pick the goods to open.
	 */
	private MMiniGoods item;

	public void set(MMiniGoods item) {
		this.item = item;
		// A missing sold count is written back into the item itself as 0, so the row shows 0
		// rather than null.
		if (item.sellCnt == null) {
			item.sellCnt = 0;
		}
		iv_goods.setObj(item.logo);
		tv_title.setText(item.title);
		// The new price is shown as sent, without the currency sign that the old price gets.
		tv_new_price.setText(item.price);
		tv_old_price.setText("￥" + item.oldPrice);
		// Strike-through is added to the paint's existing flag set.
		tv_old_price.getPaint().setFlags(
				tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		tv_yishou.setText(item.sellCnt + "");
	}

	@Override
	public void onClick(View v) {
		if (R.id.clklin_goods_detail == v.getId()) {
			// The id and detail type of the last bound item decide which detail is opened.
			F.goGoodsDetail(context, item.id, item.detailType);
		}
	}

}
