/*
 * Builds the "MGoodsList" request from five values: category code, type, sort type, keyword and
 * trademark. get stores method, context and parent and wraps the request with initUpdateOne. load
 * also submits it through ApiManager.Load, and set prepares it with those three null.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGoodsList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String cateCode,
			Double type, Double sortType, String keyword, String trademark) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Every value in the parameter array is a String, so Util.number2String converts the two
		// Double arguments; the other values go in unchanged.
		UpdateOne updateOne = new UpdateOne("MGoodsList", new String[][] {
				{ "cateCode", cateCode },
				{ "type", Util.number2String(type) },
				{ "sortType", Util.number2String(sortType) },
				{ "keyword", keyword },
				{ "trademark", trademark } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String cateCode,
			Double type, Double sortType, String keyword, String trademark) {
		UpdateOne updateOne = get(context, parent, method, cateCode, type, sortType, keyword,
				trademark);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGoodsList set(String cateCode, Double type, Double sortType, String keyword,
			String trademark) {
		get(null, null, null, cateCode, type, sortType, keyword, trademark);
		return this;
	}
}
