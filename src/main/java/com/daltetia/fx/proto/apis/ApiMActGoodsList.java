/*
 * Prepares the "MActGoodsList" request with a single mid parameter. get stores method, context and
 * parent on the inherited state before building the UpdateOne. load relies on that order, reading
 * those values back for ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMActGoodsList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MActGoodsList", new String[][] { { "mid", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String mid) {
		UpdateOne updateOne = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Discards the UpdateOne and leaves context, parent and method null, returning this for
	 * chaining.
	 */
	public ApiMActGoodsList set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
