/*
 * Builds and sends an "MAddUnionStoreApply" request that carries store details, location, images
 * and owner identity fields. get stores the method, context and parent and wraps eleven string
 * pairs in an UpdateOne. load calls get and passes the result to ApiManager.Load. set refreshes
 * only the parameters and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddUnionStoreApply extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String storeName, java.lang.String storeRemark,
			java.lang.String lat, java.lang.String lng,
			java.lang.String address, java.lang.String img,
			java.lang.String bgImg, java.lang.String bossName,
			java.lang.String idcardNo, java.lang.String phone,
			java.lang.String licenseImg) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Every value is passed through as given, with no numeric conversion, so lat and lng must
		// already be text. Each key matches its parameter name, and the order of pairs follows the
		// parameter order.
		UpdateOne update = new UpdateOne(
				"MAddUnionStoreApply",
				new String[][] { { "storeName", storeName },
						{ "storeRemark", storeRemark }, { "lat", lat },
						{ "lng", lng }, { "address", address },
						{ "img", img }, { "bgImg", bgImg },
						{ "bossName", bossName }, { "idcardNo", idcardNo },
						{ "phone", phone }, { "licenseImg", licenseImg } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String storeName, java.lang.String storeRemark,
			java.lang.String lat, java.lang.String lng,
			java.lang.String address, java.lang.String img,
			java.lang.String bgImg, java.lang.String bossName,
			java.lang.String idcardNo, java.lang.String phone,
			java.lang.String licenseImg) {
		UpdateOne update = get(context, parent, method, storeName, storeRemark,
				lat, lng, address, img, bgImg, bossName, idcardNo, phone,
				licenseImg);
		// Depends on get having just stored the context and parent that the getters read back.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Passing null for method, context and parent overwrites those stored values, and the
	 * UpdateOne built here is not kept.
	 */
	public ApiMAddUnionStoreApply set(java.lang.String storeName,
			java.lang.String storeRemark, java.lang.String lat,
			java.lang.String lng, java.lang.String address,
			java.lang.String img, java.lang.String bgImg,
			java.lang.String bossName, java.lang.String idcardNo,
			java.lang.String phone, java.lang.String licenseImg) {
		get(null, null, null, storeName, storeRemark, lat, lng, address, img,
				bgImg, bossName, idcardNo, phone, licenseImg);
		return this;
	}
}
