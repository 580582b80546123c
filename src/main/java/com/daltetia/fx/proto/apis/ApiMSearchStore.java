/*
 * Builds the "MSearchStore" request with one parameter, "keyword". get records method, context and
 * parent, load also hands the request to ApiManager.Load, and set prepares it with those three
 * null.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSearchStore extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MSearchStore", new String[][] { { "keyword", keyword } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String keyword) {
		UpdateOne updateOne = get(context, parent, method, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Returns this so the prepared instance can be used in a chain.
	 */
	public ApiMSearchStore set(String keyword) {
		get(null, null, null, keyword);
		return this;
	}
}
