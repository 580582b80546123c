/*
 * Builds the MFinishWiningLog request from four strings. get stores method, context and parent on
 * this instance and wraps the values in an UpdateOne. load sends that request through
 * ApiManager.Load. set calls get with nulls and returns this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMFinishWiningLog extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String mid, String name, String phone, String address) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MFinishWiningLog",
				new String[][] { { "id", mid }, { "name", name },
						{ "phone", phone }, { "address", address } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String mid, String name, String phone, String address) {
		UpdateOne updateOne = get(context, parent, method, mid, name, phone,
				address);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMFinishWiningLog set(String mid, String name, String phone,
			String address) {
		get(null, null, null, mid, name, phone, address);
		return this;
	}
}
