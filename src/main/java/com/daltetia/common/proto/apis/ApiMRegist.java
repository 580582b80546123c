/*
 * Builds an "MRegist" UpdateOne from seven string values and either returns it or hands it to
 * ApiManager.Load. get does the building, and load and set both go through get, so context, parent
 * and method are set before any request object exists.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMRegist extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String account,
			String password, String chiefId, String phone, String code, String deviceType,
			String deviceToken) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Each value is paired with its key exactly as received; a null argument is not filtered
		// out and becomes a null value in its pair.
		UpdateOne update = new UpdateOne("MRegist", new String[][] {
				{ "account", account },
				{ "password", password },
				{ "chiefId", chiefId },
				{ "phone", phone },
				{ "code", code },
				{ "deviceType", deviceType },
				{ "deviceToken", deviceToken } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String account,
			String password, String chiefId, String phone, String code, String deviceType,
			String deviceToken) {
		UpdateOne update = get(context, parent, method, account, password, chiefId, phone, code,
				deviceType, deviceToken);
		// getContext() and getParent() are called only after get has set context and parent on the
		// line above, so this order has to stay.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMRegist set(String account, String password, String chiefId, String phone,
			String code, String deviceType, String deviceToken) {
		get(null, null, null, account, password, chiefId, phone, code, deviceType, deviceToken);
		return this;
	}
}
