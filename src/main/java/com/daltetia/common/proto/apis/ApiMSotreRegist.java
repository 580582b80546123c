/*
 * Builds and sends "MSotreRegist" requests with account credentials, a phone and code, a store
 * name, license data and an organization. The longer overload family also carries fxChiefId and
 * licenseImg, and the shorter one omits both keys. In each family, get stores method, context and
 * parent and wraps the string pairs in an UpdateOne. load then calls get and forwards that
 * UpdateOne to ApiManager.Load, and set refreshes only the parameters.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSotreRegist extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String account, java.lang.String passwd,
			java.lang.String fxChiefId, java.lang.String phone,
			java.lang.String code, java.lang.String storeName,
			java.lang.String licenseNo, java.lang.String licenseImg,
			java.lang.String organization) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// All nine values are strings passed as given, in parameter order. fxChiefId sits between
		// passwd and phone here, so an argument swap among these same-typed strings would not be
		// caught by the compiler.
		UpdateOne update = new UpdateOne(
				"MSotreRegist",
				new String[][] { { "account", account },
						{ "passwd", passwd }, { "fxChiefId", fxChiefId },
						{ "phone", phone }, { "code", code },
						{ "storeName", storeName }, { "licenseNo", licenseNo },
						{ "licenseImg", licenseImg },
						{ "organization", organization } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String account, java.lang.String passwd,
			java.lang.String fxChiefId, java.lang.String phone,
			java.lang.String code, java.lang.String storeName,
			java.lang.String licenseNo, java.lang.String licenseImg,
			java.lang.String organization) {
		UpdateOne update = get(context, parent, method, account, passwd,
				fxChiefId, phone, code, storeName, licenseNo, licenseImg,
				organization);
		// Depends on get having stored the context and parent that the getters return.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Passes null for method, context and parent, overwriting the stored values, discards the
	 * built UpdateOne, and returns this.
	 */
	public ApiMSotreRegist set(java.lang.String account,
			java.lang.String passwd, java.lang.String fxChiefId,
			java.lang.String phone, java.lang.String code,
			java.lang.String storeName, java.lang.String licenseNo,
			java.lang.String licenseImg, java.lang.String organization) {
		get(null, null, null, account, passwd, fxChiefId, phone, code,
				storeName, licenseNo, licenseImg, organization);
		return this;
	}

	/**
	 * This seven-field form leaves the "fxChiefId" and "licenseImg" keys out of the request
	 * instead of sending them empty.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			java.lang.String account, java.lang.String passwd,
			java.lang.String phone, java.lang.String code,
			java.lang.String storeName, java.lang.String licenseNo,
			java.lang.String organization) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne update = new UpdateOne(
				"MSotreRegist",
				new String[][] { { "account", account },
						{ "passwd", passwd }, { "phone", phone },
						{ "code", code }, { "storeName", storeName },
						{ "licenseNo", licenseNo },
						{ "organization", organization } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			java.lang.String account, java.lang.String passwd,
			java.lang.String phone, java.lang.String code,
			java.lang.String storeName, java.lang.String licenseNo,
			java.lang.String organization) {
		UpdateOne update = get(context, parent, method, account, passwd, phone,
				code, storeName, licenseNo, organization);
		// Same ordering as the longer load: get must run first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * Same null-reset and chaining behavior as the nine-field set.
	 */
	public ApiMSotreRegist set(java.lang.String account,
			java.lang.String passwd, java.lang.String phone,
			java.lang.String code, java.lang.String storeName,
			java.lang.String licenseNo, java.lang.String organization) {
		get(null, null, null, account, passwd, phone, code, storeName,
				licenseNo, organization);
		return this;
	}
}
