/*
 * Builds the MToPayPromoteFee request from an order id and an amount. get stores method, context
 * and parent and wraps both pairs in an UpdateOne. load sends it with ApiManager.Load. set fills
 * it without a context and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMToPayPromoteFee extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String orderId, Double useMoney) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MToPayPromoteFee",
				new String[][] { { "orderId", orderId },
						{ "useMoney", Util.number2String(useMoney) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String orderId, Double useMoney) {
		UpdateOne updateOne = get(context, parent, method, orderId, useMoney);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMToPayPromoteFee set(String orderId, Double useMoney) {
		get(null, null, null, orderId, useMoney);
		return this;
	}
}
