/*
 * Builds the MLogin request with four string parameters in this order: account, password,
 * deviceType and deviceToken. load builds the request through get, which stores the context,
 * parent and method on this object, and then passes the request to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMLogin extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String account,
			String password, String deviceType, String deviceToken) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MLogin", new String[][] {
				{ "account", account },
				{ "password", password },
				{ "deviceType", deviceType },
				{ "deviceToken", deviceToken } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String account,
			String password, String deviceType, String deviceToken) {
		UpdateOne update = get(context, parent, method, account, password, deviceType, deviceToken);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Records the four login values through get with null context, parent and method, discards the
	 * UpdateOne and returns this for chaining.
	 */
	public ApiMLogin set(String account, String password, String deviceType, String deviceToken) {
		get(null, null, null, account, password, deviceType, deviceToken);
		return this;
	}
}
