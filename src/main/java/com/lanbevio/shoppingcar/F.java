package com.lanbevio.shoppingcar;

import com.lanbevio.shoppingcar.listener.OnListener2ShangJia;

import java.util.Locale;

/**
 * Payment switches and the listeners the host app installs for the shopping-cart screens.
 */
public class F {
	public static boolean alipay = true;
	public static boolean weixinpay = false;
	public static boolean yinlianpay = false;
	public static OnGoodsClick goodsClick;
	public static OnListener2ShangJia mOnListener2ShangJia;

	/**
	 * Money with two decimals, e.g. 12.5 gives "12.50".
	 */
	public static String go2Wei(Double money) {
		return String.format(Locale.US, "%.2f", money);
	}

	public interface OnGoodsClick {
		void OnGoodsClick(String mid);
	}
}
