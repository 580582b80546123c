/*
 * Wraps a single "code" value in an "MSysParamByCode" UpdateOne. load builds it through get and
 * passes it to ApiManager.Load, while set builds it with null context, parent and method and
 * returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSysParamByCode extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String code) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MSysParamByCode", new String[][] { { "code", code } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String code) {
		UpdateOne update = get(context, parent, method, code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMSysParamByCode set(String code) {
		get(null, null, null, code);
		return this;
	}
}
