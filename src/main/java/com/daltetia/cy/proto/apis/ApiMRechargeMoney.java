/*
 * Builds and sends a request named MRechargeMoney with a numeric type and a total given as text.
 * get stores method, context and parent, converts type through Util.number2String, and returns the
 * result of initUpdateOne. load calls get and then loads the one request through ApiManager.Load,
 * and set uses null context, parent and method and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRechargeMoney extends ApiUpdate {

	public ApiMRechargeMoney set(Double type, String total) {
		get(null, null, null, type, total);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			Double type, String total) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Only type is converted, and total is already a String and goes in as given.
		UpdateOne one = new UpdateOne("MRechargeMoney", new String[][] {
				{ "type", Util.number2String(type) }, { "total", total }, });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type, String total) {
		UpdateOne one = get(context, parent, method, type, total);
		// This depends on get having set the context and parent immediately before.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

}
