/*
 * Builds and sends MAddTransferVoucher requests through ApiUpdate, with one overload set that
 * includes sxFee and one that leaves it out. In each overload set, get stores method, context and
 * parent, builds the name-value pairs and returns initUpdateOne's result, and load calls the
 * matching get before ApiManager.Load. set fills only the parameters. All values, amounts
 * included, are passed as strings without conversion.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddTransferVoucher extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, java.lang.String bankName, java.lang.String account,
			java.lang.String realName, java.lang.String amount, java.lang.String imgs, java.lang.String sxFee) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		UpdateOne mUpdateOne;
		// Six pairs are sent in this order: bankName, account, realName, amount, imgs and sxFee. A
		// null argument is still placed in its pair.
		mUpdateOne = new UpdateOne("MAddTransferVoucher", new String[][] { { "bankName", bankName },
				{ "account", account }, { "realName", realName }, { "amount", amount }, { "imgs", imgs },
				{ "sxFee", sxFee }, });
		return super.initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, java.lang.String bankName, java.lang.String account,
			java.lang.String realName, java.lang.String amount, java.lang.String imgs, java.lang.String sxFee) {
		UpdateOne mUpdateOne = get(context, parent, method, bankName, account, realName, amount, imgs, sxFee);
		// ApiManager.Load uses the context and parent stored by the get call on the line above, so
		// that call must come first.
		ApiManager.Load(getContext(), getParent(), mUpdateOne);
		return mUpdateOne;
	}

	/**
	 * 
	 * 
	 * @param bankName
	 *            银行名
	 * @param account
	 *            账号
	 * @param realName
	 *            姓名
	 * @param amount
	 *            充值金额
	 * @param imgs
	 *            图片url
	 * @param sxFee
	 *            手续费
	 */
	public ApiMAddTransferVoucher set(java.lang.String bankName, java.lang.String account, java.lang.String realName,
			java.lang.String amount, java.lang.String imgs, java.lang.String sxFee) {
		get(null, null, null, bankName, account, realName, amount, imgs, sxFee);
		// get is called with null context, parent and method, replacing any values an earlier get
		// or load stored. Its UpdateOne is dropped and this is returned.
		return this;
	}

	// 不带手续费的重载
	public UpdateOne get(Context context, Object parent, String method, java.lang.String bankName, java.lang.String account,
			java.lang.String realName, java.lang.String amount, java.lang.String imgs) {
		// The steps match the nine-argument get, but this version runs on the instance it is
		// called on.
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		UpdateOne mUpdateOne;
		// The pair list has no sxFee entry at all, so the request carries five parameters instead
		// of six.
		mUpdateOne = new UpdateOne("MAddTransferVoucher", new String[][] { { "bankName", bankName },
				{ "account", account }, { "realName", realName }, { "amount", amount }, { "imgs", imgs }, });
		return super.initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, java.lang.String bankName, java.lang.String account,
			java.lang.String realName, java.lang.String amount, java.lang.String imgs) {
		UpdateOne mUpdateOne = get(context, parent, method, bankName, account, realName, amount, imgs);
		// Loads the five-parameter UpdateOne, using the context and parent just stored by the
		// eight-argument get.
		ApiManager.Load(getContext(), getParent(), mUpdateOne);
		return mUpdateOne;
	}

	public ApiMAddTransferVoucher set(java.lang.String bankName, java.lang.String account, java.lang.String realName,
			java.lang.String amount, java.lang.String imgs) {
		get(null, null, null, bankName, account, realName, amount, imgs);
		// Like the six-argument set, this clears context, parent and method to null and returns
		// this.
		return this;
	}

}
