/*
 * Carries an MFileList as one Base64 string under the "file" key of an "MUploadFile" UpdateOne,
 * with get, load and set calling each other in the same way as the other request builders.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;
import android.util.Base64;

import com.daltetia.common.proto.MFileList;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUploadFile extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, MFileList file) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// toByteArray serialises the message, and NO_WRAP keeps the Base64 text on one line. A
		// null file throws NullPointerException here, after the three setters have already run.
		UpdateOne update = new UpdateOne("MUploadFile", new String[][] {
				{ "file", Base64.encodeToString(file.toByteArray(), Base64.NO_WRAP) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method, MFileList file) {
		UpdateOne update = get(context, parent, method, file);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMUploadFile set(MFileList file) {
		get(null, null, null, file);
		return this;
	}
}
