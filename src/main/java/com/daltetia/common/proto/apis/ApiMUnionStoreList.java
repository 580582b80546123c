/*
 * Builds "MUnionStoreList" requests in two shapes: one with category code, trade code, location
 * and sort, and one with location and sort only. Each shape has three methods. set fills the
 * request without a context and returns this for chaining. get stores method, context and parent,
 * then runs the UpdateOne through initUpdateOne. load calls get and then hands the UpdateOne to
 * ApiManager.Load with the stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUnionStoreList extends ApiUpdate {

	public ApiMUnionStoreList set(String cateCode, String tradeCode, String lat, String lng, Double sortType) {
		get(null, null, null, cateCode, tradeCode, lat, lng, sortType);
		return this;
	}

	public UpdateOne get(Context context, Object list, String method, String cateCode, String tradeCode, String lat,
			String lng, Double sortType) {
		setMethod(method);
		setContext(context);
		setParent(list);
		// Only sortType is converted, through Util.number2String. The other values are passed as
		// given, in this pair order.
		UpdateOne update = new UpdateOne("MUnionStoreList", new String[][] { { "cateCode", cateCode },
				{ "tradeCode", tradeCode }, { "lat", lat }, { "lng", lng }, { "sortType", Util.number2String(sortType) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object caller, String method, String cateCode, String tradeCode, String lat,
			String lng, Double sortType) {
		UpdateOne update = get(context, caller, method, cateCode, tradeCode, lat, lng, sortType);
		// Reads getContext() and getParent() rather than the arguments, so it depends on get
		// having just stored them.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMUnionStoreList set(String lat, String lng, Double sortType) {
		get(null, null, null, lat, lng, sortType);
		return this;
	}

	public UpdateOne get(Context context, Object list, String method, String lat, String lng, Double sortType) {
		setMethod(method);
		setContext(context);
		setParent(list);
		// The cateCode and tradeCode pairs are left out entirely, not sent as empty values.
		UpdateOne update = new UpdateOne("MUnionStoreList", new String[][] { { "lat", lat }, { "lng", lng },
				{ "sortType", Util.number2String(sortType) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object caller, String method, String lat, String lng, Double sortType) {
		UpdateOne update = get(context, caller, method, lat, lng, sortType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}
}
