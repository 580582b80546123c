/*
 * Builds the MGetFxUserList request, whose only parameter is a numeric level. get stores method,
 * context and parent and wraps the pair in an UpdateOne. load dispatches it through
 * ApiManager.Load. set fills it without a context and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetFxUserList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			Double level) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MGetFxUserList",
				new String[][] { { "level", Util.number2String(level) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double level) {
		UpdateOne updateOne = get(context, parent, method, level);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGetFxUserList set(Double level) {
		get(null, null, null, level);
		return this;
	}
}
