/*
 * Builds and sends a request named MRechargeStockCredit with a numeric type and a text total. get
 * records method, context and parent, converts type with Util.number2String and returns the result
 * of initUpdateOne. load runs get and passes the single request to ApiManager.Load, and set calls
 * get with nulls and returns this for chaining.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRechargeStockCredit extends ApiUpdate {

	public ApiMRechargeStockCredit set(Double type, String total) {
		get(null, null, null, type, total);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			Double type, String total) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// type is a Double and must be converted to text, while total already arrives as a String
		// and is passed unchanged.
		UpdateOne one = new UpdateOne("MRechargeStockCredit", new String[][] {
				{ "type", Util.number2String(type) }, { "total", total }, });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type, String total) {
		UpdateOne one = get(context, parent, method, type, total);
		// getContext() and getParent() return what get stored, so get has to run first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

}
