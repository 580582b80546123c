/*
 * Builds the "MGetTopicList" request either with cateCode, type and keyword or with no parameters,
 * and can submit it through ApiManager. Each of the two get overloads sets the inherited method,
 * context and parent before building. The load and set overloads that match each get simply call
 * it, and load then passes the update to ApiManager.Load.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetTopicList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String cateCode, Double type, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Only type is numeric and goes through Util.number2String; the pairs are sent in the
		// order cateCode, type, keyword.
		UpdateOne update = new UpdateOne("MGetTopicList",
				new String[][] { new String[] { "cateCode", cateCode },
						new String[] { "type", Util.number2String(type) },
						new String[] { "keyword", keyword } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String cateCode, Double type, String keyword) {
		UpdateOne update = get(context, parent, method, cateCode, type, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMGetTopicList set(String cateCode, Double type, String keyword) {
		get(null, null, null, cateCode, type, keyword);
		return this;
	}

	/**
	 * The empty array sends none of the three filters.
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MGetTopicList",
				new String[][] {});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne update = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMGetTopicList set() {
		get(null, null, null);
		return this;
	}
}
