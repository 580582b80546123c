/*
 * Builds the MFinishPay request with a single ids string parameter; load builds it through get and
 * then sends it.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMFinishPay extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String ids) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MFinishPay", new String[][] { { "ids", ids } });
		return initUpdateOne(update);
	}

	/**
	 * The order matters: get stores the context and parent before getContext and getParent read
	 * them for ApiManager.Load.
	 */
	public UpdateOne load(Context context, Object parent, String method, String ids) {
		UpdateOne update = get(context, parent, method, ids);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMFinishPay set(String ids) {
		get(null, null, null, ids);
		return this;
	}
}
