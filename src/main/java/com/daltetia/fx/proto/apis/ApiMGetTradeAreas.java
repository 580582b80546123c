/*
 * Prepares the "MGetTradeAreas" request with one key, "regionCode", whose value comes from the
 * caller. get records method, context and parent first, load submits the result through
 * ApiManager.Load, and set builds it with those three null.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetTradeAreas extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String regionCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The key string, not the Java parameter name, labels the value in the request.
		UpdateOne updateOne = new UpdateOne("MGetTradeAreas", new String[][] { { "regionCode", regionCode } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String regionCode) {
		UpdateOne updateOne = get(context, parent, method, regionCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGetTradeAreas set(String regionCode) {
		get(null, null, null, regionCode);
		return this;
	}
}
