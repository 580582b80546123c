// Stand-in for the app's back-end server: one account's state (see StandInServer).
package standin;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class Account {
	/** One movement of a figure, newest first in {@link #logs}. */
	static class Log {
		String figure, amount, after, remark, time;
	}

	String id, account, passwd, phone, nickName, chiefId, time, verify;
	String storeName, licenseNo, organization;
	int userType;
	String balance = "0.00", credit = "0.00", cycoin = "0.00", stockCredit = "0.00";
	final List<Log> logs = new ArrayList<>();
	/** What the account has collected, each as "kind:id" (kind: course, goods, store). */
	final Set<String> collected = new LinkedHashSet<>();

	// account, profile, verification, work orders, members, messages

	// wealth, wallet, bank cards

	// home, sign-in, prizes

	// alliance stores, bookings, collections, coupons
	/** The alliance store this account runs (a store row's id), or null. */
	String unionStoreId;
	/** Coupons held and not yet used, by coupon id, each with the day it was got. */
	final List<String[]> coupons = new ArrayList<>();

	// courses

	// mall, orders

	String figure(String name) {
		switch (name) {
		case "balance":
			return balance;
		case "credit":
			return credit;
		case "cycoin":
			return cycoin;
		default:
			return stockCredit;
		}
	}

	void setFigure(String name, String value) {
		switch (name) {
		case "balance":
			balance = value;
			break;
		case "credit":
			credit = value;
			break;
		case "cycoin":
			cycoin = value;
			break;
		default:
			stockCredit = value;
		}
	}
}
