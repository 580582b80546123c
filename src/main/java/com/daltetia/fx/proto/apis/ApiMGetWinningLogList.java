/*
 * Builds the MGetWinningLogList request, filtered by a numeric source. get stores method, context
 * and parent and wraps the pair in an UpdateOne. load dispatches it through ApiManager.Load. set
 * builds it with null context and returns this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetWinningLogList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			Double source) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MGetWinningLogList",
				new String[][] { { "source", Util.number2String(source) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double source) {
		UpdateOne updateOne = get(context, parent, method, source);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGetWinningLogList set(Double source) {
		get(null, null, null, source);
		return this;
	}
}
