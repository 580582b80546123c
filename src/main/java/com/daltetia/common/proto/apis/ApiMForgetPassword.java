/*
 * Builds the MForgetPassword request with four string parameters in this order: phone, code,
 * password and deviceType. load runs get first, so the context and parent it stores are the ones
 * used by ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMForgetPassword extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String phone, String code,
			String password, String deviceType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MForgetPassword", new String[][] {
				{ "phone", phone },
				{ "code", code },
				{ "password", password },
				{ "deviceType", deviceType } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String phone, String code,
			String password, String deviceType) {
		UpdateOne update = get(context, parent, method, phone, code, password, deviceType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Records all four values through get with null context, parent and method, discards the
	 * UpdateOne and returns this for chaining.
	 */
	public ApiMForgetPassword set(String phone, String code, String password, String deviceType) {
		get(null, null, null, phone, code, password, deviceType);
		return this;
	}
}
