/*
 * Builds and sends "MAuthenization" requests that carry a person's real name, ID card number,
 * trade type, country, region, a start and end date and, optionally, an images value. Each get
 * stores method, context and parent on the inherited state and then wraps the fields in an
 * UpdateOne. Each load calls the matching get and hands the result, with the stored context and
 * parent, to ApiManager.Load. Each set refreshes only the parameters, with nulls for the rest.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAuthenization extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String realName, java.lang.String idCardNo,
			java.lang.String tradeType, java.lang.String country,
			java.lang.String region, java.lang.String startDate,
			java.lang.String endDate, java.lang.String imgs) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// All values are strings passed through unchanged. The dates and imgs are not formatted or
		// checked here, so callers must supply them in whatever form the endpoint accepts.
		UpdateOne update = new UpdateOne(
				"MAuthenization",
				new String[][] { { "realName", realName },
						{ "idCardNo", idCardNo }, { "tradeType", tradeType },
						{ "country", country }, { "region", region },
						{ "startDate", startDate }, { "endDate", endDate },
						{ "imgs", imgs } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String realName, java.lang.String idCardNo,
			java.lang.String tradeType, java.lang.String country,
			java.lang.String region, java.lang.String startDate,
			java.lang.String endDate, java.lang.String imgs) {
		UpdateOne update = get(context, parent, method, realName, idCardNo,
				tradeType, country, region, startDate, endDate, imgs);
		// The getters return what get stored just above, which is why get must run before
		// ApiManager.Load.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Overwrites method, context and parent with null, discards the UpdateOne from get, and
	 * returns this.
	 */
	public ApiMAuthenization set(java.lang.String realName,
			java.lang.String idCardNo, java.lang.String tradeType,
			java.lang.String country, java.lang.String region,
			java.lang.String startDate, java.lang.String endDate,
			java.lang.String imgs) {
		get(null, null, null, realName, idCardNo, tradeType, country, region,
				startDate, endDate, imgs);
		return this;
	}

	/**
	 * This overload omits the "imgs" key entirely and sends seven pairs in the same order as the
	 * longer form.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String realName, java.lang.String idCardNo,
			java.lang.String tradeType, java.lang.String country,
			java.lang.String region, java.lang.String startDate,
			java.lang.String endDate) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne(
				"MAuthenization",
				new String[][] { { "realName", realName },
						{ "idCardNo", idCardNo }, { "tradeType", tradeType },
						{ "country", country }, { "region", region },
						{ "startDate", startDate }, { "endDate", endDate } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String realName, java.lang.String idCardNo,
			java.lang.String tradeType, java.lang.String country,
			java.lang.String region, java.lang.String startDate,
			java.lang.String endDate) {
		UpdateOne update = get(context, parent, method, realName, idCardNo,
				tradeType, country, region, startDate, endDate);
		// Same ordering as the longer load: context and parent come from the get call above.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Same null-reset and chaining behavior as the eight-field set.
	 */
	public ApiMAuthenization set(java.lang.String realName,
			java.lang.String idCardNo, java.lang.String tradeType,
			java.lang.String country, java.lang.String region,
			java.lang.String startDate, java.lang.String endDate) {
		get(null, null, null, realName, idCardNo, tradeType, country, region,
				startDate, endDate);
		return this;
	}
}
