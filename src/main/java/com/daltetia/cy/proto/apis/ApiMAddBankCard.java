/*
 * Builds, and optionally sends, an MAddBankCard request through the ApiUpdate base. get stores
 * method, context and parent, packs bankId, account, realName and type into name-value pairs, and
 * returns the result of initUpdateOne. load runs get, then passes that UpdateOne to
 * ApiManager.Load. set only records the parameters.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddBankCard extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, java.lang.String bankId, java.lang.String account,
			java.lang.String realName, java.lang.Double type) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);

		UpdateOne mUpdateOne;
		mUpdateOne = new UpdateOne("MAddBankCard", new String[][] { { "bankId", bankId }, { "account", account },
				{ "realName", realName }, { "type", Util.number2String(type) }, });
		return super.initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, java.lang.String bankId, java.lang.String account,
			java.lang.String realName, java.lang.Double type) {
		UpdateOne mUpdateOne = get(context, parent, method, bankId, account, realName, type);
		// Context and parent are read back through the getters, so this relies on get having
		// stored them immediately before.
		ApiManager.Load(getContext(), getParent(), mUpdateOne);
		return mUpdateOne;
	}

	/**
	 * 
	 * 
	 * @param bankId
	 *            开户行id
	 * @param account
	 *            卡号
	 * @param realName
	 *            姓名
	 * @param type
	 *            卡类型
	 */
	public ApiMAddBankCard set(java.lang.String bankId, java.lang.String account, java.lang.String realName,
			java.lang.Double type) {
		get(null, null, null, bankId, account, realName, type);
		// The UpdateOne built by get is not kept, and context, parent and method are left null.
		// Returning this allows chained calls.
		return this;
	}
}
