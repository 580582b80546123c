/*
 * Builds and sends the MChangePassword request with oldPassword and newPassword as its two
 * parameters. The load method calls get first, so the context and parent that get stores are the
 * ones passed on to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMChangePassword extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String oldPassword,
			String newPassword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MChangePassword", new String[][] {
				{ "oldPassword", oldPassword },
				{ "newPassword", newPassword } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String oldPassword,
			String newPassword) {
		UpdateOne update = get(context, parent, method, oldPassword, newPassword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Calls get with a null context, parent and method only to record the two passwords, discards
	 * the UpdateOne and returns this for chaining.
	 */
	public ApiMChangePassword set(String oldPassword, String newPassword) {
		get(null, null, null, oldPassword, newPassword);
		return this;
	}
}
