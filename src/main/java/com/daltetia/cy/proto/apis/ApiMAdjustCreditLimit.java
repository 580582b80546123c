/*
 * Builds and sends an MAdjustCreditLimit request through ApiUpdate. get stores method, context and
 * parent, then wraps type, amount, reason and imgs as name-value pairs for initUpdateOne. load
 * calls get first, because ApiManager.Load reads the context and parent that get stored. set
 * records the parameters with null context and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAdjustCreditLimit extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, java.lang.Double type, java.lang.String amount,
			java.lang.String reason, java.lang.String imgs) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);

		UpdateOne mUpdateOne;
		// Only type needs Util.number2String because it is a Double. amount stays a string as
		// supplied.
		mUpdateOne = new UpdateOne("MAdjustCreditLimit", new String[][] { { "type", Util.number2String(type) },
				{ "amount", amount }, { "reason", reason }, { "imgs", imgs }, });
		return super.initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, java.lang.Double type, java.lang.String amount,
			java.lang.String reason, java.lang.String imgs) {
		UpdateOne mUpdateOne = get(context, parent, method, type, amount, reason, imgs);
		// getContext and getParent return what get has just set, so this line depends on the call
		// order.
		ApiManager.Load(getContext(), getParent(), mUpdateOne);
		return mUpdateOne;
	}

	/**
	 * 
	 * 
	 * @param type
	 *            类型
	 * @param amount
	 *            改变的额度
	 * @param reason
	 *            理由
	 * @param imgs
	 *            图片
	 */
	public ApiMAdjustCreditLimit set(java.lang.Double type, java.lang.String amount, java.lang.String reason,
			java.lang.String imgs) {
		get(null, null, null, type, amount, reason, imgs);
		return this;
	}
}
