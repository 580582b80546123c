// Stand-in for the app's back-end server: one account's state (see StandInServer).
package standin;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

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
	String headImg = "", realName = "", email = "", idCardNo = "";
	/** sex: 1 male, 2 female; dpLevel: 1 consumer, 2 maker, 3 venture member; isAuthorized: personal verification. */
	int sex, dpLevel = 1, isAuthorized;
	/** The personal verification as submitted: realName, idCardNo, tradeType, country, region, startDate, endDate, imgs. */
	final java.util.Map<String, String> auth = new java.util.HashMap<>();
	/** Change requests (work orders), newest first. */
	final List<AccountApis.Sheet> sheets = new ArrayList<>();
	/** The pending application to become an enterprise member: storeName, organization, licenseNo. */
	String[] storeApplication;

	// wealth, wallet, bank cards
	String walletBalance = "0.00", walletCredit = "0.00", walletCycoin = "0.00";

	// home, sign-in, prizes
	/** The days signed in, "yyyy-MM-dd", each with the points it gave. */
	final Map<String, String> signed = new TreeMap<>();

	// alliance stores, bookings, collections, coupons
	/** The alliance store this account runs (a store row's id), or null. */
	String unionStoreId;
	/** Coupons held and not yet used, by coupon id, each with the day it was got. */
	final List<String[]> coupons = new ArrayList<>();

	// courses
	/** The courses this account has enrolled in and paid for, as course ids, newest first. */
	final List<String> courses = new ArrayList<>();

	// mall, orders
	/** Points goods exchanged, newest first. */
	final List<com.daltetia.fx.proto.MCreditGoods> creditExchanges = new ArrayList<>();
	/** Cash coupons used on orders, by id. */
	final Set<String> usedCash = new LinkedHashSet<>();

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
