/*
 * Builds and sends an MCheckMealIsLegal request with phone, type and mealNo through ApiUpdate. get
 * stores method, context and parent and returns initUpdateOne's result. load calls get before
 * ApiManager.Load, which depends on the stored context and parent. set fills the parameters with
 * null context, parent and method.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCheckMealIsLegal extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, java.lang.String phone, java.lang.Double type,
			java.lang.String mealNo) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);

		UpdateOne mUpdateOne;
		// The three pairs go in the order phone, type, mealNo, and only type, a Double, is
		// converted with Util.number2String.
		mUpdateOne = new UpdateOne("MCheckMealIsLegal", new String[][] { { "phone", phone }, { "type", Util.number2String(type) }, { "mealNo", mealNo }, });
		return super.initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, java.lang.String phone, java.lang.Double type,
			java.lang.String mealNo) {
		UpdateOne mUpdateOne = get(context, parent, method, phone, type, mealNo);
		ApiManager.Load(getContext(), getParent(), mUpdateOne);
		return mUpdateOne;
	}

	/**
	 * 检测饭卡是否是合法的
	 * 
	 * @param phone
	 *            手机号
	 * @param type
	 *            券码类型
	 * @param mealNo
	 *            饭卡号
	 */
	public ApiMCheckMealIsLegal set(java.lang.String phone, java.lang.Double type, java.lang.String mealNo) {
		get(null, null, null, phone, type, mealNo);
		// The UpdateOne from get is discarded, and the instance is returned for chaining.
		return this;
	}
}
