/*
 * Builds the MMyCouponList request. Its only parameter is a numeric type, which Util.number2String
 * turns into the string value.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMMyCouponList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MMyCouponList", new String[][] {
				{ "type", com.mdx.framework.utility.Util.number2String(type) } });
		return initUpdateOne(update);
	}

	/**
	 * load calls get first so that the stored context and parent are the ones passed to
	 * ApiManager.Load along with this one request.
	 */
	public UpdateOne load(Context context, Object parent, String method, Double type) {
		UpdateOne update = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMMyCouponList set(Double type) {
		get(null, null, null, type);
		return this;
	}
}
