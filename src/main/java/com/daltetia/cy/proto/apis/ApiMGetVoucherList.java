/*
 * Builds the "MGetVoucherList" request with or without a numeric "type" parameter, and can submit
 * it through ApiManager. Every path runs a get overload that first sets method, context and
 * parent, then wraps the UpdateOne through initUpdateOne.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetVoucherList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MGetVoucherList",
				new String[][] { new String[] { "type",
						Util.number2String(type) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type) {
		UpdateOne update = get(context, parent, method, type);
		// Reads the context and parent back through the getters, so this line must follow get.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMGetVoucherList set(Double type) {
		get(null, null, null, type);
		return this;
	}

	/**
	 * Parameterless overload: the pair array is empty, so no type is sent.
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MGetVoucherList",
				new String[][] {});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne update = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Builds with null context, parent and method and returns this for chaining.
	 */
	public ApiMGetVoucherList set() {
		get(null, null, null);
		return this;
	}
}
