/*
 * Builds and sends an MDistributeCredit request through ApiUpdate. get stores method, context and
 * parent, wraps targetId, amount, remark and rate as pairs, and returns initUpdateOne's result.
 * load calls get before ApiManager.Load, which reads the stored context and parent. set records
 * the four values with null context and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDistributeCredit extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, java.lang.String targetId, java.lang.String amount,
			java.lang.String remark, java.lang.String rate) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);

		UpdateOne mUpdateOne;
		// All four values are strings, so none goes through Util.number2String. Whatever format
		// amount and rate arrive in is exactly what gets sent.
		mUpdateOne = new UpdateOne("MDistributeCredit", new String[][] { { "targetId", targetId }, { "amount", amount },
				{ "remark", remark }, { "rate", rate }, });
		return super.initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, java.lang.String targetId, java.lang.String amount,
			java.lang.String remark, java.lang.String rate) {
		UpdateOne mUpdateOne = get(context, parent, method, targetId, amount, remark, rate);
		// Relies on get on the line above having stored the context and parent that the getters
		// return.
		ApiManager.Load(getContext(), getParent(), mUpdateOne);
		return mUpdateOne;
	}

	/**
	 * 
	 * 
	 * @param targetId
	 *            目标id
	 * @param amount
	 *            发放金额
	 * @param remark
	 *            备注
	 * @param rate
	 *            利率
	 */
	public ApiMDistributeCredit set(java.lang.String targetId, java.lang.String amount, java.lang.String remark,
			java.lang.String rate) {
		get(null, null, null, targetId, amount, remark, rate);
		return this;
	}
}
