// Stand-in for the app's back-end server: the account and profile calls (see StandInServer).
package standin;

import static standin.StandInServer.*;

import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import java.util.Map;

class AccountApis {
	private final StandInServer s;

	AccountApis(StandInServer s) {
		this.s = s;
		s.api("MGetMobileMsg", false, this::getMobileMsg);
		s.api("MRegist", false, this::regist);
		s.api("MSotreRegist", false, this::sotreRegist);
		s.api("MLogin", false, this::login);
		s.api("MForgetPassword", false, this::forgetPassword);
		s.api("MGetUserInfo", true, this::userInfo);
		s.api("MChangePassword", true, this::changePassword);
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
		b.realName = "";
		b.headImg = "";
		b.sex = 0;
		b.birthday = "";
		b.dpLevel = 0;
		b.dpState = 0;
		b.credit = a.credit;
		b.stockCredit = a.stockCredit;
		b.balance = a.balance;
		b.cycoin = a.cycoin;
		b.email = "";
		b.phone = a.phone;
		b.idCardNo = "";
		b.bankCardNum = 0;
		b.time = a.time;
		b.isSign = 0;
		b.isAuthorized = 0;
		b.isBindPhone = empty(a.phone) ? 0 : 1;
		b.hasPayPasswd = 0;
		b.isIndustryExt = 0;
		b.isAgency = 0;
		b.userType = a.userType;
		b.isUnStore = a.unionStoreId == null ? 0 : 1;
		b.notVerifyOrderCnt = 0;
		return b.build();
	}
}
