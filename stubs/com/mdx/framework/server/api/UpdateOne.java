// Stands in for the outside framework's UpdateOne: one request (API name, key/value pairs, paging).
package com.mdx.framework.server.api;

public class UpdateOne {
	final String apiName;
	final String[][] pairs;
	String method;
	boolean hasPage;
	long page = 1;
	int pageSize = 10;

	public UpdateOne(String apiName, String[][] pairs) {
		this.apiName = apiName;
		this.pairs = pairs;
	}

	public UpdateOne setMethod(String method) {
		this.method = method;
		return this;
	}

	public UpdateOne setPage(long page) {
		this.page = page;
		return this;
	}

	public UpdateOne setPageSize(int pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	public UpdateOne setHaspage(boolean hasPage) {
		this.hasPage = hasPage;
		return this;
	}
}
