/*
 * Builds and sends an "MUnionLikeSjList" request for a lat and lng position, both passed as
 * strings with no conversion. get stores method, context and parent, and load forwards the
 * UpdateOne to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUnionLikeSjList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String lat, java.lang.String lng) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MUnionLikeSjList",
				new String[][] { { "lat", lat }, { "lng", lng } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String lat, java.lang.String lng) {
		UpdateOne update = get(context, parent, method, lat, lng);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Passes null for method, context and parent, so any stored values are replaced, and returns
	 * this for chaining.
	 */
	public ApiMUnionLikeSjList set(java.lang.String lat, java.lang.String lng) {
		get(null, null, null, lat, lng);
		return this;
	}
}
