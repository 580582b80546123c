/*
 * Builds and sends a request named MRechargeToWallet with a numeric type and an amount given as
 * text. get stores method, context and parent, converts type via Util.number2String and returns
 * the result of initUpdateOne. load calls get and sends the one request through ApiManager.Load,
 * and set passes nulls and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRechargeToWallet extends ApiUpdate {

	public ApiMRechargeToWallet set(Double type, String amount) {
		get(null, null, null, type, amount);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			Double type, String amount) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Only type needs conversion; amount is already a String and goes into the pair as it is.
		UpdateOne one = new UpdateOne("MRechargeToWallet", new String[][] {
				{ "type", Util.number2String(type) }, { "amount", amount }, });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type, String amount) {
		UpdateOne one = get(context, parent, method, type, amount);
		// This reuses the context and parent that get has just set on this object.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

}
