/*
 * Builds the "MExportMoney" request with five parameters and can submit it through ApiManager. get
 * sets the inherited method, context and parent, then creates the UpdateOne and passes it to
 * initUpdateOne; load calls get and hands the result to ApiManager.Load, and set calls get with
 * nulls.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMExportMoney extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method,
			String cardId, Double type, Double amount, String sxRate,
			Double delayDays) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The Double arguments type, amount and delayDays go through Util.number2String, while
		// cardId and sxRate are strings passed through unchanged; the pairs are sent in this
		// order.
		UpdateOne update = new UpdateOne("MExportMoney",
				new String[][] { new String[] { "cardId", cardId },
						new String[] { "type", Util.number2String(type) },
						new String[] { "amount",
								Util.number2String(amount) },
						new String[] { "sxRate", sxRate },
						new String[] { "delayDays",
								Util.number2String(delayDays) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String cardId, Double type, Double amount, String sxRate,
			Double delayDays) {
		UpdateOne update = get(context, parent, method, cardId, type, amount,
				sxRate, delayDays);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	public ApiMExportMoney set(String cardId, Double type, Double amount,
			String sxRate, Double delayDays) {
		get(null, null, null, cardId, type, amount, sxRate, delayDays);
		return this;
	}
}
