/*
 * Builds the "MGetWorkSheetList" request with one "state" parameter, a Double converted by
 * Util.number2String, and can submit it through ApiManager.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetWorkSheetList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			Double state) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MGetWorkSheetList",
				new String[][] { new String[] { "state",
						Util.number2String(state) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double state) {
		UpdateOne update = get(context, parent, method, state);
		// Sends a one-element array built from get's result, using the context and parent that get
		// has just set.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Drops get's result and returns this.
	 */
	public ApiMGetWorkSheetList set(Double state) {
		get(null, null, null, state);
		return this;
	}
}
