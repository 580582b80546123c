/*
 * Prepares the "MEditCollect" request with the parameters type, mid and operType. The two Double
 * values are turned into strings with Util.number2String before being paired with their keys. load
 * calls get first so that getContext and getParent return the stored values for ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditCollect extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double type, String mid,
			Double operType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MEditCollect", new String[][] {
				{ "type", Util.number2String(type) },
				{ "mid", mid },
				{ "operType", Util.number2String(operType) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, Double type, String mid,
			Double operType) {
		UpdateOne updateOne = get(context, parent, method, type, mid, operType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Builds with null context, parent and method, discards the UpdateOne and returns this for
	 * chaining.
	 */
	public ApiMEditCollect set(Double type, String mid, Double operType) {
		get(null, null, null, type, mid, operType);
		return this;
	}
}
