/*
 * Builds and sends a request named MToPaySheetSxFee for a sheet id, with three numeric values:
 * useMoney, useCycoin and payType. get stores method, context and parent on the inherited state,
 * converts each Double to text with Util.number2String, and returns the result of initUpdateOne.
 * load must run get before ApiManager.Load because it sends with the context and parent that get
 * recorded. set calls get with null context, parent and method and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMToPaySheetSxFee extends ApiUpdate {

	/**
	 * The request built by get is discarded here, and only this object is returned.
	 */
	public ApiMToPaySheetSxFee set(String sheetId, Double useMoney,
			Double useCycoin, Double payType) {
		get(null, null, null, sheetId, useMoney, useCycoin, payType);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String sheetId, Double useMoney, Double useCycoin, Double payType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// sheetId is placed as given, while the three numeric fields are each converted to
		// strings, because every pair value must be a String.
		UpdateOne one = new UpdateOne("MToPaySheetSxFee", new String[][] {
				{ "sheetId", sheetId },
				{ "useMoney", Util.number2String(useMoney) },
				{ "useCycoin", Util.number2String(useCycoin) },
				{ "payType", Util.number2String(payType) }, });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String sheetId, Double useMoney, Double useCycoin, Double payType) {
		UpdateOne one = get(context, parent, method, sheetId, useMoney,
				useCycoin, payType);
		// Exactly one request is loaded, wrapped in a single-element array.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

}
