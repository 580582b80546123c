/*
 * Builds and sends "MAmbStoreList" requests that ask for stores near a lat and lng position with a
 * sort type. One overload family also filters by cateCode and tradeCode, and a shorter one sends
 * only position and sort. In both families get stores method, context and parent before building
 * the UpdateOne, and load forwards that UpdateOne to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAmbStoreList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String cateCode, java.lang.String tradeCode,
			java.lang.String lat, java.lang.String lng,
			java.lang.Double sortType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Only sortType is numeric. It is converted with Util.number2String, while cateCode,
		// tradeCode, lat and lng are passed as given.
		UpdateOne update = new UpdateOne(
				"MAmbStoreList",
				new String[][] {
						{ "cateCode", cateCode },
						{ "tradeCode", tradeCode },
						{ "lat", lat },
						{ "lng", lng },
						{
								"sortType",
								com.mdx.framework.utility.Util
										.number2String(sortType) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String cateCode, java.lang.String tradeCode,
			java.lang.String lat, java.lang.String lng,
			java.lang.Double sortType) {
		UpdateOne update = get(context, parent, method, cateCode, tradeCode,
				lat, lng, sortType);
		// Reads the context and parent that get stored just before.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMAmbStoreList set(java.lang.String cateCode,
			java.lang.String tradeCode, java.lang.String lat,
			java.lang.String lng, java.lang.Double sortType) {
		get(null, null, null, cateCode, tradeCode, lat, lng, sortType);
		return this;
	}

	/**
	 * This overload omits the "cateCode" and "tradeCode" keys from the request instead of sending
	 * them empty.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String lat, java.lang.String lng, java.lang.Double sortType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne(
				"MAmbStoreList",
				new String[][] {
						{ "lat", lat },
						{ "lng", lng },
						{
								"sortType",
								com.mdx.framework.utility.Util
										.number2String(sortType) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String lat, java.lang.String lng, java.lang.Double sortType) {
		UpdateOne update = get(context, parent, method, lat, lng, sortType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Like the longer set, this resets method, context and parent to null and returns this for
	 * chaining.
	 */
	public ApiMAmbStoreList set(java.lang.String lat, java.lang.String lng,
			java.lang.Double sortType) {
		get(null, null, null, lat, lng, sortType);
		return this;
	}
}
