/*
 * Builds and sends an MDelMyCourse request with one parameter. get stores method, context and
 * parent and builds the UpdateOne. load sends it with ApiManager.Load after get. set records the
 * parameter with null context.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelMyCourse extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, java.lang.String mid) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);

		UpdateOne mUpdateOne;
		// mid is sent under the key "id", not "mid".
		mUpdateOne = new UpdateOne("MDelMyCourse", new String[][] { { "id", mid }, });
		return super.initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, java.lang.String mid) {
		UpdateOne mUpdateOne = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), mUpdateOne);
		return mUpdateOne;
	}

	/**
	 * 删除我的课程
	 * 
	 * @param mid
	 *            课程id
	 */
	public ApiMDelMyCourse set(java.lang.String mid) {
		get(null, null, null, mid);
		return this;
	}
}
