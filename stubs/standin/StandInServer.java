// Stand-in for the app's back-end server: answers POST /api/{name} from its in-memory state, seeded from
// stubs/standin/seed.tsv (protocol in DESIGN.md). Plain Java: JDK HTTP server, wire-runtime, the project's protos.
package standin;

import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MFocus;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUnionCate;
import com.daltetia.common.proto.MUnionCateList;
import com.daltetia.common.proto.MUnionStore;
import com.daltetia.common.proto.MUnionStoreList;
import com.daltetia.common.proto.MUser;
import com.daltetia.cy.proto.MWealthRet;
import com.daltetia.fx.proto.MIdxCateList;
import com.daltetia.fx.proto.MIdxCategory;
import com.daltetia.fx.proto.MIdxCourse;
import com.daltetia.fx.proto.MIdxCourseList;
import com.daltetia.fx.proto.MIdxStatistic;
import com.daltetia.fx.proto.MIdxTopic;
import com.daltetia.fx.proto.MModule;
import com.squareup.wire.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

	static class Account {
		String id, account, passwd, phone, nickName, chiefId, time, verify;
		String storeName, licenseNo, organization;
		int userType;
		String balance = "0.00", credit = "0.00", cycoin = "0.00", stockCredit = "0.00";
	}

	static class Reply {
		final int error;
		final String msg;
		final Message body;

		Reply(int error, String msg, Message body) {
			this.error = error;
			this.msg = msg;
			this.body = body;
		}
	}

	private static final Set<String> ACCOUNT_CALLS = Set.of("MGetMobileMsg", "MRegist", "MSotreRegist", "MLogin",
			"MForgetPassword");
	private static final Set<String> LOGIN_CALLS = Set.of("MGetUserInfo", "MChangePassword", "MGetBriefWealth");

	private final Seed seed;
	private final Map<String, Account> accounts = new LinkedHashMap<>();
	private final Map<String, String> smsCodes = new HashMap<>();
	private final SecureRandom random = new SecureRandom();
	private int nextId = 1001;
	private HttpServer server;
	private ExecutorService executor;

	public StandInServer() throws IOException {
		seed = new Seed(new File(Seed.FILE));
		for (String[] r : seed.rows("user")) {
			Account a = newAccount(r[0], md5(r[1]), r[2], Integer.parseInt(r[4]));
			a.nickName = r[3];
			a.balance = r[5];
			a.credit = r[6];
			a.cycoin = r[7];
			a.stockCredit = r[8];
			a.time = r[9];
		}
	}

	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/", this::exchange);
		executor = Executors.newCachedThreadPool();
		server.setExecutor(executor);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		if (server != null) {
			server.stop(0);
			executor.shutdownNow();
			server = null;
		}
	}

	public synchronized String smsCode(String phone) {
		return smsCodes.get(phone);
	}

	public static void main(String[] args) throws IOException {
		int port = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
		System.out.println("stand-in server on http://127.0.0.1:" + port);
	}

	private void exchange(HttpExchange ex) throws IOException {
		Reply reply;
		try {
			String api = ex.getRequestURI().getPath().substring("/api/".length());
			reply = handle(api, form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		} catch (RuntimeException e) {
			e.printStackTrace();
			reply = fail("服务器错误");
		}
		byte[] body = reply.body == null ? new byte[0] : reply.body.toByteArray();
		ex.getResponseHeaders().set("X-Error", String.valueOf(reply.error));
		ex.getResponseHeaders().set("X-Msg", URLEncoder.encode(reply.msg, StandardCharsets.UTF_8));
		ex.getResponseHeaders().set("X-Type", reply.body == null ? "" : reply.body.getClass().getName());
		ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		}
		ex.close();
	}

	private static Map<String, String> form(String body) {
		Map<String, String> p = new HashMap<>();
		for (String pair : body.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int i = pair.indexOf('=');
			String k = i < 0 ? pair : pair.substring(0, i);
			String v = i < 0 ? "" : pair.substring(i + 1);
			p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
		return p;
	}

	synchronized Reply handle(String api, Map<String, String> p) {
		Account me = null;
		String userId = p.get("userId");
		if (!empty(userId) && accounts.containsKey(userId)) {
			Account a = accounts.get(userId);
			if (a.verify != null && a.verify.equals(p.get("verify"))) {
				me = a;
			} else if (a.verify != null && !ACCOUNT_CALLS.contains(api)) {
				return new Reply(2, "您的账号在其他设备登录，请重新登陆", null);
			}
		}
		if (me == null && LOGIN_CALLS.contains(api)) {
			return fail("请先登录");
		}
		switch (api) {
		case "MGetMobileMsg":
			return getMobileMsg(p);
		case "MRegist":
			return regist(p);
		case "MSotreRegist":
			return sotreRegist(p);
		case "MLogin":
			return login(p);
		case "MForgetPassword":
			return forgetPassword(p);
		case "MGetUserInfo":
			return ok(user(me));
		case "MChangePassword":
			return changePassword(me, p);
		case "MGetBriefWealth":
			return briefWealth(me);
		case "MFocusList":
			return focusList(p);
		case "MGetIdxGuessModule":
			return guessModule();
		case "MGetIdxCourses":
			return idxCourses();
		case "MGetIdxCateAndNews":
			return idxCateAndNews();
		case "MGetIdxStatistic":
			return idxStatistic();
		case "MGetUnionCateList":
			return unionCateList();
		case "MUnionStoreList":
			return unionStoreList(p);
		default:
			return fail("不支持的接口：" + api);
		}
	}

	private Reply getMobileMsg(Map<String, String> p) {
		String phone = p.get("phone");
		if (empty(phone)) {
			return fail("请输入手机号");
		}
		if (!phone.matches("1\\d{10}")) {
			return fail("手机号格式不正确");
		}
		if (number(p.get("type")) == 2 && byLogin(phone) == null) {
			return fail("该手机号未注册");
		}
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(phone, code);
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
		if (!code.equals(smsCodes.get(phone))) {
			return fail("验证码错误");
		}
		if (byLogin(account) != null) {
			return fail("该用户名已存在");
		}
		if (byLogin(phone) != null) {
			return fail("该手机号已注册");
		}
		return null;
	}

	private Reply regist(Map<String, String> p) {
		Reply bad = checkNew(p.get("account"), p.get("password"), p.get("phone"), p.get("code"));
		if (bad != null) {
			return bad;
		}
		smsCodes.remove(p.get("phone"));
		Account a = newAccount(p.get("account"), p.get("password"), p.get("phone"), 1);
		a.chiefId = p.get("chiefId");
		MAccount.Builder b = new MAccount.Builder();
		b.id = a.id;
		return ok(b.build());
	}

	private Reply sotreRegist(Map<String, String> p) {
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
		smsCodes.remove(p.get("phone"));
		Account a = newAccount(p.get("account"), p.get("passwd"), p.get("phone"), 2);
		a.chiefId = p.get("fxChiefId");
		a.storeName = p.get("storeName");
		a.licenseNo = p.get("licenseNo");
		a.organization = p.get("organization");
		MRet.Builder b = new MRet.Builder();
		b.code = 0;
		b.msg = "";
		return ok(b.build());
	}

	private Reply login(Map<String, String> p) {
		String name = p.get("account");
		String passwd = p.get("password");
		if (empty(name)) {
			return fail("请输入账号");
		}
		if (empty(passwd)) {
			return fail("请输入密码");
		}
		Account a = byLogin(name);
		if (a == null) {
			return fail("账号不存在");
		}
		if (!a.passwd.equalsIgnoreCase(passwd)) {
			return fail("密码错误");
		}
		byte[] token = new byte[16];
		random.nextBytes(token);
		a.verify = hex(token);
		MAccount.Builder b = new MAccount.Builder();
		b.id = a.id;
		b.verify = a.verify;
		return ok(b.build());
	}

	private Reply forgetPassword(Map<String, String> p) {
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
		if (!code.equals(smsCodes.get(phone))) {
			return fail("验证码错误");
		}
		Account a = byLogin(phone);
		if (a == null) {
			return fail("该手机号未注册");
		}
		smsCodes.remove(phone);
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
		b.isUnStore = 0;
		b.notVerifyOrderCnt = 0;
		return b.build();
	}

	private Reply briefWealth(Account me) {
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

	private Reply focusList(Map<String, String> p) {
		int position = number(p.get("type"));
		List<MFocus> list = new ArrayList<>();
		for (String[] r : seed.rows("focus")) {
			if (Integer.parseInt(r[0]) == position) {
				MFocus.Builder f = new MFocus.Builder();
				f.img = r[1];
				f.redirectType = Integer.parseInt(r[2]);
				f.redirectContent = r[3];
				list.add(f.build());
			}
		}
		MFocusList.Builder b = new MFocusList.Builder();
		b.list = list;
		return ok(b.build());
	}

	private Reply guessModule() {
		MModule.Builder b = new MModule.Builder();
		for (String[] r : seed.rows("module")) {
			b.type = Integer.parseInt(r[0]);
			b.data = r[1];
		}
		return ok(b.build());
	}

	private Reply idxCourses() {
		List<MIdxCourse> list = new ArrayList<>();
		for (String[] r : seed.rows("course")) {
			MIdxCourse.Builder c = new MIdxCourse.Builder();
			c.id = r[0];
			c.title = r[1];
			c.bgImg = r[2];
			c.time = r[3];
			list.add(c.build());
		}
		MIdxCourseList.Builder b = new MIdxCourseList.Builder();
		b.course = list;
		return ok(b.build());
	}

	private Reply idxCateAndNews() {
		List<MIdxCategory> cates = new ArrayList<>();
		for (String[] r : seed.rows("newscate")) {
			MIdxCategory.Builder c = new MIdxCategory.Builder();
			c.code = r[0];
			c.title = r[1];
			c.bgImg = r[2];
			cates.add(c.build());
		}
		List<MIdxTopic> topics = new ArrayList<>();
		for (String[] r : seed.rows("news")) {
			MIdxTopic.Builder t = new MIdxTopic.Builder();
			t.id = r[0];
			t.title = r[2];
			t.time = r[3];
			topics.add(t.build());
		}
		MIdxCateList.Builder b = new MIdxCateList.Builder();
		b.category = cates;
		b.topic = topics;
		return ok(b.build());
	}

	private Reply idxStatistic() {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		BigDecimal newCredit = BigDecimal.ZERO, credit = BigDecimal.ZERO, cycoin = BigDecimal.ZERO;
		for (Account a : accounts.values()) {
			credit = credit.add(new BigDecimal(a.credit));
			cycoin = cycoin.add(new BigDecimal(a.cycoin));
			if (a.time.startsWith(today)) {
				newCredit = newCredit.add(new BigDecimal(a.credit));
			}
		}
		MIdxStatistic.Builder b = new MIdxStatistic.Builder();
		b.newCreditAmt = newCredit.setScale(2).toPlainString();
		b.jilCreditAmt = credit.setScale(2).toPlainString();
		b.zhhCycoinAmt = cycoin.setScale(2).toPlainString();
		b.zhpCycoinAmt = BigDecimal.ZERO.setScale(2).toPlainString();
		return ok(b.build());
	}

	private Reply unionCateList() {
		List<MUnionCate> list = new ArrayList<>();
		for (String[] r : seed.rows("unioncate")) {
			MUnionCate.Builder c = new MUnionCate.Builder();
			c.id = r[0];
			c.icon = r[1];
			c.title = r[2];
			list.add(c.build());
		}
		MUnionCateList.Builder b = new MUnionCateList.Builder();
		b.list = list;
		return ok(b.build());
	}

	private Reply unionStoreList(Map<String, String> p) {
		String cate = p.get("cateCode");
		List<MUnionStore> found = new ArrayList<>();
		for (String[] r : seed.rows("store")) {
			if (!empty(cate) && !cate.equals(r[1])) {
				continue;
			}
			MUnionStore.Builder s = new MUnionStore.Builder();
			s.id = r[0];
			s.title = r[2];
			s.image = r[3];
			s.bgImg = r[3];
			s.address = r[4];
			s.gisLon = r[5];
			s.gisLng = r[6];
			s.score = r[7];
			s.remark = r[8];
			s.isCollected = 0;
			s.status = 1;
			s.distance = distanceKm(p.get("lat"), p.get("lng"), r[5], r[6]);
			found.add(s.build());
		}
		int sort = number(p.get("sortType"));
		if (sort == 1) {
			found.sort(Comparator.comparingDouble((MUnionStore s) -> Double.parseDouble(s.score)).reversed());
		} else if (sort == 2) {
			found.sort(Comparator.comparingInt((MUnionStore s) -> s.distance));
		}
		MUnionStoreList.Builder b = new MUnionStoreList.Builder();
		b.list = page(found, p);
		b.nearbyCnt = found.size();
		return ok(b.build());
	}

	private Account newAccount(String name, String passwd, String phone, int userType) {
		Account a = new Account();
		a.id = String.valueOf(nextId++);
		a.account = name;
		a.nickName = name;
		a.passwd = passwd;
		a.phone = phone;
		a.userType = userType;
		a.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		accounts.put(a.id, a);
		return a;
	}

	private Account byLogin(String name) {
		for (Account a : accounts.values()) {
			if (name.equals(a.account) || name.equals(a.phone)) {
				return a;
			}
		}
		return null;
	}

	private static <T> List<T> page(List<T> all, Map<String, String> p) {
		int page = Math.max(1, number(p.get("page")));
		int limit = number(p.get("limit"));
		if (limit <= 0) {
			return all;
		}
		int from = Math.min(all.size(), (page - 1) * limit);
		return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
	}

	private static int distanceKm(String lat, String lng, String toLat, String toLng) {
		try {
			if (Double.parseDouble(lat) == 0 && Double.parseDouble(lng) == 0) {
				return 0;
			}
			double la1 = Math.toRadians(Double.parseDouble(lat)), la2 = Math.toRadians(Double.parseDouble(toLat));
			double dLng = Math.toRadians(Double.parseDouble(toLng) - Double.parseDouble(lng));
			double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLng);
			return (int) Math.round(6371 * Math.acos(Math.min(1, c)));
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private static int number(String s) {
		try {
			return (int) Double.parseDouble(s);
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private static boolean empty(String s) {
		return s == null || s.isEmpty();
	}

	private static Reply ok(Message body) {
		return new Reply(0, "", body);
	}

	private static Reply fail(String msg) {
		return new Reply(1, msg, null);
	}

	static String md5(String s) {
		try {
			return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte x : bytes) {
			sb.append(String.format("%02x", x));
		}
		return sb.toString();
	}
}
