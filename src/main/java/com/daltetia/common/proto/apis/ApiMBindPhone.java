/*
 * Builds and sends an "MBindPhone" request with a phone number and a code. get stores method,
 * context and parent first, load forwards the built UpdateOne to ApiManager.Load, and set
 * refreshes the parameters with nulls for the rest.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMBindPhone extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String phone, java.lang.String code) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MBindPhone",
				new String[][] { { "phone", phone }, { "code", code } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String phone, java.lang.String code) {
		UpdateOne update = get(context, parent, method, phone, code);
		// Relies on get having stored the context and parent that the getters return.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMBindPhone set(java.lang.String phone, java.lang.String code) {
		get(null, null, null, phone, code);
		return this;
	}
}
