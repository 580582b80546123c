/*
 * Builds and sends a request named MRechargeCycoin that carries two numeric values, source and
 * credit. get records method, context and parent, converts both Double values to text with
 * Util.number2String, and returns the result of initUpdateOne. load runs get and then passes the
 * request to ApiManager.Load, while set calls get with nulls and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRechargeCycoin extends ApiUpdate {

	public ApiMRechargeCycoin set(Double source, Double credit) {
		get(null, null, null, source, credit);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			Double source, Double credit) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Both numbers are turned into strings here because the pairs array holds only String
		// values.
		UpdateOne one = new UpdateOne("MRechargeCycoin", new String[][] {
				{ "source", Util.number2String(source) },
				{ "credit", Util.number2String(credit) }, });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double source, Double credit) {
		UpdateOne one = get(context, parent, method, source, credit);
		// The context and parent used here are the ones get has just stored, so get must run
		// first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

}
