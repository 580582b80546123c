/*
 * Builds the "MExecMobileRecharge" request from an order id and a numeric payType, and can submit
 * it through ApiManager. Every entry point goes through get, which sets method, context and parent
 * on the inherited state before creating the UpdateOne.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMExecMobileRecharge extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String orderId, Double payType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// payType is a Double and is turned into text with Util.number2String so that every
		// parameter value is a string; orderId is sent as given.
		UpdateOne update = new UpdateOne(
				"MExecMobileRecharge",
				new String[][] {
						new String[] { "orderId", orderId },
						new String[] { "payType",
								Util.number2String(payType) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String orderId, Double payType) {
		UpdateOne update = get(context, parent, method, orderId, payType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Runs get with null context, parent and method, drops the UpdateOne it builds and returns
	 * this for chaining.
	 */
	public ApiMExecMobileRecharge set(String orderId, Double payType) {
		get(null, null, null, orderId, payType);
		return this;
	}
}
