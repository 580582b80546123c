/*
 * Wraps the "MEnrollCourse" request, sending mid under the key "id". get records method, context
 * and parent through the inherited setters, builds the UpdateOne and runs it through
 * initUpdateOne; load and set both go through get.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMEnrollCourse extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MEnrollCourse",
				new String[][] { new String[] { "id", mid } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String mid) {
		UpdateOne update = get(context, parent, method, mid);
		// Reads the context and parent back through the getters, so it relies on get having just
		// set them.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMEnrollCourse set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
