/*
 * Packs nickName, headImg, sex and birthday into an "MUpdateUser" UpdateOne. get records context,
 * parent and method and then builds the request, load builds through get and hands the result to
 * ApiManager.Load, and set builds with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUpdateUser extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String nickName,
			String headImg, String sex, String birthday) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// All four values are strings passed as received, so a null argument becomes a null value
		// under its key.
		UpdateOne update = new UpdateOne("MUpdateUser", new String[][] {
				{ "nickName", nickName },
				{ "headImg", headImg },
				{ "sex", sex },
				{ "birthday", birthday } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, String nickName,
			String headImg, String sex, String birthday) {
		UpdateOne update = get(context, parent, method, nickName, headImg, sex, birthday);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMUpdateUser set(String nickName, String headImg, String sex, String birthday) {
		get(null, null, null, nickName, headImg, sex, birthday);
		return this;
	}
}
