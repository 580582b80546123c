/*
 * Builds the MGetSignLogList request for a single month string. get stores method, context and
 * parent and wraps the pair in an UpdateOne. load sends it with ApiManager.Load. set calls get
 * with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetSignLogList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String month) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MGetSignLogList",
				new String[][] { { "month", month } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String month) {
		UpdateOne updateOne = get(context, parent, method, month);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGetSignLogList set(String month) {
		get(null, null, null, month);
		return this;
	}
}
