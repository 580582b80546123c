/*
 * Callback with one untyped argument, held by F.mOnListener2ShangJia.
 */
package com.lanbevio.shoppingcar.listener;

public interface OnListener2ShangJia {
	void goToShangJia(Object o);
}
