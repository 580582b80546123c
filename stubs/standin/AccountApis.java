// Stand-in for the app's back-end server: the account and profile calls (see StandInServer).
package standin;

import static standin.StandInServer.*;

import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MAuthInfo;
import com.daltetia.common.proto.MNotify;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.common.proto.MPayRet;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.cy.proto.MMiniWorkSheet;
import com.daltetia.cy.proto.MWorkSheetList;
import com.daltetia.fx.proto.MFxRelation;
import com.daltetia.fx.proto.MPromoteRet;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AccountApis {
	/** One change request (work order): state 1 in hand, 2 done, 3 withdrawn; a fee, when it has one. */
	static class Sheet {
		String id, title, time, fee;
		int state = 1;
		boolean paid;
		final Map<String, String> fields = new HashMap<>();
	}

	/** A member upgrade order: the level it leads to and its price. */
	private static class PromoteOrder {
		String accountId, price;
		int level;
		boolean paid;
	}

	private final StandInServer s;
	/** Messages: account, type (1 notices, 2 trades, 3 activities, 4 assets), title, content, createTime. */
	private final List<String[]> notifies = new ArrayList<>();
	/** Feedback as sent: account id, content, time. */
	final List<String[]> feedback = new ArrayList<>();
	private final Map<String, PromoteOrder> promoteOrders = new HashMap<>();
	private int nextSheet = 1;

	AccountApis(StandInServer s) {
		this.s = s;
		s.api("MGetMobileMsg", false, this::getMobileMsg);
		s.api("MRegist", false, this::regist);
		s.api("MSotreRegist", false, this::sotreRegist);
		s.api("MLogin", false, this::login);
		s.api("MForgetPassword", false, this::forgetPassword);
		s.api("MGetUserInfo", true, this::userInfo);
		s.api("MChangePassword", true, this::changePassword);
		s.api("MUpdateUser", true, this::updateUser);
		s.api("MBindPhone", true, this::bindPhone);
		s.api("MAuthenization", true, this::authenization);
		s.api("MGetAuthInfo", true, this::authInfo);
		s.api("MGetUserById", true, this::userById);
		s.api("MGetFxRelation", true, this::fxRelation);
		s.api("MModifyRealName", true, this::modifyRealName);
		s.api("MModifyBoundMobile", true, this::modifyBoundMobile);
		s.api("MModifyBoundEmail", true, this::modifyBoundEmail);
		s.api("MModifyStoreName", true, this::modifyStoreName);
		s.api("MModifyChiefUser", true, this::modifyChiefUser);
		s.api("MToPaySheetSxFee", true, this::toPaySheetSxFee);
		s.api("MGetWorkSheetList", true, this::workSheetList);
		s.api("MPromoteDpLevel", true, this::promoteDpLevel);
		s.api("MToPayPromoteFee", true, this::toPayPromoteFee);
		s.api("MApplyStoreOfUser", true, this::applyStoreOfUser);
		s.api("MFeedback", true, this::feedback);
		s.api("MGetLatestNotifies", true, this::latestNotifies);
		s.api("MNotifyList", true, this::notifyList);
		for (String[] r : s.seed.rows("profile")) {
			Account a = s.byLogin(r[0]);
			Account chief = s.byLogin(r[1]);
			a.chiefId = chief == null ? null : chief.id;
			a.realName = r[2];
			a.sex = Integer.parseInt(r[3]);
			a.email = r[4];
			a.dpLevel = Integer.parseInt(r[5]);
			a.isAuthorized = Integer.parseInt(r[6]);
			a.idCardNo = r[7];
			a.storeName = r[8];
			a.licenseNo = r[9];
		}
		for (String[] r : s.seed.rows("sheet")) {
			Sheet sheet = newSheet(s.byLogin(r[0]), r[1]);
			sheet.time = r[2];
			sheet.state = Integer.parseInt(r[3]);
		}
		notifies.addAll(s.seed.rows("notify"));
	}

	private Reply getMobileMsg(Account me, Map<String, String> p) {
		String phone = p.get("phone");
		if (empty(phone)) {
			return fail("请输入手机号");
		}
		if (!phone.matches("1\\d{10}")) {
			return fail("手机号格式不正确");
		}
		if (number(p.get("type")) == 2 && s.byLogin(phone) == null) {
			return fail("该手机号未注册");
		}
		String code = String.format("%06d", s.random.nextInt(1000000));
		s.smsCodes.put(phone, code);
		// The code is only printed to standard output and kept in memory until it is used; no text
		// message goes to the phone, so the code has to be read from the console.
		System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
		MRet.Builder b = new MRet.Builder();
		b.code = 0;
		b.msg = "";
		return ok(b.build());
	}

	private Reply checkNew(String account, String passwd, String phone, String code) {
		if (empty(account)) {
			return fail("请输入用户名");
		}
		if (empty(passwd)) {
			return fail("请输入密码");
		}
		if (empty(phone)) {
			return fail("请输入手机号");
		}
		if (empty(code)) {
			return fail("请输入验证码");
		}
		if (!code.equals(s.smsCodes.get(phone))) {
			return fail("验证码错误");
		}
		if (s.byLogin(account) != null) {
			return fail("该用户名已存在");
		}
		if (s.byLogin(phone) != null) {
			return fail("该手机号已注册");
		}
		return null;
	}

	private Reply regist(Account me, Map<String, String> p) {
		Reply bad = checkNew(p.get("account"), p.get("password"), p.get("phone"), p.get("code"));
		if (bad != null) {
			return bad;
		}
		s.smsCodes.remove(p.get("phone"));
		Account a = s.newAccount(p.get("account"), p.get("password"), p.get("phone"), 1);
		a.chiefId = p.get("chiefId");
		MAccount.Builder b = new MAccount.Builder();
		b.id = a.id;
		return ok(b.build());
	}

	private Reply sotreRegist(Account me, Map<String, String> p) {
		Reply bad = checkNew(p.get("account"), p.get("passwd"), p.get("phone"), p.get("code"));
		if (bad == null && empty(p.get("storeName"))) {
			bad = fail("请输入公司名称");
		} else if (bad == null && empty(p.get("licenseNo"))) {
			bad = fail("请输入营业执照号码");
		} else if (bad == null && empty(p.get("organization"))) {
			bad = fail("请选择组织机构");
		}
		if (bad != null) {
			return bad;
		}
		s.smsCodes.remove(p.get("phone"));
		Account a = s.newAccount(p.get("account"), p.get("passwd"), p.get("phone"), 2);
		a.chiefId = p.get("fxChiefId");
		a.storeName = p.get("storeName");
		a.licenseNo = p.get("licenseNo");
		a.organization = p.get("organization");
		MRet.Builder b = new MRet.Builder();
		b.code = 0;
		b.msg = "";
		return ok(b.build());
	}

	private Reply login(Account me, Map<String, String> p) {
		String name = p.get("account");
		String passwd = p.get("password");
		if (empty(name)) {
			return fail("请输入账号");
		}
		if (empty(passwd)) {
			return fail("请输入密码");
		}
		Account a = s.byLogin(name);
		if (a == null) {
			return fail("账号不存在");
		}
		if (!a.passwd.equalsIgnoreCase(passwd)) {
			return fail("密码错误");
		}
		byte[] token = new byte[16];
		s.random.nextBytes(token);
		a.verify = hex(token);
		MAccount.Builder b = new MAccount.Builder();
		b.id = a.id;
		b.verify = a.verify;
		return ok(b.build());
	}

	private Reply forgetPassword(Account me, Map<String, String> p) {
		String phone = p.get("phone");
		String code = p.get("code");
		if (empty(phone)) {
			return fail("请输入手机号");
		}
		if (empty(code)) {
			return fail("请输入验证码");
		}
		if (empty(p.get("password"))) {
			return fail("请输入密码");
		}
		if (!code.equals(s.smsCodes.get(phone))) {
			return fail("验证码错误");
		}
		Account a = s.byLogin(phone);
		if (a == null) {
			return fail("该手机号未注册");
		}
		s.smsCodes.remove(phone);
		a.passwd = p.get("password");
		MAccount.Builder b = new MAccount.Builder();
		b.id = a.id;
		return ok(b.build());
	}

	private Reply changePassword(Account me, Map<String, String> p) {
		if (empty(p.get("oldPassword"))) {
			return fail("请输入原密码");
		}
		if (empty(p.get("newPassword"))) {
			return fail("请输入新密码");
		}
		if (!me.passwd.equalsIgnoreCase(p.get("oldPassword"))) {
			return fail("原密码错误");
		}
		me.passwd = p.get("newPassword");
		MRet.Builder b = new MRet.Builder();
		b.code = 0;
		b.msg = "";
		return ok(b.build());
	}

	private Reply userInfo(Account me, Map<String, String> p) {
		return ok(user(me));
	}

	private MUser user(Account a) {
		MUser.Builder b = new MUser.Builder();
		b.id = a.id;
		b.account = a.account;
		b.nickName = a.nickName;
		b.realName = a.realName;
		b.headImg = a.headImg;
		b.sex = a.sex;
		b.birthday = "";
		b.dpLevel = a.dpLevel;
		b.dpState = 0;
		b.credit = a.credit;
		b.stockCredit = a.stockCredit;
		b.balance = a.balance;
		b.cycoin = a.cycoin;
		b.email = a.email;
		b.phone = a.phone;
		b.idCardNo = a.idCardNo;
		b.bankCardNum = 0;
		b.time = a.time;
		b.isSign = a.signed.containsKey(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) ? 1 : 0;
		b.isAuthorized = a.isAuthorized;
		b.isBindPhone = empty(a.phone) ? 0 : 1;
		b.hasPayPasswd = 0;
		b.isIndustryExt = 0;
		b.isAgency = 0;
		b.userType = a.userType;
		b.isUnStore = a.unionStoreId == null ? 0 : 1;
		b.notVerifyOrderCnt = 0;
		return b.build();
	}

	private static Reply ret(String msg) {
		MRet.Builder b = new MRet.Builder();
		b.code = 0;
		b.msg = msg;
		return ok(b.build());
	}

	private Reply updateUser(Account me, Map<String, String> p) {
		if (empty(p.get("nickName"))) {
			return fail("请输入昵称");
		}
		me.nickName = p.get("nickName");
		if (p.get("headImg") != null) {
			me.headImg = p.get("headImg");
		}
		int sex = number(p.get("sex"));
		if (sex == 1 || sex == 2) {
			me.sex = sex;
		}
		return ok(user(me));
	}

	/** The SMS code last issued to the phone, checked and used up. */
	private Reply checkCode(String phone, String code) {
		if (empty(phone)) {
			return fail("请输入手机号");
		}
		if (empty(code)) {
			return fail("请输入验证码");
		}
		if (!code.equals(s.smsCodes.get(phone))) {
			return fail("验证码错误");
		}
		s.smsCodes.remove(phone);
		return null;
	}

	private Reply bindPhone(Account me, Map<String, String> p) {
		Account other = empty(p.get("phone")) ? null : s.byLogin(p.get("phone"));
		if (other != null && other != me) {
			return fail("该手机号已被绑定");
		}
		Reply bad = checkCode(p.get("phone"), p.get("code"));
		if (bad != null) {
			return bad;
		}
		me.phone = p.get("phone");
		return ret("");
	}

	private Reply authenization(Account me, Map<String, String> p) {
		for (String k : new String[] { "realName", "idCardNo", "tradeType", "region", "startDate", "endDate" }) {
			if (empty(p.get(k))) {
				return fail("请填写完整的认证信息");
			}
		}
		if (empty(p.get("imgs")) || p.get("imgs").split(",").length != 3) {
			return fail("请上传正面照、反面照和手持照");
		}
		if (me.isAuthorized == 1) {
			return fail("您已通过认证");
		}
		for (String k : new String[] { "realName", "idCardNo", "tradeType", "country", "region", "startDate", "endDate",
				"imgs" }) {
			me.auth.put(k, p.get(k) == null ? "" : p.get(k));
		}
		return ret("");
	}

	private Reply authInfo(Account me, Map<String, String> p) {
		MAuthInfo.Builder b = new MAuthInfo.Builder();
		b.account = me.account;
		b.phone = me.phone;
		b.realName = me.auth.getOrDefault("realName", me.realName);
		b.idCardNo = me.auth.getOrDefault("idCardNo", me.idCardNo);
		b.tradeType = me.auth.getOrDefault("tradeType", "");
		b.region = me.auth.getOrDefault("region", "");
		b.startDate = me.auth.getOrDefault("startDate", "");
		b.endDate = me.auth.getOrDefault("endDate", "");
		b.isAuthorized = me.isAuthorized;
		return ok(b.build());
	}

	/** A user by id (the promotion code); an unknown id comes back as "nil". */
	private Reply userById(Account me, Map<String, String> p) {
		Account a = empty(p.get("targetId")) ? null : s.accounts.get(p.get("targetId"));
		if (a == null) {
			MUser.Builder b = new MUser.Builder();
			b.id = "nil";
			return ok(b.build());
		}
		return ok(user(a));
	}

	private Reply fxRelation(Account me, Map<String, String> p) {
		Account chief = me.chiefId == null ? null : s.accounts.get(me.chiefId);
		int[] cnt = new int[4];
		for (Account a : s.accounts.values()) {
			if (me.id.equals(a.chiefId) && a.dpLevel >= 1 && a.dpLevel <= 3) {
				cnt[a.dpLevel]++;
			}
		}
		MFxRelation.Builder b = new MFxRelation.Builder();
		b.superior = chief == null ? new MFxRelation.MSuperior("", "") : new MFxRelation.MSuperior(chief.id, chief.nickName);
		b.xfCnt = cnt[1];
		b.ckCnt = cnt[2];
		b.ctCnt = cnt[3];
		return ok(b.build());
	}

	private Sheet newSheet(Account a, String title) {
		Sheet sheet = new Sheet();
		sheet.id = "ws" + nextSheet++;
		sheet.title = title;
		sheet.time = now();
		a.sheets.add(0, sheet);
		return sheet;
	}

	/** Why a change request can't be filed: a field of its own, the reason or the attachments missing. */
	private static Reply checkSheet(Map<String, String> p, String title, String... keys) {
		for (String k : keys) {
			if (empty(p.get(k))) {
				return fail("请填写" + title.substring(2));
			}
		}
		if (empty(p.get("reason"))) {
			return fail("请输入问题描述");
		}
		return empty(p.get("imgs")) ? fail("请上传附件") : null;
	}

	/** Files a change request with its reason and attachments, the given fields kept with it. */
	private Reply sheet(Account me, Map<String, String> p, String title, String... keys) {
		Reply bad = checkSheet(p, title, keys);
		if (bad != null) {
			return bad;
		}
		Sheet sheet = newSheet(me, title);
		for (String k : keys) {
			sheet.fields.put(k, p.get(k));
		}
		sheet.fields.put("reason", p.get("reason"));
		sheet.fields.put("imgs", p.get("imgs"));
		return ret(sheet.id);
	}

	private Reply modifyRealName(Account me, Map<String, String> p) {
		return sheet(me, p, "修改真实姓名", "newName");
	}

	private Reply modifyBoundEmail(Account me, Map<String, String> p) {
		return sheet(me, p, "修改邮箱", "newEmail");
	}

	private Reply modifyStoreName(Account me, Map<String, String> p) {
		return sheet(me, p, "修改企业名称", "storeName", "newLicenceNo");
	}

	private Reply modifyBoundMobile(Account me, Map<String, String> p) {
		Reply bad = checkSheet(p, "修改手机号码", "newMobileNo");
		if (bad == null && s.byLogin(p.get("newMobileNo")) != null) {
			bad = fail("该手机号已注册");
		}
		if (bad == null) {
			bad = checkCode(p.get("newMobileNo"), p.get("verifyCode"));
		}
		return bad != null ? bad : sheet(me, p, "修改手机号码", "newMobileNo");
	}

	/** The change of recommender: a work order that carries the fee (param8), paid with MToPaySheetSxFee. */
	private Reply modifyChiefUser(Account me, Map<String, String> p) {
		String chief = p.get("newChiefId");
		if (empty(chief) || !s.accounts.containsKey(chief)) {
			return fail("此推荐人不存在");
		}
		if (chief.equals(me.id)) {
			return fail("不能将自己设为推荐人");
		}
		if (chief.equals(me.chiefId)) {
			return fail("新推荐人与原推荐人相同");
		}
		Reply r = sheet(me, p, "修改推荐人", "newChiefId");
		if (r.error == 0) {
			me.sheets.get(0).fee = s.param("param8");
		}
		return r;
	}

	private Sheet sheetOf(Account me, String id) {
		for (Sheet sheet : me.sheets) {
			if (sheet.id.equals(id)) {
				return sheet;
			}
		}
		return null;
	}

	private static Reply payRet(String outTradeNo, String totalAmt) {
		MPayRet.Builder b = new MPayRet.Builder();
		b.outTradeNo = outTradeNo;
		b.totalAmt = totalAmt;
		return ok(b.build());
	}

	/** Pays a work order's fee: pay type 4 from the balance, 5 in coins; any other is a third party's, left unpaid. */
	private Reply toPaySheetSxFee(Account me, Map<String, String> p) {
		Sheet sheet = sheetOf(me, p.get("sheetId"));
		if (sheet == null || sheet.fee == null) {
			return fail("工单不存在");
		}
		if (sheet.paid) {
			return fail("手续费已支付");
		}
		int payType = number(p.get("payType"));
		if (payType != 4 && payType != 5) {
			return payRet(sheet.id, sheet.fee);
		}
		String figure = payType == 4 ? "balance" : "cycoin";
		if (!s.move(me, figure, new BigDecimal(sheet.fee).negate(), "工单手续费")) {
			return fail(payType == 4 ? "余额不足" : "云币不足");
		}
		sheet.paid = true;
		return payRet(sheet.id, "0.00");
	}

	private Reply workSheetList(Account me, Map<String, String> p) {
		int state = number(p.get("state"));
		List<MMiniWorkSheet> list = new ArrayList<>();
		for (Sheet sheet : me.sheets) {
			if (state == 0 || sheet.state == state) {
				MMiniWorkSheet.Builder w = new MMiniWorkSheet.Builder();
				w.id = sheet.id;
				w.title = sheet.title;
				w.time = sheet.time;
				w.state = sheet.state;
				list.add(w.build());
			}
		}
		MWorkSheetList.Builder b = new MWorkSheetList.Builder();
		b.sheet = page(list, p);
		return ok(b.build());
	}

	/** An order for the next member level, at param4 from level 1 and param5 from level 2. */
	private Reply promoteDpLevel(Account me, Map<String, String> p) {
		if (me.dpLevel >= 3) {
			return fail("你已是最高级别的会员了");
		}
		PromoteOrder order = new PromoteOrder();
		order.accountId = me.id;
		order.level = me.dpLevel + 1;
		order.price = s.param(me.dpLevel == 1 ? "param4" : "param5");
		String id = "po" + (promoteOrders.size() + 1);
		promoteOrders.put(id, order);
		MPromoteRet.Builder b = new MPromoteRet.Builder();
		b.orderId = id;
		b.dpLevel = String.valueOf(order.level);
		b.price = order.price;
		b.balance = me.balance;
		return ok(b.build());
	}

	/** Pays an upgrade from the balance (useMoney 1); otherwise it is a third party's, left unpaid. */
	private Reply toPayPromoteFee(Account me, Map<String, String> p) {
		PromoteOrder order = promoteOrders.get(p.get("orderId"));
		if (order == null || !order.accountId.equals(me.id)) {
			return fail("订单不存在");
		}
		if (order.paid) {
			return fail("订单已支付");
		}
		if (number(p.get("useMoney")) != 1) {
			return payRet(p.get("orderId"), order.price);
		}
		if (!s.move(me, "balance", new BigDecimal(order.price).negate(), "会员升级")) {
			return fail("余额不足");
		}
		order.paid = true;
		me.dpLevel = order.level;
		return payRet(p.get("orderId"), "0.00");
	}

	private Reply applyStoreOfUser(Account me, Map<String, String> p) {
		if (empty(p.get("storeName"))) {
			return fail("请输入公司名称");
		}
		if (empty(p.get("organization"))) {
			return fail("请选择组织机构");
		}
		if (empty(p.get("licenseNo"))) {
			return fail("请输入营业执照号码");
		}
		if (me.userType == 2) {
			return fail("您已是企业会员");
		}
		Reply bad = checkCode(p.get("phone"), p.get("verifyCode"));
		if (bad != null) {
			return bad;
		}
		me.storeApplication = new String[] { p.get("storeName"), p.get("organization"), p.get("licenseNo") };
		return ret("");
	}

	private Reply feedback(Account me, Map<String, String> p) {
		if (empty(p.get("content"))) {
			return fail("请输入反馈内容");
		}
		feedback.add(new String[] { me.id, p.get("content"), now() });
		return ret("");
	}

	/** The account's messages of one type (0: every type), newest first. */
	private List<MNotify> notifies(Account me, int type) {
		List<MNotify> list = new ArrayList<>();
		for (String[] r : notifies) {
			if (r[0].equals(me.account) && (type == 0 || number(r[1]) == type)) {
				MNotify.Builder n = new MNotify.Builder();
				n.title = r[2];
				n.content = r[3];
				n.createTime = r[4];
				list.add(n.build());
			}
		}
		list.sort((x, y) -> y.createTime.compareTo(x.createTime));
		return list;
	}

	private Reply latestNotifies(Account me, Map<String, String> p) {
		List<MNotify> list = new ArrayList<>();
		for (int type = 1; type <= 4; type++) {
			List<MNotify> of = notifies(me, type);
			if (!of.isEmpty()) {
				list.add(of.get(0));
			}
		}
		MNotifyList.Builder b = new MNotifyList.Builder();
		b.list = list;
		return ok(b.build());
	}

	private Reply notifyList(Account me, Map<String, String> p) {
		MNotifyList.Builder b = new MNotifyList.Builder();
		b.list = page(notifies(me, number(p.get("type"))), p);
		return ok(b.build());
	}
}
