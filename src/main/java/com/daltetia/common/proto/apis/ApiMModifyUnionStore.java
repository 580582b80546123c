/*
 * Builds and sends "MModifyUnionStore" requests, either with store name, remark, lat and lng,
 * address and two image values, or with no parameters at all. Every get stores method, context and
 * parent on the inherited state before wrapping its pairs in an UpdateOne. Each load calls its get
 * and hands the result, with the stored context and parent, to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMModifyUnionStore extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String storeName, java.lang.String storeRemark,
			java.lang.String lat, java.lang.String lng,
			java.lang.String address, java.lang.String img,
			java.lang.String bgImg) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// All seven values are strings passed through unchanged, and each key matches its
		// parameter name.
		UpdateOne update = new UpdateOne(
				"MModifyUnionStore",
				new String[][] { { "storeName", storeName },
						{ "storeRemark", storeRemark }, { "lat", lat },
						{ "lng", lng }, { "address", address },
						{ "img", img }, { "bgImg", bgImg } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String storeName, java.lang.String storeRemark,
			java.lang.String lat, java.lang.String lng,
			java.lang.String address, java.lang.String img,
			java.lang.String bgImg) {
		UpdateOne update = get(context, parent, method, storeName, storeRemark,
				lat, lng, address, img, bgImg);
		// The getters read what get stored on the line above.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMModifyUnionStore set(java.lang.String storeName,
			java.lang.String storeRemark, java.lang.String lat,
			java.lang.String lng, java.lang.String address,
			java.lang.String img, java.lang.String bgImg) {
		get(null, null, null, storeName, storeRemark, lat, lng, address, img,
				bgImg);
		return this;
	}

	/**
	 * This overload builds the UpdateOne with an empty parameter array, so the request names the
	 * endpoint but carries no fields.
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MModifyUnionStore",
				new String[][] {});
		return initUpdateOne(update);
	}

	/**
	 * Same order as the longer load: get stores context and parent before ApiManager.Load reads
	 * them.
	 */
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne update = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * With no parameters to set, this only nulls method, context and parent and returns this.
	 */
	public ApiMModifyUnionStore set() {
		get(null, null, null);
		return this;
	}
}
