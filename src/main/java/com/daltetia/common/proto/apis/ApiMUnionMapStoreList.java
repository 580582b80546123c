/*
 * Builds and sends an "MUnionMapStoreList" request with a numeric meter value and a lat and lng
 * position. get stores method, context and parent first, and load hands the built UpdateOne to
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUnionMapStoreList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			java.lang.Double meter, java.lang.String lat, java.lang.String lng) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Only meter is converted, through Util.number2String. lat and lng stay as the strings the
		// caller gives.
		UpdateOne update = new UpdateOne(
				"MUnionMapStoreList",
				new String[][] {
						{ "meter",
								com.mdx.framework.utility.Util
										.number2String(meter) },
						{ "lat", lat }, { "lng", lng } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.Double meter, java.lang.String lat, java.lang.String lng) {
		UpdateOne update = get(context, parent, method, meter, lat, lng);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Resets method, context and parent to null, drops the UpdateOne from get, and returns this.
	 */
	public ApiMUnionMapStoreList set(java.lang.Double meter,
			java.lang.String lat, java.lang.String lng) {
		get(null, null, null, meter, lat, lng);
		return this;
	}
}
