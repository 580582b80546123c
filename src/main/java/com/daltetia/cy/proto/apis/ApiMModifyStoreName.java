/*
 * Builds and sends a request named MModifyStoreName that carries a store name with old and new
 * licence numbers, and in the longer form also a reason and images. Each get overload records
 * method, context and parent on the inherited ApiUpdate state, wraps the strings in an UpdateOne
 * as ordered key/value pairs and returns the result of initUpdateOne. load must call get before
 * ApiManager.Load because it sends with getContext() and getParent(), which get has just set. set
 * uses null for all three values and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMModifyStoreName extends ApiUpdate {

	/**
	 * Context, parent and method are all null here, and the UpdateOne that get builds is not kept.
	 */
	public ApiMModifyStoreName set(String storeName, String oldLicenceNo,
			String newLicenceNo, String reason, String imgs) {
		get(null, null, null, storeName, oldLicenceNo, newLicenceNo, reason,
				imgs);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String storeName, String oldLicenceNo, String newLicenceNo,
			String reason, String imgs) {
		// The stored method, context and parent stay on the object and are overwritten by the next
		// get call.
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The five pairs run storeName, oldLicenceNo, newLicenceNo, reason, imgs, and the strings
		// are not converted.
		UpdateOne one = new UpdateOne("MModifyStoreName", new String[][] {
				{ "storeName", storeName }, { "oldLicenceNo", oldLicenceNo },
				{ "newLicenceNo", newLicenceNo }, { "reason", reason },
				{ "imgs", imgs }, });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String storeName, String oldLicenceNo, String newLicenceNo,
			String reason, String imgs) {
		UpdateOne one = get(context, parent, method, storeName, oldLicenceNo,
				newLicenceNo, reason, imgs);
		// Only the one request built above is loaded, in a one-element array.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMModifyStoreName set(String storeName, String oldLicenceNo,
			String newLicenceNo) {
		get(null, null, null, storeName, oldLicenceNo, newLicenceNo);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String storeName, String oldLicenceNo, String newLicenceNo) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// This request carries only the three identifying keys; reason and imgs are absent rather
		// than sent as null.
		UpdateOne one = new UpdateOne("MModifyStoreName", new String[][] {
				{ "storeName", storeName }, { "oldLicenceNo", oldLicenceNo },
				{ "newLicenceNo", newLicenceNo }, });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String storeName, String oldLicenceNo, String newLicenceNo) {
		UpdateOne one = get(context, parent, method, storeName, oldLicenceNo,
				newLicenceNo);
		// The sending works the same as in the five-argument load; only the key set differs.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

}
