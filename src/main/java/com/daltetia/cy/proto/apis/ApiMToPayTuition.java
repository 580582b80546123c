/*
 * Builds and sends a request named MToPayTuition for an enrollment id, either with useMoney,
 * useCycoin and payType or with payType alone. Each get overload stores method, context and parent
 * on the inherited ApiUpdate state and converts its Double arguments with Util.number2String. It
 * then returns the result of initUpdateOne. load calls get before ApiManager.Load so the stored
 * context and parent are the ones sent. set uses nulls for those three values and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMToPayTuition extends ApiUpdate {

	/**
	 * Context, parent and method are null here, and the UpdateOne from get is not kept.
	 */
	public ApiMToPayTuition set(String enrollId, Double useMoney,
			Double useCycoin, Double payType) {
		get(null, null, null, enrollId, useMoney, useCycoin, payType);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String enrollId, Double useMoney, Double useCycoin, Double payType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The pairs are enrollId, useMoney, useCycoin and payType; all except enrollId go through
		// Util.number2String.
		UpdateOne one = new UpdateOne("MToPayTuition", new String[][] {
				{ "enrollId", enrollId },
				{ "useMoney", Util.number2String(useMoney) },
				{ "useCycoin", Util.number2String(useCycoin) },
				{ "payType", Util.number2String(payType) }, });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String enrollId, Double useMoney, Double useCycoin, Double payType) {
		UpdateOne one = get(context, parent, method, enrollId, useMoney,
				useCycoin, payType);
		// The context and parent come from get's setters, not straight from the arguments.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 * This form omits useMoney and useCycoin from the request.
	 */
	public ApiMToPayTuition set(String enrollId, Double payType) {
		get(null, null, null, enrollId, payType);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String enrollId, Double payType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The two-key form sends only enrollId and the converted payType; the useMoney and
		// useCycoin keys are absent rather than null.
		UpdateOne one = new UpdateOne("MToPayTuition", new String[][] {
				{ "enrollId", enrollId }, { "payType", Util.number2String(payType) }, });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String enrollId, Double payType) {
		UpdateOne one = get(context, parent, method, enrollId, payType);
		// The single request is sent the same way as in the four-value load.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

}
