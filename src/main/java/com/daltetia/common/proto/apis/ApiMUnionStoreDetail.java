/*
 * Builds a request named "MUnionStoreDetail" with one "id" parameter. get prepares it, and load
 * also passes it to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUnionStoreDetail extends ApiUpdate {

	/**
	 * Stores a null context, parent and method. The UpdateOne that get returns is dropped, and
	 * this object is returned so calls can be chained.
	 */
	public ApiMUnionStoreDetail set(String id) {
		get(null, null, null, id);
		return this;
	}

	public UpdateOne get(Context context, Object list, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(list);
		// The only parameter pair is "id". A null id is passed along as given.
		UpdateOne update = new UpdateOne("MUnionStoreDetail", new String[][] { { "id", id } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object caller, String method, String id) {
		UpdateOne update = get(context, caller, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}
}
