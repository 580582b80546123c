/*
 * Builds the MNearStoreList request from a sort type and a latitude/longitude pair, with optional
 * category and trade codes. Each get stores method, context and parent, then wraps the values in
 * an UpdateOne. Each load sends it through ApiManager.Load. Each set fills it with null context
 * and returns this. There are two overload sets: five values or three.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMNearStoreList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			Double sortType, String lat, String lng, String cateCode,
			String tradeCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MNearStoreList",
				new String[][] { { "sortType", Util.number2String(sortType) },
						{ "lat", lat }, { "lng", lng },
						{ "cateCode", cateCode }, { "tradeCode", tradeCode } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double sortType, String lat, String lng, String cateCode,
			String tradeCode) {
		UpdateOne updateOne = get(context, parent, method, sortType, lat, lng,
				cateCode, tradeCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	/**
	 * Drops the UpdateOne that get returns and hands back this, so the call can be chained.
	 */
	public ApiMNearStoreList set(Double sortType, String lat,
			String lng, String cateCode, String tradeCode) {
		get(null, null, null, sortType, lat, lng, cateCode, tradeCode);
		return this;
	}
	
	
	/**
	 * The three-value form leaves out the cateCode and tradeCode keys entirely instead of sending
	 * them empty. For example, set(1.0, "30.1", "120.2") builds only the sortType, lat and lng
	 * pairs.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			Double sortType, String lat, String lng) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MNearStoreList",
				new String[][] { { "sortType", Util.number2String(sortType) },
						{ "lat", lat }, { "lng", lng } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double sortType, String lat, String lng) {
		UpdateOne updateOne = get(context, parent, method, sortType, lat, lng);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	
	public ApiMNearStoreList set(Double sortType, String lat,
			String lng) {
		get(null, null, null, sortType, lat, lng);
		return this;
	}
}
