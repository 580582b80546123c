/*
 * Builds the MApplyStoreOfUser request as an UpdateOne of name/value pairs, and can also dispatch
 * it. Each get records method, context and parent on this instance, packs the arguments into pairs
 * and returns what initUpdateOne gives back. Each load runs the matching get, then passes that
 * single request to ApiManager.Load. Each set runs get with null context, parent and method and
 * returns this. Every method comes in two forms: one that sends agencyId and one that leaves it
 * out.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMApplyStoreOfUser extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String storeName, String agencyId, String organization,
			String licenseNo, String phone, String verifyCode) {
		// The setters run before the request is built; load calls getContext() and getParent()
		// only after get has run them.
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The pairs go out in this order, with agencyId as the second of six keys.
		UpdateOne updateOne = new UpdateOne("MApplyStoreOfUser",
				new String[][] { { "storeName", storeName },
						{ "agencyId", agencyId },
						{ "organization", organization },
						{ "licenseNo", licenseNo }, { "phone", phone },
						{ "verifyCode", verifyCode } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String storeName, String agencyId, String organization,
			String licenseNo, String phone, String verifyCode) {
		UpdateOne updateOne = get(context, parent, method, storeName, agencyId,
				organization, licenseNo, phone, verifyCode);
		// The request is wrapped in a one-element array, and the same UpdateOne is returned to the
		// caller.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * The UpdateOne that get returns is dropped, and only this is returned, so calls can be
	 * chained.
	 */
	public ApiMApplyStoreOfUser set(String storeName, String agencyId,
			String organization, String licenseNo, String phone,
			String verifyCode) {
		get(null, null, null, storeName, agencyId, organization, licenseNo,
				phone, verifyCode);
		return this;
	}
	
	
	/**
	 * Takes one String fewer than the first get and sends five pairs with no agencyId key. Java
	 * picks between the two by argument count: five strings after method select this one, six
	 * select the other.
	 */
	public UpdateOne get(Context context, Object parent, String method,
			String storeName, String organization, String licenseNo,
			String phone, String verifyCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MApplyStoreOfUser",
				new String[][] { { "storeName", storeName },
						{ "organization", organization },
						{ "licenseNo", licenseNo }, { "phone", phone },
						{ "verifyCode", verifyCode } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String storeName, String organization, String licenseNo,
			String phone, String verifyCode) {
		UpdateOne updateOne = get(context, parent, method, storeName,
				organization, licenseNo, phone, verifyCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * For example, set("Shop", "Org", "L1", "P", "C") lands here and builds storeName,
	 * organization, licenseNo, phone and verifyCode pairs, with no agencyId.
	 */
	public ApiMApplyStoreOfUser set(String storeName,
			String organization, String licenseNo, String phone,
			String verifyCode) {
		get(null, null, null, storeName,organization, licenseNo,
				phone, verifyCode);
		return this;
	}
}
