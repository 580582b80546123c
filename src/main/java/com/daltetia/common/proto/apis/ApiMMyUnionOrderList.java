/*
 * Builds and sends an "MMyUnionOrderList" request filtered by a numeric type, using the same get,
 * then load or set, flow as the other request classes.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMMyUnionOrderList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			java.lang.Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The Double type is turned into text by Util.number2String before it is sent.
		UpdateOne update = new UpdateOne(
				"MMyUnionOrderList",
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
	 * Overwrites method, context and parent with null and returns this for chaining.
	 */
	public ApiMMyUnionOrderList set(java.lang.Double type) {
		get(null, null, null, type);
		return this;
	}
}
