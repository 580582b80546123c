/*
 * Builds the "MGetAvailableMeals" request, whose single "type" parameter is the Double argument
 * converted by Util.number2String, and can submit it through ApiManager.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetAvailableMeals extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MGetAvailableMeals",
				new String[][] { new String[] { "type",
						Util.number2String(type) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type) {
		// load depends on get running first, because get stores the context and parent that the
		// next line reads back through getContext and getParent.
		UpdateOne update = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMGetAvailableMeals set(Double type) {
		get(null, null, null, type);
		return this;
	}
}
