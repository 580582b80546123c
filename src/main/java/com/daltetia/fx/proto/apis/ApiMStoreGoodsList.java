/*
 * Builds the "MStoreGoodsList" request from mid, type, category code, sort type and keyword;
 * Util.number2String turns the two Double values into strings. get stores method, context and
 * parent, load also submits through ApiManager.Load, and set prepares the request with those three
 * null.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreGoodsList extends ApiUpdate {

	/**
	 * The arguments run mid, type, cateCode, sortType, keyword. This order differs from
	 * ApiMGoodsList, where cateCode comes before type, so copied calls need checking.
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid, Double type,
			String cateCode, Double sortType, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MStoreGoodsList", new String[][] {
				{ "mid", mid },
				{ "type", Util.number2String(type) },
				{ "cateCode", cateCode },
				{ "sortType", Util.number2String(sortType) },
				{ "keyword", keyword } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String mid, Double type,
			String cateCode, Double sortType, String keyword) {
		UpdateOne updateOne = get(context, parent, method, mid, type, cateCode, sortType, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMStoreGoodsList set(String mid, Double type, String cateCode, Double sortType,
			String keyword) {
		get(null, null, null, mid, type, cateCode, sortType, keyword);
		return this;
	}
}
