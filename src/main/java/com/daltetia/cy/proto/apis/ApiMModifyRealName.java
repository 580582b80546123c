/*
 * Builds and sends a request named MModifyRealName with the old and new name, optionally adding a
 * reason and images. Each get overload stores method, context and parent on the inherited state,
 * packs the arguments into an UpdateOne as key/value pairs and returns the result of
 * initUpdateOne. load calls get first, so that ApiManager.Load receives the context and parent
 * that get stored. set passes nulls for those three values and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMModifyRealName extends ApiUpdate {

	/**
	 * The UpdateOne that get builds is discarded here, and only this object is returned for
	 * chaining.
	 */
	public ApiMModifyRealName set(String oldName, String newName,
			String reason, String imgs) {
		get(null, null, null, oldName, newName, reason, imgs);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String oldName, String newName, String reason, String imgs) {
		// This must come before any getContext() or getParent() call, because load reads back
		// whatever these setters recorded.
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The keys are oldName, newName, reason and imgs, in that order, with the strings passed
		// through unchanged.
		UpdateOne one = new UpdateOne(
				"MModifyRealName",
				new String[][] { { "oldName", oldName }, { "newName", newName },
						{ "reason", reason }, { "imgs", imgs }, });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String oldName, String newName, String reason, String imgs) {
		UpdateOne one = get(context, parent, method, oldName, newName, reason,
				imgs);
		// Exactly one request is passed, as a single-element array.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMModifyRealName set(String oldName, String newName) {
		get(null, null, null, oldName, newName);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String oldName, String newName) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The short form leaves out the reason and imgs keys entirely.
		UpdateOne one = new UpdateOne("MModifyRealName", new String[][] {
				{ "oldName", oldName }, { "newName", newName }, });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String oldName, String newName) {
		UpdateOne one = get(context, parent, method, oldName, newName);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

}
