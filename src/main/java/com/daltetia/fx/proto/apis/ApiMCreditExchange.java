/*
 * Prepares the "MCreditExchange" request with four string parameters, in the order mid, name,
 * phone and address. get stores method, context and parent before building the UpdateOne. load
 * calls get first so that getContext and getParent return those values for ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCreditExchange extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String mid, String name,
			String phone, String address) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MCreditExchange", new String[][] {
				{ "mid", mid },
				{ "name", name },
				{ "phone", phone },
				{ "address", address } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String mid, String name,
			String phone, String address) {
		UpdateOne updateOne = get(context, parent, method, mid, name, phone, address);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Builds the request with null context, parent and method, discards the UpdateOne and returns
	 * this for chaining.
	 */
	public ApiMCreditExchange set(String mid, String name, String phone, String address) {
		get(null, null, null, mid, name, phone, address);
		return this;
	}
}
