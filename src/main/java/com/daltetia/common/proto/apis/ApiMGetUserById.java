/*
 * Builds and sends an "MGetUserById" request whose only parameter is targetId. get stores method,
 * context and parent, load passes the built UpdateOne to ApiManager.Load, and set fills only the
 * parameter.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetUserById extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String targetId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MGetUserById",
				new String[][] { { "targetId", targetId } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String targetId) {
		// get must run first so that getContext and getParent on the next line return this call's
		// values.
		UpdateOne update = get(context, parent, method, targetId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMGetUserById set(java.lang.String targetId) {
		get(null, null, null, targetId);
		return this;
	}
}
