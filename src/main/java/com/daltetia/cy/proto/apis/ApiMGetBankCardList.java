/*
 * Builds the "MGetBankCardList" request in two forms: one sends the usage string under "usage",
 * the other sends no parameters. Both forms follow the same three steps: get sets method, context
 * and parent, load calls get and then ApiManager.Load, and set calls get with nulls and returns
 * this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetBankCardList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String usage) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MGetBankCardList",
				new String[][] { new String[] { "usage", usage } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String usage) {
		UpdateOne update = get(context, parent, method, usage);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMGetBankCardList set(String usage) {
		get(null, null, null, usage);
		return this;
	}

	/**
	 * No-argument overload: the empty array means the request carries no parameter pairs at all,
	 * rather than a "usage" pair with a null value.
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne("MGetBankCardList",
				new String[][] {});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne update = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMGetBankCardList set() {
		get(null, null, null);
		return this;
	}
}
