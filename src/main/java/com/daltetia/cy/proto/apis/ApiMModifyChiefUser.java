/*
 * Builds and sends a request named MModifyChiefUser that carries an old and a new chief id, either
 * alone or with a reason, images and an sxFee. Each get overload first stores method, context and
 * parent on the inherited ApiUpdate state. It then packs the arguments into an UpdateOne as
 * ordered key/value pairs and returns the result of initUpdateOne. load runs get and passes that
 * one request to ApiManager.Load, while set runs get with null context, parent and method and
 * returns this for chaining.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMModifyChiefUser extends ApiUpdate {

	/**
	 * Context, parent and method are passed as null, so this only builds the request; the
	 * UpdateOne that get returns is discarded.
	 */
	public ApiMModifyChiefUser set(String oldChiefId, String newChiefId,
			String reason, String imgs, String sxFee) {
		get(null, null, null, oldChiefId, newChiefId, reason, imgs, sxFee);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String oldChiefId, String newChiefId, String reason, String imgs,
			String sxFee) {
		// These setters run before the request is built because load reads the values back through
		// getContext() and getParent().
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The pairs go in the order oldChiefId, newChiefId, reason, imgs, sxFee, and each string
		// is placed as given without conversion.
		UpdateOne one = new UpdateOne(
				"MModifyChiefUser",
				new String[][] { { "oldChiefId", oldChiefId },
						{ "newChiefId", newChiefId }, { "reason", reason },
						{ "imgs", imgs }, { "sxFee", sxFee }, });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String oldChiefId, String newChiefId, String reason, String imgs,
			String sxFee) {
		UpdateOne one = get(context, parent, method, oldChiefId, newChiefId,
				reason, imgs, sxFee);
		// The context and parent come from what get has just stored, and the single request is
		// wrapped in a one-element array.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMModifyChiefUser set(String oldChiefId, String newChiefId) {
		get(null, null, null, oldChiefId, newChiefId);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String oldChiefId, String newChiefId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// This request has no reason, imgs or sxFee keys at all, rather than carrying them as
		// null.
		UpdateOne one = new UpdateOne("MModifyChiefUser", new String[][] {
				{ "oldChiefId", oldChiefId }, { "newChiefId", newChiefId }, });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String oldChiefId, String newChiefId) {
		UpdateOne one = get(context, parent, method, oldChiefId, newChiefId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

}
