/*
 * Builds and sends "MAddUnionOrder" requests carrying an order's id, contact name, phone, party
 * size, time and, optionally, a remark. Each get stores the method, context and parent on the
 * inherited ApiUpdate state, wraps the named parameters in an UpdateOne and passes it through
 * initUpdateOne. Each load calls get and then hands that UpdateOne, with the stored context and
 * parent, to ApiManager.Load. There are two overload families, one with the remark and one without
 * it.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddUnionOrder extends ApiUpdate {

	/**
	 * The mid argument goes out under the key "id", not "mid". The Double people is turned into
	 * text by Util.number2String before it joins the string pairs.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String mid, java.lang.String linkMan,
			java.lang.String phone, java.lang.Double people,
			java.lang.String time, java.lang.String remark) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne(
				"MAddUnionOrder",
				new String[][] { { "id", mid }, { "linkMan", linkMan },
						{ "phone", phone },
						{ "people", com.mdx.framework.utility.Util.number2String(people) },
						{ "time", time }, { "remark", remark } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String mid, java.lang.String linkMan,
			java.lang.String phone, java.lang.Double people,
			java.lang.String time, java.lang.String remark) {
		UpdateOne update = get(context, parent, method, mid, linkMan, phone,
				people, time, remark);
		// The context and parent are read back through the getters, so this line relies on get
		// having stored them one line earlier.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * set passes null for method, context and parent, which overwrites any values stored earlier
	 * on this object. It drops the UpdateOne that get returns and returns this so calls can be
	 * chained.
	 */
	public ApiMAddUnionOrder set(java.lang.String mid, java.lang.String linkMan,
			java.lang.String phone, java.lang.Double people,
			java.lang.String time, java.lang.String remark) {
		get(null, null, null, mid, linkMan, phone, people, time, remark);
		return this;
	}

	/**
	 * This overload leaves the "remark" key out of the request entirely rather than sending it
	 * empty. Callers choose between the two shapes by arity alone.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String mid, java.lang.String linkMan,
			java.lang.String phone, java.lang.Double people,
			java.lang.String time) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne(
				"MAddUnionOrder",
				new String[][] { { "id", mid }, { "linkMan", linkMan },
						{ "phone", phone },
						{ "people", com.mdx.framework.utility.Util.number2String(people) },
						{ "time", time } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String mid, java.lang.String linkMan,
			java.lang.String phone, java.lang.Double people,
			java.lang.String time) {
		UpdateOne update = get(context, parent, method, mid, linkMan, phone,
				people, time);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMAddUnionOrder set(java.lang.String mid, java.lang.String linkMan,
			java.lang.String phone, java.lang.Double people,
			java.lang.String time) {
		get(null, null, null, mid, linkMan, phone, people, time);
		return this;
	}
}
