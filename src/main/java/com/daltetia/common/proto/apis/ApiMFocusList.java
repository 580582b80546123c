/*
 * Builds the MFocusList request from a code string and a numeric type. The type is turned into a
 * string with Util.number2String, because every parameter value goes in as a string pair.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMFocusList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String code, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MFocusList", new String[][] {
				{ "code", code },
				{ "type", com.mdx.framework.utility.Util.number2String(type) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String code, Double type) {
		UpdateOne update = get(context, parent, method, code, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Calls get with null context, parent and method only to record code and type, then returns
	 * this for chaining.
	 */
	public ApiMFocusList set(String code, Double type) {
		get(null, null, null, code, type);
		return this;
	}
}
