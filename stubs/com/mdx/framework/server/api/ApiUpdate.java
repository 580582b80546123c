// Stands in for the outside framework's ApiUpdate: base of the ApiM* request builders.
package com.mdx.framework.server.api;

import android.content.Context;

public class ApiUpdate {
	private String method;
	private Context context;
	private Object parent;
	private boolean hasPage;
	private UpdateOne updateOne;

	public void setMethod(String method) {
		this.method = method;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setParent(Object parent) {
		this.parent = parent;
	}

	public Context getContext() {
		return context;
	}

	public Object getParent() {
		return parent;
	}

	public void setHasPage(boolean hasPage) {
		this.hasPage = hasPage;
	}

	public UpdateOne getUpdateOne() {
		return updateOne;
	}

	protected UpdateOne initUpdateOne(UpdateOne update) {
		update.method = method;
		update.hasPage = hasPage;
		updateOne = update;
		return update;
	}
}
