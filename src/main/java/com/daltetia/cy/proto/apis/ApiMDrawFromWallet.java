/*
 * Builds and sends an MDrawFromWallet request with type and amount through ApiUpdate. get stores
 * method, context and parent and returns initUpdateOne's result. load calls get first, because
 * ApiManager.Load uses the stored context and parent. set records the two values with null
 * context.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMDrawFromWallet extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, java.lang.Double type, java.lang.String amount) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);

		UpdateOne mUpdateOne;
		// type is a Double and is converted with Util.number2String, while amount is passed as the
		// string given.
		mUpdateOne = new UpdateOne("MDrawFromWallet", new String[][] { { "type", Util.number2String(type) },
				{ "amount", amount }, });
		return super.initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, java.lang.Double type, java.lang.String amount) {
		UpdateOne mUpdateOne = get(context, parent, method, type, amount);
		ApiManager.Load(getContext(), getParent(), mUpdateOne);
		return mUpdateOne;
	}

	/**
	 * 
	 * 
	 * @param type
	 *            额度类型
	 * @param amount
	 *            提出金额
	 */
	public ApiMDrawFromWallet set(java.lang.Double type, java.lang.String amount) {
		get(null, null, null, type, amount);
		// The UpdateOne built by get is dropped, and this is returned so calls can be chained.
		return this;
	}
}
