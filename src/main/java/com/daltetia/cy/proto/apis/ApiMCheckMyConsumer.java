/*
 * Builds and sends an MCheckMyConsumer request carrying a single targetKey pair. get stores
 * method, context and parent before initUpdateOne. load then sends the result with
 * ApiManager.Load, using the stored values. set records targetKey with null context.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCheckMyConsumer extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, java.lang.String targetKey) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);

		UpdateOne mUpdateOne;
		// targetKey is placed in the pair as given, null included.
		mUpdateOne = new UpdateOne("MCheckMyConsumer", new String[][] { { "targetKey", targetKey }, });
		return super.initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, java.lang.String targetKey) {
		UpdateOne mUpdateOne = get(context, parent, method, targetKey);
		ApiManager.Load(getContext(), getParent(), mUpdateOne);
		return mUpdateOne;
	}

	/**
	 * 
	 * 
	 * @param targetKey
	 *            目标key
	 */
	public ApiMCheckMyConsumer set(java.lang.String targetKey) {
		get(null, null, null, targetKey);
		// set returns this, and the context, parent and method it stored are null.
		return this;
	}
}
