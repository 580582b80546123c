/*
 * Builds an "MToPay" UpdateOne from ids, useMoney, couponId and payType. load reuses get and
 * passes its result to ApiManager.Load, and set runs get with null context, parent and method and
 * returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMToPay extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String ids, Double useMoney,
			String couponId, Double payType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The two Double arguments are turned into strings by the framework's number2String before
		// pairing, while ids and couponId go in unchanged.
		UpdateOne update = new UpdateOne("MToPay", new String[][] {
				{ "ids", ids },
				{ "useMoney", com.mdx.framework.utility.Util.number2String(useMoney) },
				{ "couponId", couponId },
				{ "payType", com.mdx.framework.utility.Util.number2String(payType) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String ids,
			Double useMoney, String couponId, Double payType) {
		UpdateOne update = get(context, parent, method, ids, useMoney, couponId, payType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMToPay set(String ids, Double useMoney, String couponId, Double payType) {
		get(null, null, null, ids, useMoney, couponId, payType);
		return this;
	}
}
