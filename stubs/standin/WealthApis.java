// Stand-in for the app's back-end server: the wealth (balances, wallet, bank cards, logs) calls (see StandInServer).
package standin;

import static standin.StandInServer.*;

import com.daltetia.cy.proto.MWealthRet;
import java.util.ArrayList;
import java.util.Map;

class WealthApis {
	private final StandInServer s;

	WealthApis(StandInServer s) {
		this.s = s;
		s.api("MGetBriefWealth", true, this::briefWealth);
	}

	private Reply briefWealth(Account me, Map<String, String> p) {
		MWealthRet.Builder b = new MWealthRet.Builder();
		b.balance = me.balance;
		b.credit = me.credit;
		b.cycoin = me.cycoin;
		b.stockCredit = me.stockCredit;
		b.walletBalance = "0.00";
		b.walletCredit = "0.00";
		b.walletCycoin = "0.00";
		b.cards = new ArrayList<>();
		return ok(b.build());
	}
}
