/*
 * Builds the MFeedback request, whose one parameter is the content text, and optionally sends it.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMFeedback extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String content) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MFeedback", new String[][] { { "content", content } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String content) {
		UpdateOne update = get(context, parent, method, content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Records content through get with null context, parent and method, ignores the returned
	 * UpdateOne and returns this so calls can be chained.
	 */
	public ApiMFeedback set(String content) {
		get(null, null, null, content);
		return this;
	}
}
