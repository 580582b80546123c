/*
 * Builds and sends an "MGetUnionOrderList" request filtered by a numeric type. It uses the same
 * get, then load or set, pattern as the other request classes.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetUnionOrderList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			java.lang.Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// type is a Double and is sent as text produced by Util.number2String.
		UpdateOne update = new UpdateOne(
				"MGetUnionOrderList",
				new String[][] { { "type",
						com.mdx.framework.utility.Util.number2String(type) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.Double type) {
		UpdateOne update = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Nulls the stored method, context and parent and returns this for chaining.
	 */
	public ApiMGetUnionOrderList set(java.lang.Double type) {
		get(null, null, null, type);
		return this;
	}
}
