/*
 * Builds and sends an "MModifyUnionOrder" request that names an order by id, a numeric type and an
 * extraParam string. get stores method, context and parent before building the UpdateOne, and load
 * forwards it to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMModifyUnionOrder extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String mid, java.lang.Double type,
			java.lang.String extraParam) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// mid is sent under the key "id", and type goes through Util.number2String. extraParam is
		// passed as given.
		UpdateOne update = new UpdateOne(
				"MModifyUnionOrder",
				new String[][] {
						{ "id", mid },
						{ "type",
								com.mdx.framework.utility.Util.number2String(type) },
						{ "extraParam", extraParam } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String mid, java.lang.Double type,
			java.lang.String extraParam) {
		UpdateOne update = get(context, parent, method, mid, type, extraParam);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Resets method, context and parent to null, discards the UpdateOne from get, and returns this
	 * for chaining.
	 */
	public ApiMModifyUnionOrder set(java.lang.String mid,
			java.lang.Double type, java.lang.String extraParam) {
		get(null, null, null, mid, type, extraParam);
		return this;
	}
}
