/*
 * Builds the MGetTwoPrice request with two string parameters, ids and couponId, in that order.
 * load creates the request through get and then sends it.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetTwoPrice extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String ids, String couponId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MGetTwoPrice", new String[][] {
				{ "ids", ids },
				{ "couponId", couponId } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String ids, String couponId) {
		UpdateOne update = get(context, parent, method, ids, couponId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Records ids and couponId through get with null context, parent and method, then returns this
	 * for chaining.
	 */
	public ApiMGetTwoPrice set(String ids, String couponId) {
		get(null, null, null, ids, couponId);
		return this;
	}
}
