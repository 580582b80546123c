// Stand-in for the app's back-end server: the wealth (balances, wallet, bank cards, logs) calls (see StandInServer).
package standin;

import static standin.StandInServer.*;

import com.daltetia.common.proto.MPayRet;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MSkBankAccount;
import com.daltetia.cy.proto.MAdjustLimit;
import com.daltetia.cy.proto.MAdjustLimitList;
import com.daltetia.cy.proto.MBalanceLog;
import com.daltetia.cy.proto.MBalanceLogList;
import com.daltetia.cy.proto.MBank;
import com.daltetia.cy.proto.MBankCard;
import com.daltetia.cy.proto.MBankCardList;
import com.daltetia.cy.proto.MBankList;
import com.daltetia.cy.proto.MCreditLog;
import com.daltetia.cy.proto.MCreditLogList;
import com.daltetia.cy.proto.MCycoinLog;
import com.daltetia.cy.proto.MCycoinLogList;
import com.daltetia.cy.proto.MExportMoney;
import com.daltetia.cy.proto.MExportMoneyList;
import com.daltetia.cy.proto.MSxPolicy;
import com.daltetia.cy.proto.MSxPolicyList;
import com.daltetia.cy.proto.MVoucher;
import com.daltetia.cy.proto.MVoucherList;
import com.daltetia.cy.proto.MWealthRet;
import com.daltetia.fx.proto.MConsumption;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class WealthApis {
	private final StandInServer s;
	/** Per account id: bound bank cards, withdrawals, distributions, limit requests, transfer vouchers. */
	private final Map<String, List<MBankCard>> cards = new HashMap<>();
	private final Map<String, List<MExportMoney>> exports = new HashMap<>();
	private final Map<String, List<MCreditLog>> distributions = new HashMap<>();
	private final Map<String, List<MAdjustLimit>> limitRequests = new HashMap<>();
	private final Map<String, List<MVoucher>> vouchers = new HashMap<>();
	/** Card id to its holder's name. */
	private final Map<String, String> holders = new HashMap<>();
	/** Buyer's account id to the spend not yet rewarded with points. */
	private final Map<String, BigDecimal> spend = new HashMap<>();
	/** Top-up orders waiting for their payment: trade number to account id. */
	private final Map<String, String> topUps = new HashMap<>();
	private int nextId = 1;

	WealthApis(StandInServer s) {
		this.s = s;
		seed();
		s.api("MGetBriefWealth", true, this::briefWealth);
		s.api("MRechargeMoney", true, this::rechargeMoney);
		s.api("MGetSxPolicies", true, this::sxPolicies);
		s.api("MGetBankCardList", true, this::bankCardList);
		s.api("MExportMoney", true, this::exportMoney);
		s.api("MExportMoneyList", true, this::exportMoneyList);
		s.api("MRechargeToWallet", true, this::rechargeToWallet);
		s.api("MDrawFromWallet", true, this::drawFromWallet);
		s.api("MDelBankCard", true, this::delBankCard);
		s.api("MGetBankList", false, this::bankList);
		s.api("MAddBankCard", true, this::addBankCard);
		s.api("MGetBalanceLog", true, this::balanceLog);
		s.api("MGetCreditLog", true, (me, p) -> creditLogs(me, "credit", p));
		s.api("MGetCycoinLog", true, this::cycoinLog);
		s.api("MGetStockCreditLog", true, (me, p) -> creditLogs(me, "stockCredit", p));
		s.api("MGetDistributeLog", true, this::distributeLog);
		s.api("MAdjustLimitList", true, this::adjustLimitList);
		s.api("MGetVoucherList", true, this::voucherList);
		s.api("MSysParamByCode", false, this::sysParamByCode);
		s.api("MRechargeStockCredit", true, this::rechargeStockCredit);
		s.api("MCheckMyConsumer", true, this::checkMyConsumer);
		s.api("MDistributeCredit", true, this::distributeCredit);
		s.api("MAdjustCreditLimit", true, this::adjustCreditLimit);
		s.api("MGetSkBankAccount", false, this::skBankAccount);
		s.api("MAddTransferVoucher", true, this::addTransferVoucher);
	}

	private void seed() {
		for (String[] r : s.seed.rows("wealthlog")) {
			Account.Log l = new Account.Log();
			l.figure = r[1];
			l.amount = r[2];
			l.after = r[3];
			l.remark = r[4];
			l.time = r[5];
			s.byLogin(r[0]).logs.add(l);
		}
		for (String[] r : s.seed.rows("bankcard")) {
			of(cards, s.byLogin(r[0])).add(new MBankCard(r[1], bank(r[2]).name, r[3], Integer.parseInt(r[5])));
			holders.put(r[1], r[4]);
		}
		for (String[] r : s.seed.rows("export")) {
			of(exports, s.byLogin(r[0])).add(export(r[1], number(r[2]), number(r[3]), card(s.byLogin(r[0]), r[4]), r[5]));
		}
		for (String[] r : s.seed.rows("consumer")) {
			Account a = s.newAccount(r[1], md5("123456"), r[2], 1);
			a.chiefId = s.byLogin(r[0]).id;
			a.nickName = r[3];
			spend.put(a.id, new BigDecimal(r[4]));
		}
		for (String[] r : s.seed.rows("distribution")) {
			of(distributions, s.byLogin(r[0])).add(distribution(s.byLogin(r[1]), r[2], r[3], r[4]));
		}
		for (String[] r : s.seed.rows("limitrequest")) {
			of(limitRequests, s.byLogin(r[0])).add(limitRequest(r[1], r[2], number(r[3]), r[4]));
		}
		for (String[] r : s.seed.rows("voucher")) {
			of(vouchers, s.byLogin(r[0])).add(voucher(r[1], r[2], r[3], r[4], r[5], "", number(r[6]), r[7]));
		}
	}

	private static <T> List<T> of(Map<String, List<T>> map, Account a) {
		return map.computeIfAbsent(a.id, k -> new ArrayList<>());
	}

	private String id(String prefix) {
		return prefix + (100 + nextId++);
	}

	/** A positive amount, or null when the text is none. */
	private static BigDecimal amount(String text) {
		try {
			BigDecimal a = new BigDecimal(text.trim());
			return a.signum() > 0 ? a.setScale(2, RoundingMode.HALF_UP) : null;
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static String money(BigDecimal a) {
		return a.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	private static MRet done() {
		MRet.Builder b = new MRet.Builder();
		b.code = 0;
		b.msg = "";
		return b.build();
	}

	private MBank bank(String id) {
		for (String[] r : s.seed.rows("bank")) {
			if (r[0].equals(id)) {
				return new MBank(r[0], r[1], r[2]);
			}
		}
		return null;
	}

	private MBankCard card(Account me, String id) {
		for (MBankCard c : of(cards, me)) {
			if (c.id.equals(id)) {
				return c;
			}
		}
		return null;
	}

	/** The wallet's figure of a wallet type: 1 coins, 2 cash, 3 points. */
	private static String figureOfType(int type) {
		return type == 1 ? "cycoin" : type == 2 ? "balance" : type == 3 ? "credit" : null;
	}

	private static String wallet(Account a, int type) {
		return type == 1 ? a.walletCycoin : type == 2 ? a.walletBalance : a.walletCredit;
	}

	private static void setWallet(Account a, int type, BigDecimal value) {
		if (type == 1) {
			a.walletCycoin = money(value);
		} else if (type == 2) {
			a.walletBalance = money(value);
		} else {
			a.walletCredit = money(value);
		}
	}

	private Reply briefWealth(Account me, Map<String, String> p) {
		MWealthRet.Builder b = new MWealthRet.Builder();
		b.balance = me.balance;
		b.credit = me.credit;
		b.cycoin = me.cycoin;
		b.stockCredit = me.stockCredit;
		b.walletBalance = me.walletBalance;
		b.walletCredit = me.walletCredit;
		b.walletCycoin = me.walletCycoin;
		b.cards = new ArrayList<>(of(cards, me));
		return ok(b.build());
	}

	/** Opens a top-up order; the balance grows only when its payment arrives, which the billing stand-ins never make. */
	private Reply rechargeMoney(Account me, Map<String, String> p) {
		BigDecimal total = amount(p.get("total"));
		if (total == null) {
			return fail("请输入充值金额");
		}
		if (number(p.get("type")) < 1 || number(p.get("type")) > 3) {
			return fail("请选择支付方式");
		}
		String tradeNo = "CZ" + now().replaceAll("\\D", "") + nextId++;
		topUps.put(tradeNo, me.id);
		MPayRet.Builder b = new MPayRet.Builder();
		b.outTradeNo = tradeNo;
		b.totalAmt = money(total);
		return ok(b.build());
	}

	private Reply sxPolicies(Account me, Map<String, String> p) {
		List<MSxPolicy> list = new ArrayList<>();
		for (String[] r : s.seed.rows("sxpolicy")) {
			list.add(new MSxPolicy(r[0], Integer.parseInt(r[1]), r[2]));
		}
		MSxPolicyList.Builder b = new MSxPolicyList.Builder();
		b.policy = list;
		return ok(b.build());
	}

	private Reply bankCardList(Account me, Map<String, String> p) {
		MBankCardList.Builder b = new MBankCardList.Builder();
		b.card = page(new ArrayList<>(of(cards, me)), p);
		return ok(b.build());
	}

	private MExportMoney export(String id, int num, int state, MBankCard card, String time) {
		MExportMoney.Builder b = new MExportMoney.Builder();
		b.id = id;
		b.num = num;
		b.state = state;
		b.platform = card.name;
		b.account = card.account;
		b.username = holders.get(card.id);
		b.time = time;
		return b.build();
	}

	/** Takes a withdrawal (type 1 cash, 2 coins) from its figure at once; it waits as "processing" (state 1). */
	private Reply exportMoney(Account me, Map<String, String> p) {
		MBankCard card = card(me, p.get("cardId"));
		BigDecimal amount = amount(p.get("amount"));
		int type = number(p.get("type"));
		if (card == null) {
			return fail("请先绑定银行卡");
		}
		if (amount == null) {
			return fail("请输入提现金额");
		}
		if (empty(p.get("sxRate")) || empty(p.get("delayDays"))) {
			return fail("请选择提现周期");
		}
		int today = 0;
		for (MExportMoney e : of(exports, me)) {
			today += e.time.startsWith(now().substring(0, 10)) ? 1 : 0;
		}
		if (today >= 3) {
			return fail("每日提现不能超过3次");
		}
		if (type == 2) {
			BigDecimal multiple = new BigDecimal(s.param("param3"));
			if (amount.remainder(multiple).signum() != 0) {
				return fail("提现创宝必须为" + s.param("param3") + "的倍数");
			}
			if (amount.compareTo(multiple.multiply(BigDecimal.valueOf(100))) <= 0
					|| amount.compareTo(multiple.multiply(BigDecimal.valueOf(50000))) > 0) {
				return fail("单次提现创宝必须大于" + multiple.intValue() * 100 + "个，不超过" + multiple.intValue() * 50000 + "个");
			}
		}
		if (!s.move(me, type == 2 ? "cycoin" : "balance", amount.negate(), "提现到" + card.name)) {
			return fail(type == 2 ? "创宝余额不足" : "余额不足");
		}
		of(exports, me).add(0, export(id("e"), amount.intValue(), 1, card, now()));
		return ok(done());
	}

	private Reply exportMoneyList(Account me, Map<String, String> p) {
		MExportMoneyList.Builder b = new MExportMoneyList.Builder();
		b.list = page(new ArrayList<>(of(exports, me)), p);
		return ok(b.build());
	}

	private Reply rechargeToWallet(Account me, Map<String, String> p) {
		int type = number(p.get("type"));
		BigDecimal amount = amount(p.get("amount"));
		if (figureOfType(type) == null) {
			return fail("请选择账户");
		}
		if (amount == null) {
			return fail("请输入正确的数量");
		}
		if (!s.move(me, figureOfType(type), amount.negate(), "存入钱包")) {
			return fail("账户余额不足");
		}
		setWallet(me, type, new BigDecimal(wallet(me, type)).add(amount));
		return ok(done());
	}

	private Reply drawFromWallet(Account me, Map<String, String> p) {
		int type = number(p.get("type"));
		BigDecimal amount = amount(p.get("amount"));
		if (figureOfType(type) == null) {
			return fail("请选择账户");
		}
		if (amount == null) {
			return fail("请输入正确的数量");
		}
		BigDecimal left = new BigDecimal(wallet(me, type)).subtract(amount);
		if (left.signum() < 0) {
			return fail("钱包余额不足");
		}
		setWallet(me, type, left);
		s.move(me, figureOfType(type), amount, "钱包支取");
		return ok(done());
	}

	private Reply delBankCard(Account me, Map<String, String> p) {
		MBankCard card = card(me, p.get("mid"));
		if (card == null) {
			return fail("银行卡不存在");
		}
		of(cards, me).remove(card);
		return ok(done());
	}

	private Reply bankList(Account me, Map<String, String> p) {
		List<MBank> list = new ArrayList<>();
		for (String[] r : s.seed.rows("bank")) {
			list.add(new MBank(r[0], r[1], r[2]));
		}
		MBankList.Builder b = new MBankList.Builder();
		b.list = list;
		return ok(b.build());
	}

	/** Binds a card of a kind its bank has: a bank's debit (1) or credit (2) card, or an Alipay (3) account. */
	private Reply addBankCard(Account me, Map<String, String> p) {
		MBank bank = bank(String.valueOf(p.get("bankId")));
		int type = number(p.get("type"));
		if (bank == null) {
			return fail("请选择银行");
		}
		if (empty(p.get("account"))) {
			return fail("请输入卡号");
		}
		if (empty(p.get("realName"))) {
			return fail("请输入真实姓名");
		}
		if (bank.type.equals("2") ? type != 3 : type != 1 && type != 2) {
			return fail("请选择卡种");
		}
		for (MBankCard c : of(cards, me)) {
			if (c.account.equals(p.get("account"))) {
				return fail("该卡已绑定");
			}
		}
		MBankCard card = new MBankCard(id("k"), bank.name, p.get("account"), type);
		holders.put(card.id, p.get("realName"));
		of(cards, me).add(card);
		return ok(done());
	}

	/** One figure's movements, newest first: all (type 0), those in (type in) or those out (type out). */
	private static List<Account.Log> logs(Account me, String figure, Map<String, String> p, int in, int out) {
		int type = number(p.get("type"));
		List<Account.Log> list = new ArrayList<>();
		for (Account.Log l : me.logs) {
			int sign = new BigDecimal(l.amount).signum();
			if (l.figure.equals(figure) && (type == in ? sign > 0 : type == out ? sign < 0 : true)) {
				list.add(l);
			}
		}
		return page(list, p);
	}

	private static MCreditLog creditLog(Account.Log l) {
		MCreditLog.Builder b = new MCreditLog.Builder();
		b.title = l.remark;
		b.content = "余额" + l.after;
		b.credit = l.amount;
		b.time = l.time;
		return b.build();
	}

	private Reply balanceLog(Account me, Map<String, String> p) {
		List<MBalanceLog> list = new ArrayList<>();
		for (Account.Log l : logs(me, "balance", p, 1, 2)) {
			MBalanceLog.Builder b = new MBalanceLog.Builder();
			b.id = l.time;
			b.title = l.remark;
			b.content = "余额" + l.after;
			b.time = l.time;
			b.amount = new BigDecimal(l.amount).abs().toPlainString();
			b.type = l.amount.startsWith("-") ? 2 : 1;
			list.add(b.build());
		}
		MBalanceLogList.Builder b = new MBalanceLogList.Builder();
		b.log = list;
		return ok(b.build());
	}

	/** The points and the stock points logs share their message. */
	private Reply creditLogs(Account me, String figure, Map<String, String> p) {
		List<MCreditLog> list = new ArrayList<>();
		for (Account.Log l : logs(me, figure, p, 1, 2)) {
			list.add(creditLog(l));
		}
		MCreditLogList.Builder b = new MCreditLogList.Builder();
		b.log = list;
		return ok(b.build());
	}

	/** The coin log's screen asks for those in with type 2 and those out with 1; its rows read 1 as in, 2 as out. */
	private Reply cycoinLog(Account me, Map<String, String> p) {
		List<MCycoinLog> list = new ArrayList<>();
		for (Account.Log l : logs(me, "cycoin", p, 2, 1)) {
			MCycoinLog.Builder b = new MCycoinLog.Builder();
			b.id = l.time;
			b.title = l.remark;
			b.content = "余额" + l.after;
			b.time = l.time;
			b.coin = new BigDecimal(l.amount).abs().toPlainString();
			b.type = l.amount.startsWith("-") ? 2 : 1;
			list.add(b.build());
		}
		MCycoinLogList.Builder b = new MCycoinLogList.Builder();
		b.log = list;
		return ok(b.build());
	}

	private MCreditLog distribution(Account buyer, String credit, String remark, String time) {
		MCreditLog.Builder b = new MCreditLog.Builder();
		b.title = "分发给" + buyer.nickName;
		b.content = remark;
		b.credit = credit;
		b.time = time;
		return b.build();
	}

	private Reply distributeLog(Account me, Map<String, String> p) {
		MCreditLogList.Builder b = new MCreditLogList.Builder();
		b.log = page(new ArrayList<>(of(distributions, me)), p);
		return ok(b.build());
	}

	private static MAdjustLimit limitRequest(String id, String title, int status, String time) {
		MAdjustLimit.Builder b = new MAdjustLimit.Builder();
		b.id = id;
		b.title = title;
		b.status = status;
		b.time = time;
		return b.build();
	}

	private Reply adjustLimitList(Account me, Map<String, String> p) {
		MAdjustLimitList.Builder b = new MAdjustLimitList.Builder();
		b.list = new ArrayList<>(of(limitRequests, me));
		return ok(b.build());
	}

	private static MVoucher voucher(String id, String bankName, String account, String realName, String amount,
			String imgs, int state, String time) {
		MVoucher.Builder b = new MVoucher.Builder();
		b.id = id;
		b.bankName = bankName;
		b.account = account;
		b.realName = realName;
		b.amount = amount;
		b.imgs = imgs;
		b.sxFee = "";
		b.state = state;
		b.time = time;
		return b.build();
	}

	private Reply voucherList(Account me, Map<String, String> p) {
		MVoucherList.Builder b = new MVoucherList.Builder();
		b.voucher = new ArrayList<>(of(vouchers, me));
		return ok(b.build());
	}

	private String paramByCode(String code) {
		for (String[] r : s.seed.rows("paramcode")) {
			if (r[0].equals(code)) {
				return r[1];
			}
		}
		return null;
	}

	private Reply sysParamByCode(Account me, Map<String, String> p) {
		if (paramByCode(p.get("code")) == null) {
			return fail("参数不存在");
		}
		MRet.Builder b = new MRet.Builder();
		b.code = 0;
		b.msg = paramByCode(p.get("code"));
		return ok(b.build());
	}

	/** Buys stock points at the rate balance2credit@sys.rate with cash (type 1) or coins (type 2). */
	private Reply rechargeStockCredit(Account me, Map<String, String> p) {
		int type = number(p.get("type"));
		BigDecimal total = amount(p.get("total"));
		if (type != 1 && type != 2) {
			return fail("请选择支付账户");
		}
		if (total == null) {
			return fail("请输入购买金额");
		}
		if (!s.move(me, type == 1 ? "balance" : "cycoin", total.negate(), "购买库存积分")) {
			return fail(type == 1 ? "现金账户余额不足" : "创宝账户余额不足");
		}
		BigDecimal rate = new BigDecimal(paramByCode("balance2credit@sys.rate"));
		s.move(me, "stockCredit", total.multiply(rate), "购买库存积分");
		return ok(done());
	}

	private Account myConsumer(Account me, Account a) {
		return a != null && me.id.equals(a.chiefId) ? a : null;
	}

	private Reply checkMyConsumer(Account me, Map<String, String> p) {
		if (empty(p.get("targetKey"))) {
			return fail("请输入买家");
		}
		Account buyer = myConsumer(me, s.byLogin(p.get("targetKey")));
		MConsumption.Builder b = new MConsumption.Builder();
		b.code = buyer == null ? 1 : 0;
		b.targetId = buyer == null ? "" : buyer.id;
		b.amount = buyer == null ? "" : money(spend.getOrDefault(buyer.id, BigDecimal.ZERO));
		b.info = buyer == null ? "" : buyer.nickName;
		return ok(b.build());
	}

	/** Gives a buyer spend × ratio × rate (code 1005) points, taken from the merchant's stock points. */
	private Reply distributeCredit(Account me, Map<String, String> p) {
		Account buyer = myConsumer(me, s.accounts.get(String.valueOf(p.get("targetId"))));
		BigDecimal amount = amount(p.get("amount"));
		BigDecimal ratio = amount(p.get("rate"));
		if (buyer == null) {
			return fail("此买家不存在");
		}
		if (amount == null) {
			return fail("请输入对方消费金额");
		}
		if (ratio == null || ratio.compareTo(BigDecimal.ONE) > 0) {
			return fail("请选择奖励比例");
		}
		BigDecimal credit = amount.multiply(ratio).multiply(new BigDecimal(paramByCode("1005")))
				.setScale(2, RoundingMode.HALF_UP);
		if (!s.move(me, "stockCredit", credit.negate(), "积分分发给" + buyer.nickName)) {
			return fail("库存积分不足");
		}
		s.move(buyer, "credit", credit, "消费奖励积分");
		spend.put(buyer.id, spend.getOrDefault(buyer.id, BigDecimal.ZERO).subtract(amount).max(BigDecimal.ZERO));
		String remark = p.get("remark") == null ? "" : p.get("remark");
		of(distributions, me).add(0, distribution(buyer, money(credit), remark, now()));
		return ok(done());
	}

	/** Files a request for a higher per-transaction (type 1) or monthly (type 2) limit; it waits for review (status 1). */
	private Reply adjustCreditLimit(Account me, Map<String, String> p) {
		int type = number(p.get("type"));
		if (amount(p.get("amount")) == null || type != 1 && type != 2) {
			return fail("请选择限额数量");
		}
		if (empty(p.get("reason"))) {
			return fail("请输入理由");
		}
		if (empty(p.get("imgs"))) {
			return fail("请上传证明文件");
		}
		String title = (type == 1 ? "单笔限额调至" : "月限额调至") + number(p.get("amount")) + (type == 1 ? "万元/笔" : "万元/月");
		of(limitRequests, me).add(0, limitRequest(id("l"), title, 1, now()));
		return ok(done());
	}

	private Reply skBankAccount(Account me, Map<String, String> p) {
		String[] r = s.seed.rows("skbank").get(0);
		MSkBankAccount.Builder b = new MSkBankAccount.Builder();
		b.holderName = r[0];
		b.branchName = r[1];
		b.account = r[2];
		b.notice = r[3];
		return ok(b.build());
	}

	/** Files an offline transfer's voucher; it waits for review (state 1), the balance grows only once it passes. */
	private Reply addTransferVoucher(Account me, Map<String, String> p) {
		if (empty(p.get("bankName"))) {
			return fail("请选择转账银行");
		}
		if (empty(p.get("realName"))) {
			return fail("请输入户名");
		}
		if (empty(p.get("account"))) {
			return fail("请输入卡号");
		}
		BigDecimal amount = amount(p.get("amount"));
		if (amount == null) {
			return fail("请输入转账金额");
		}
		if (empty(p.get("imgs"))) {
			return fail("请上传凭证");
		}
		of(vouchers, me).add(0, voucher(id("v"), p.get("bankName"), p.get("account"), p.get("realName"), money(amount),
				p.get("imgs"), 1, now()));
		return ok(done());
	}
}
