/*
 * Builds the MGetMobileMsg request from a phone string and a numeric type. The type is converted
 * with Util.number2String before it goes into the string parameter pairs.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetMobileMsg extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String phone, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MGetMobileMsg", new String[][] {
				{ "phone", phone },
				{ "type", com.mdx.framework.utility.Util.number2String(type) } });
		return initUpdateOne(update);
	}

	/**
	 * load builds the request through get, which stores the context and parent, and then hands
	 * that one UpdateOne to ApiManager.Load.
	 */
	public UpdateOne load(Context context, Object parent, String method, String phone, Double type) {
		UpdateOne update = get(context, parent, method, phone, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMGetMobileMsg set(String phone, Double type) {
		get(null, null, null, phone, type);
		return this;
	}
}
