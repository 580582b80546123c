/*
 * Builds the MNotifyList request from two numeric values, type and state. Util.number2String
 * converts each of them before they go into the string parameter pairs, in that order.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMNotifyList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double type, Double state) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MNotifyList", new String[][] {
				{ "type", com.mdx.framework.utility.Util.number2String(type) },
				{ "state", com.mdx.framework.utility.Util.number2String(state) } });
		return initUpdateOne(update);
	}

	/**
	 * get runs first, storing the context and parent that getContext and getParent then return for
	 * ApiManager.Load.
	 */
	public UpdateOne load(Context context, Object parent, String method, Double type, Double state) {
		UpdateOne update = get(context, parent, method, type, state);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMNotifyList set(Double type, Double state) {
		get(null, null, null, type, state);
		return this;
	}
}
