/*
 * Builds and sends an "MAddUnionOrderComment" request with an id, a score and content text,
 * following the same get, load and set pattern as the other request classes.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddUnionOrderComment extends ApiUpdate {

	/**
	 * The score is a Double converted with Util.number2String, while mid is sent under the key
	 * "id".
	 */
	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String mid, java.lang.Double score, java.lang.String content) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne(
				"MAddUnionOrderComment",
				new String[][] { { "id", mid },
						{ "score", com.mdx.framework.utility.Util.number2String(score) },
						{ "content", content } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String mid, java.lang.Double score, java.lang.String content) {
		UpdateOne update = get(context, parent, method, mid, score, content);
		// Uses the context and parent stored by get on the previous line.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Clears method, context and parent to null and returns this for chaining.
	 */
	public ApiMAddUnionOrderComment set(java.lang.String mid,
			java.lang.Double score, java.lang.String content) {
		get(null, null, null, mid, score, content);
		return this;
	}
}
