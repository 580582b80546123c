/*
 * Builds the MCommentList request with one parameter, mid, and can also send it through
 * ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCommentList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MCommentList", new String[][] { { "mid", mid } });
		return initUpdateOne(update);
	}

	/**
	 * get must run first because it stores the context and parent that getContext and getParent
	 * then read for ApiManager.Load.
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid) {
		UpdateOne update = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMCommentList set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
