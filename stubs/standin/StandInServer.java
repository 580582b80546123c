// Stand-in for the app's back-end server: answers POST /api/{name} from its in-memory state, seeded from
// stubs/standin/seed.tsv (protocol in DESIGN.md). Plain Java: JDK HTTP server, wire-runtime, the project's protos.
package standin;

import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fx.proto.MStore;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class StandInServer {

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

	/** One API call: the signed-in account (null when there is none) and the form's fields. */
	interface Api {
		Reply call(Account me, Map<String, String> p);
	}

	/** An order that PayTypeAct pays (MToPay, MFinishPay): whose, what, how much, and what paying it gives. */
	static class PayOrder {
		String account, title, price;
		Runnable onPaid = () -> {
		};
	}

	/** The orders to pay, by id: the mall's, and the coupons bought in the store area. */
	final Map<String, PayOrder> payOrders = new HashMap<>();
	private final Map<String, Api> apis = new HashMap<>();
	private final Map<String, Function<Map<String, String>, String>> pages = new HashMap<>();
	private final List<byte[]> files = new ArrayList<>();
	private final Set<String> loginCalls = new HashSet<>();
	private final Set<String> accountCalls = Set.of("MGetMobileMsg", "MRegist", "MSotreRegist", "MLogin",
			"MForgetPassword");

	final Seed seed;
	final Map<String, Account> accounts = new LinkedHashMap<>();
	final Map<String, String> smsCodes = new HashMap<>();
	final SecureRandom random = new SecureRandom();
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
		api("MUploadFile", true, this::uploadFile);
		api("MSysParams", false, this::sysParams);
		api("MMyAddressList", true, this::myAddressList);
		new AccountApis(this);
		new WealthApis(this);
		new HomeApis(this);
		new StoreApis(this);
		new CourseApis(this);
		new MallApis(this);
	}

	/** Registers a call; one that needs a signed-in account is refused without one. */
	void api(String name, boolean needsLogin, Api api) {
		apis.put(name, api);
		if (needsLogin) {
			loginCalls.add(name);
		}
	}

	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/", this::exchange);
		server.createContext("/", this::web);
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

	/** Registers a plain web page that the app opens in a web view, built from the query's fields. */
	void page(String path, Function<Map<String, String>, String> html) {
		pages.put(path, html);
	}

	private void web(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		byte[] body;
		String type = "text/html; charset=utf-8";
		synchronized (this) {
			if (path.matches("/file/\\d+") && Integer.parseInt(path.substring(6)) < files.size()) {
				body = files.get(Integer.parseInt(path.substring(6)));
				type = "image/jpeg";
			} else if (pages.containsKey(path)) {
				String query = ex.getRequestURI().getRawQuery();
				body = pages.get(path).apply(form(query == null ? "" : query)).getBytes(StandardCharsets.UTF_8);
			} else {
				ex.sendResponseHeaders(404, -1);
				ex.close();
				return;
			}
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
		ex.close();
	}

	/** Keeps each uploaded file and answers code 1 with their addresses, comma-separated. */
	private Reply uploadFile(Account me, Map<String, String> p) {
		MFileList list;
		try {
			list = new Wire().parseFrom(Base64.getDecoder().decode(p.get("file")), MFileList.class);
		} catch (IOException | RuntimeException e) {
			return fail("文件格式错误");
		}
		if (list.file.isEmpty()) {
			return fail("请选择文件");
		}
		StringBuilder paths = new StringBuilder();
		for (MFile f : list.file) {
			files.add(f.data.toByteArray());
			paths.append(paths.length() > 0 ? "," : "").append(uri()).append("/file/").append(files.size() - 1);
		}
		MRet.Builder b = new MRet.Builder();
		b.code = 1;
		b.msg = paths.toString();
		return ok(b.build());
	}

	/** The seed row of a table whose first column is id; null when there is none. */
	String[] row(String table, String id) {
		for (String[] r : seed.rows(table)) {
			if (r[0].equals(id)) {
				return r;
			}
		}
		return null;
	}

	/** A shop of the seed's shop table (id title logo bg remark qq address lat lng), read by the store and mall areas. */
	static MStore.Builder shopOf(String[] r) {
		MStore.Builder b = new MStore.Builder();
		b.id = r[0];
		b.title = r[1];
		b.logo = r[2];
		b.bg = r[3];
		b.remark = r[4];
		b.qq = r[5];
		b.address = r[6];
		b.lat = r[7];
		b.lng = r[8];
		return b;
	}

	/** A system parameter from the seed's sysparam rows, shared by the areas (fees, rates). */
	String param(String name) {
		for (String[] r : seed.rows("sysparam")) {
			if (r[0].equals(name)) {
				return r[1];
			}
		}
		return "";
	}

	private Reply sysParams(Account me, Map<String, String> p) {
		MSysParams.Builder b = new MSysParams.Builder();
		b.param3 = param("param3");
		b.param4 = param("param4");
		b.param5 = param("param5");
		b.param8 = param("param8");
		return ok(b.build());
	}

	private Reply myAddressList(Account me, Map<String, String> p) {
		List<MUserAddress> list = new ArrayList<>();
		for (String[] r : seed.rows("address")) {
			if (r[0].equals(me.account)) {
				list.add(new MUserAddress(r[1], r[2], r[3], Integer.parseInt(r[4])));
			}
		}
		MUserAddressList.Builder b = new MUserAddressList.Builder();
		b.address = list;
		return ok(b.build());
	}

	/** This server's own address, for the links that it hands out. */
	String uri() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	synchronized Reply handle(String api, Map<String, String> p) {
		Account me = null;
		String userId = p.get("userId");
		if (!empty(userId) && accounts.containsKey(userId)) {
			Account a = accounts.get(userId);
			if (a.verify != null && a.verify.equals(p.get("verify"))) {
				me = a;
			} else if (a.verify != null && !accountCalls.contains(api)) {
				return new Reply(2, "您的账号在其他设备登录，请重新登陆", null);
			}
		}
		if (me == null && loginCalls.contains(api)) {
			return fail("请先登录");
		}
		Api handler = apis.get(api);
		return handler == null ? fail("不支持的接口：" + api) : handler.call(me, p);
	}

	/**
	 * Moves one of an account's figures ("balance", "credit", "cycoin", "stockCredit") by delta and logs the
	 * movement; false, and nothing changes, when that would leave it below zero.
	 */
	boolean move(Account a, String figure, BigDecimal delta, String remark) {
		BigDecimal now = new BigDecimal(a.figure(figure)).add(delta);
		if (now.signum() < 0) {
			return false;
		}
		a.setFigure(figure, now.setScale(2, RoundingMode.HALF_UP).toPlainString());
		Account.Log log = new Account.Log();
		log.figure = figure;
		log.amount = delta.setScale(2, RoundingMode.HALF_UP).toPlainString();
		log.after = a.figure(figure);
		log.remark = remark;
		log.time = now();
		a.logs.add(0, log);
		return true;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	Account newAccount(String name, String passwd, String phone, int userType) {
		Account a = new Account();
		a.id = String.valueOf(nextId++);
		a.account = name;
		a.nickName = name;
		a.passwd = passwd;
		a.phone = phone;
		a.userType = userType;
		a.time = now();
		accounts.put(a.id, a);
		return a;
	}

	Account byLogin(String name) {
		for (Account a : accounts.values()) {
			if (name.equals(a.account) || name.equals(a.phone)) {
				return a;
			}
		}
		return null;
	}

	static <T> List<T> page(List<T> all, Map<String, String> p) {
		int page = Math.max(1, number(p.get("page")));
		int limit = number(p.get("limit"));
		if (limit <= 0) {
			return all;
		}
		int from = Math.min(all.size(), (page - 1) * limit);
		return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
	}

	static int distanceKm(String lat, String lng, String toLat, String toLng) {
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

	static int number(String s) {
		try {
			return (int) Double.parseDouble(s);
		} catch (RuntimeException e) {
			return 0;
		}
	}

	static boolean empty(String s) {
		return s == null || s.isEmpty();
	}

	static Reply ok(Message body) {
		return new Reply(0, "", body);
	}

	static Reply fail(String msg) {
		return new Reply(1, msg, null);
	}

	static String md5(String s) {
		try {
			return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	static String hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte x : bytes) {
			sb.append(String.format("%02x", x));
		}
		return sb.toString();
	}
}
