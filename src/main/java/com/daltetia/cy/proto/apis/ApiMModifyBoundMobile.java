/*
 * Builds the "MModifyBoundMobile" request either with old and new mobile numbers, verifyCode,
 * reason and imgs, or with only the two numbers. Each form pairs a get that sets the inherited
 * method, context and parent before creating the UpdateOne with a load that calls it and then
 * ApiManager.Load. Each form also has a set that calls get with nulls and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMModifyBoundMobile extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String oldMobileNo, String newMobileNo, String verifyCode,
			String reason, String imgs) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Five string pairs in the order oldMobileNo, newMobileNo, verifyCode, reason, imgs, each
		// value sent as given with no conversion.
		UpdateOne update = new UpdateOne("MModifyBoundMobile",
				new String[][] {
						new String[] { "oldMobileNo", oldMobileNo },
						new String[] { "newMobileNo", newMobileNo },
						new String[] { "verifyCode", verifyCode },
						new String[] { "reason", reason },
						new String[] { "imgs", imgs } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String oldMobileNo, String newMobileNo, String verifyCode,
			String reason, String imgs) {
		UpdateOne update = get(context, parent, method, oldMobileNo,
				newMobileNo, verifyCode, reason, imgs);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMModifyBoundMobile set(String oldMobileNo, String newMobileNo,
			String verifyCode, String reason, String imgs) {
		get(null, null, null, oldMobileNo, newMobileNo, verifyCode, reason,
				imgs);
		return this;
	}

	/**
	 * Two-number overload: verifyCode, reason and imgs are not sent at all.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String oldMobileNo, String newMobileNo) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MModifyBoundMobile",
				new String[][] {
						new String[] { "oldMobileNo", oldMobileNo },
						new String[] { "newMobileNo", newMobileNo } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String oldMobileNo, String newMobileNo) {
		UpdateOne update = get(context, parent, method, oldMobileNo,
				newMobileNo);
		// Uses the context and parent that get has just stored, so get must come first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMModifyBoundMobile set(String oldMobileNo, String newMobileNo) {
		get(null, null, null, oldMobileNo, newMobileNo);
		return this;
	}
}
