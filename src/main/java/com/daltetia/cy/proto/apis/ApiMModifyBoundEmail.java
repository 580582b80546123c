/*
 * Builds the "MModifyBoundEmail" request in two sizes: old and new email plus reason and imgs, or
 * just the two emails. Each form has a get that sets method, context and parent and then creates
 * the UpdateOne. It also has a load that calls that get and passes the update to ApiManager.Load,
 * and a set that calls get with nulls and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMModifyBoundEmail extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String oldEmail, String newEmail, String reason, String imgs) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// All four values are strings passed unchanged, in the order oldEmail, newEmail, reason,
		// imgs.
		UpdateOne update = new UpdateOne("MModifyBoundEmail",
				new String[][] {
						new String[] { "oldEmail", oldEmail },
						new String[] { "newEmail", newEmail },
						new String[] { "reason", reason },
						new String[] { "imgs", imgs } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String oldEmail, String newEmail, String reason, String imgs) {
		UpdateOne update = get(context, parent, method, oldEmail, newEmail,
				reason, imgs);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMModifyBoundEmail set(String oldEmail, String newEmail,
			String reason, String imgs) {
		get(null, null, null, oldEmail, newEmail, reason, imgs);
		return this;
	}

	/**
	 * Shorter overload: only the two email pairs are sent, so reason and imgs are left out rather
	 * than sent empty.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String oldEmail, String newEmail) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MModifyBoundEmail",
				new String[][] { new String[] { "oldEmail", oldEmail },
						new String[] { "newEmail", newEmail } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String oldEmail, String newEmail) {
		UpdateOne update = get(context, parent, method, oldEmail, newEmail);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMModifyBoundEmail set(String oldEmail, String newEmail) {
		get(null, null, null, oldEmail, newEmail);
		return this;
	}
}
