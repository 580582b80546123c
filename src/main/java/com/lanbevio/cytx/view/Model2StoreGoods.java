/*
 * Serializable holder for two MMiniGoods slots, each null until set; with no serialVersionUID
 * declared, Java derives one from the class's shape.
 */
package com.lanbevio.cytx.view;

import com.daltetia.fx.proto.MMiniGoods;

import java.io.Serializable;

public class Model2StoreGoods implements Serializable{
	private MMiniGoods mMiniGoods1;
	private MMiniGoods mMiniGoods2;

	public MMiniGoods getmMiniGoods1() {
		return mMiniGoods1;
	}

	public void setmMiniGoods1(MMiniGoods mMiniGoods1) {
		this.mMiniGoods1 = mMiniGoods1;
	}

	public MMiniGoods getmMiniGoods2() {
		return mMiniGoods2;
	}

	public void setmMiniGoods2(MMiniGoods mMiniGoods2) {
		this.mMiniGoods2 = mMiniGoods2;
	}
}
