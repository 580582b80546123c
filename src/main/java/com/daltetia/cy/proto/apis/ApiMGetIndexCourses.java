/*
 * Builds the "MGetIndexCourses" request either with a keyword and a numeric location or with no
 * parameters, and can submit it through ApiManager. Every path goes through one of the two get
 * overloads, which set the inherited method, context and parent before creating the UpdateOne and
 * passing it to initUpdateOne.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetIndexCourses extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String keyword, Double location) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// keyword is sent as given, while location is a Double converted by Util.number2String;
		// the two pairs are sent in this order.
		UpdateOne update = new UpdateOne("MGetIndexCourses",
				new String[][] {
						new String[] { "keyword", keyword },
						new String[] { "location",
								Util.number2String(location) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String keyword, Double location) {
		UpdateOne update = get(context, parent, method, keyword, location);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMGetIndexCourses set(String keyword, Double location) {
		get(null, null, null, keyword, location);
		return this;
	}

	/**
	 * Overload with an empty parameter array, so neither keyword nor location is sent.
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MGetIndexCourses",
				new String[][] {});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne update = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMGetIndexCourses set() {
		get(null, null, null);
		return this;
	}
}
