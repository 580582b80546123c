// Stand-in for the app's back-end server: the mall calls (see StandInServer).
package standin;

import static standin.StandInServer.*;

import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.fx.proto.MAct;
import com.daltetia.fx.proto.MActList;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.fx.proto.MCreditGoodsList;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MModule;
import com.daltetia.fx.proto.MModuleList;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.MStoreList;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MallApis {
	private final StandInServer s;
	/** Orders paid, by id. */
	private final Set<String> paid = new HashSet<>();
	/** What MToPay asked for, by its ids: { useMoney, couponId }; MFinishPay settles it. */
	private final Map<String, String[]> toPay = new HashMap<>();

	MallApis(StandInServer s) {
		this.s = s;
		for (String[] r : s.seed.rows("mallorder")) {
			PayOrder o = new PayOrder();
			o.account = r[1];
			o.title = r[2];
			o.price = r[3];
			s.payOrders.put(r[0], o);
		}
		s.api("MModuleList", false, this::moduleList);
		s.api("MGuessGoodsList", false, this::guessGoodsList);
		s.api("MGoodsList", false, this::goodsList);
		s.api("MGoodsDetail", false, this::goodsDetail);
		s.api("MCommentList", false, this::commentList);
		s.api("MCateGoodsList", false, this::cateGoodsList);
		s.api("MActGoodsList", false, (me, p) -> actGoods(p.get("mid"), "topic", p));
		s.api("MVipActList", false, (me, p) -> actList("vip", p));
		s.api("MCateActList", false, (me, p) -> actList("topic", p));
		s.api("MRecommendStoreList", false, this::recommendStoreList);
		s.api("MVipGoodsList", false, (me, p) -> actGoods(p.get("mid"), "vip", p));
		s.api("MCreditGoodsList", false, (me, p) -> creditGoodsList("1", p));
		s.api("MLotteryGoodsList", false, (me, p) -> creditGoodsList("2", p));
		s.api("MCreditGoods", false, this::creditGoods);
		s.api("MCreditExchange", true, this::creditExchange);
		s.api("MCreditExchangeList", true, this::creditExchangeList);
		s.api("MMyCashList", true, this::myCashList);
		s.api("MMyMoney", true, this::myMoney);
		s.api("MGetTwoPrice", true, this::getTwoPrice);
		s.api("MToPay", true, this::toPay);
		s.api("MFinishPay", true, this::finishPay);
	}

	private Reply moduleList(Account me, Map<String, String> p) {
		List<MModule> list = new ArrayList<>();
		for (String[] r : s.seed.rows("mallmodule")) {
			MModule.Builder m = new MModule.Builder();
			m.type = Integer.parseInt(r[0]);
			m.data = r[1];
			list.add(m.build());
		}
		MModuleList.Builder b = new MModuleList.Builder();
		b.list = list;
		return ok(b.build());
	}

	private String[] goods(String id) {
		for (String[] r : s.seed.rows("goods")) {
			if (r[0].equals(id)) {
				return r;
			}
		}
		return null;
	}

	private MMiniGoods miniGoods(String[] g) {
		MMiniGoods.Builder b = new MMiniGoods.Builder();
		b.id = g[0];
		b.storeId = g[1];
		String[] shop = s.row("shop", g[1]);
		b.storeName = shop == null ? "" : shop[1];
		b.title = g[3];
		b.logo = g[4];
		b.price = g[5];
		b.oldPrice = g[6];
		b.rebate = g[7];
		b.sellCnt = Integer.parseInt(g[8]);
		b.total = Integer.parseInt(g[9]);
		b.allCnt = b.total;
		b.detailType = Integer.parseInt(g[10]);
		return b.build();
	}

	private Reply goodsPage(List<String[]> rows, MAct act, Map<String, String> p) {
		List<MMiniGoods> list = new ArrayList<>();
		for (String[] g : page(rows, p)) {
			list.add(miniGoods(g));
		}
		MMiniGoodsList.Builder b = new MMiniGoodsList.Builder();
		b.list = list;
		b.act = act;
		return ok(b.build());
	}

	private Reply guessGoodsList(Account me, Map<String, String> p) {
		return goodsPage(s.seed.rows("goods"), null, p);
	}

	/** Goods of a category (cateCode) and with the keyword in their title; sortType 2 sales, 3 and 4 price up and down. */
	private Reply goodsList(Account me, Map<String, String> p) {
		List<String[]> rows = new ArrayList<>();
		for (String[] g : s.seed.rows("goods")) {
			if ((empty(p.get("cateCode")) || g[2].equals(p.get("cateCode")))
					&& (empty(p.get("keyword")) || g[3].contains(p.get("keyword")))) {
				rows.add(g);
			}
		}
		int sort = number(p.get("sortType"));
		if (sort == 2) {
			rows.sort(Comparator.comparing((String[] g) -> Integer.parseInt(g[8])).reversed());
		} else if (sort == 3 || sort == 4) {
			rows.sort(Comparator.comparing((String[] g) -> new BigDecimal(g[5])));
			if (sort == 4) {
				java.util.Collections.reverse(rows);
			}
		}
		return goodsPage(rows, null, p);
	}

	private Reply cateGoodsList(Account me, Map<String, String> p) {
		String[] cate = s.row("mallcate", p.get("mid"));
		if (cate == null) {
			return fail("专题不存在");
		}
		List<String[]> rows = new ArrayList<>();
		for (String[] g : s.seed.rows("goods")) {
			if (g[2].equals(cate[0])) {
				rows.add(g);
			}
		}
		MAct.Builder act = new MAct.Builder();
		act.id = cate[0];
		act.title = cate[1];
		act.logo = cate[2];
		return goodsPage(rows, act.build(), p);
	}

	private MAct act(String[] r) {
		MAct.Builder b = new MAct.Builder();
		b.id = r[0];
		b.title = r[2];
		b.logo = r[3];
		return b.build();
	}

	/** An activity's goods (VIP zone or topic) with the activity beside them. */
	private Reply actGoods(String mid, String kind, Map<String, String> p) {
		String[] r = s.row("mallact", mid);
		if (r == null || !r[1].equals(kind)) {
			return fail("活动不存在");
		}
		List<String[]> rows = new ArrayList<>();
		for (String id : r[4].split(",")) {
			rows.add(goods(id));
		}
		return goodsPage(rows, act(r), p);
	}

	private Reply actList(String kind, Map<String, String> p) {
		List<MAct> list = new ArrayList<>();
		for (String[] r : s.seed.rows("mallact")) {
			if (r[1].equals(kind)) {
				list.add(act(r));
			}
		}
		MActList.Builder b = new MActList.Builder();
		b.list = page(list, p);
		return ok(b.build());
	}

	/** The shops that the mall recommends (mallrecommend rows), in their order. */
	private Reply recommendStoreList(Account me, Map<String, String> p) {
		List<MStore> list = new ArrayList<>();
		for (String[] r : s.seed.rows("mallrecommend")) {
			list.add(shopOf(s.row("shop", r[0])).build());
		}
		MStoreList.Builder b = new MStoreList.Builder();
		b.list = page(list, p);
		return ok(b.build());
	}

	private Reply goodsDetail(Account me, Map<String, String> p) {
		String[] g = goods(p.get("mid"));
		if (g == null) {
			return fail("商品不存在");
		}
		List<String> imgs = new ArrayList<>();
		for (String[] r : s.seed.rows("mallgoodsimg")) {
			if (r[0].equals(g[0])) {
				imgs.add(s.uri() + "/file/" + r[1]);
			}
		}
		String[] shop = s.row("shop", g[1]);
		return ok(new MScGoods(String.join(",", imgs), g[3], g[5], g[11], g[1], shop == null ? "" : shop[1]));
	}

	private Reply commentList(Account me, Map<String, String> p) {
		List<MGoodsComment> list = new ArrayList<>();
		for (String[] r : s.seed.rows("mallcomment")) {
			if (r[0].equals(p.get("mid"))) {
				list.add(new MGoodsComment(r[1], "", r[2], r[3], "", r[4]));
			}
		}
		MGoodsCommentList.Builder b = new MGoodsCommentList.Builder();
		b.list = page(list, p);
		return ok(b.build());
	}

	/** Stock left of a points good: its total less what has been exchanged. */
	private int left(String[] r) {
		int left = Integer.parseInt(r[5]);
		for (Account a : s.accounts.values()) {
			for (MCreditGoods x : a.creditExchanges) {
				left -= x.id.equals(r[0]) ? 1 : 0;
			}
		}
		return left;
	}

	private MCreditGoods.Builder creditGoods(String[] r) {
		MCreditGoods.Builder b = new MCreditGoods.Builder();
		b.id = r[0];
		b.title = r[2];
		b.price = r[3];
		b.credit = Integer.parseInt(r[4]);
		b.total = left(r);
		b.endTime = r[6];
		b.img = r[7];
		b.url = r[8];
		b.state = 0;
		b.isOver = b.total > 0 ? 0 : 1;
		return b;
	}

	private Reply creditGoodsList(String kind, Map<String, String> p) {
		List<MCreditGoods> list = new ArrayList<>();
		for (String[] r : s.seed.rows("mallcredit")) {
			if (r[1].equals(kind)) {
				list.add(creditGoods(r).build());
			}
		}
		MCreditGoodsList.Builder b = new MCreditGoodsList.Builder();
		b.list = page(list, p);
		return ok(b.build());
	}

	private Reply creditGoods(Account me, Map<String, String> p) {
		String[] r = s.row("mallcredit", p.get("mid"));
		return r == null ? fail("商品不存在") : ok(creditGoods(r).build());
	}

	private Reply creditExchange(Account me, Map<String, String> p) {
		String[] r = s.row("mallcredit", p.get("mid"));
		if (r == null || !r[1].equals("1")) {
			return fail("商品不存在");
		}
		if (empty(p.get("name")) || empty(p.get("phone")) || empty(p.get("address"))) {
			return fail("请选择收货地址");
		}
		if (left(r) <= 0) {
			return fail("商品已兑完");
		}
		if (!s.move(me, "credit", new BigDecimal(r[4]).negate(), "兑换" + r[2])) {
			return fail("积分不足");
		}
		MCreditGoods.Builder b = creditGoods(r);
		b.username = p.get("name");
		b.phone = p.get("phone");
		b.address = p.get("address");
		b.endTime = now();
		b.state = 1;
		me.creditExchanges.add(0, b.build());
		MRet.Builder ret = new MRet.Builder();
		ret.code = 1;
		ret.msg = "兑换成功";
		return ok(ret.build());
	}

	private Reply creditExchangeList(Account me, Map<String, String> p) {
		MCreditGoodsList.Builder b = new MCreditGoodsList.Builder();
		b.list = page(me.creditExchanges, p);
		return ok(b.build());
	}

	/** The account's cash coupons not yet used. */
	private List<MCoupon> cash(Account me) {
		List<MCoupon> list = new ArrayList<>();
		for (String[] r : s.seed.rows("mallcash")) {
			if (r[0].equals(me.account) && !me.usedCash.contains(r[1])) {
				MCoupon.Builder c = new MCoupon.Builder();
				c.id = r[1];
				c.value = r[2];
				c.full = r[3];
				c.beginTime = r[4];
				c.endTime = r[5];
				c.styleParam = r[6];
				list.add(c.build());
			}
		}
		return list;
	}

	private Reply myCashList(Account me, Map<String, String> p) {
		MCouponList.Builder b = new MCouponList.Builder();
		b.list = page(cash(me), p);
		return ok(b.build());
	}

	private Reply myMoney(Account me, Map<String, String> p) {
		MRet.Builder b = new MRet.Builder();
		b.code = 1;
		b.msg = me.balance;
		return ok(b.build());
	}

	/** The total of the account's unpaid orders among ids, or null when one is not there or paid. */
	private BigDecimal total(Account me, String ids) {
		BigDecimal total = BigDecimal.ZERO;
		for (String id : empty(ids) ? new String[0] : ids.split(",")) {
			PayOrder o = s.payOrders.get(id);
			if (o == null || !o.account.equals(me.account) || paid.contains(id)) {
				return null;
			}
			total = total.add(new BigDecimal(o.price));
		}
		return total.signum() > 0 ? total : null;
	}

	/** The value of one of the account's unused cash coupons; zero for none, null when it can't be used. */
	private BigDecimal coupon(Account me, String couponId, BigDecimal total) {
		if (empty(couponId)) {
			return BigDecimal.ZERO;
		}
		for (MCoupon c : cash(me)) {
			if (c.id.equals(couponId)) {
				return total.compareTo(new BigDecimal(c.full)) >= 0 ? new BigDecimal(c.value) : null;
			}
		}
		return null;
	}

	private Reply mixOrder(String ids, BigDecimal price) {
		MPayMixOrder.Builder b = new MPayMixOrder.Builder();
		b.ids = ids;
		b.price = price.max(BigDecimal.ZERO).setScale(2).toPlainString();
		b.offline = "0";
		return ok(b.build());
	}

	private Reply getTwoPrice(Account me, Map<String, String> p) {
		BigDecimal total = total(me, p.get("ids"));
		if (total == null) {
			return fail("订单不存在或已支付");
		}
		BigDecimal coupon = coupon(me, p.get("couponId"), total);
		if (coupon == null) {
			return fail("现金券不可用");
		}
		return mixOrder(p.get("ids"), total.subtract(coupon));
	}

	/** What is left to pay online after the coupon and, when asked, the balance; MFinishPay settles the rest. */
	private Reply toPay(Account me, Map<String, String> p) {
		BigDecimal total = total(me, p.get("ids"));
		if (total == null) {
			return fail("订单不存在或已支付");
		}
		BigDecimal coupon = coupon(me, p.get("couponId"), total);
		if (coupon == null) {
			return fail("现金券不可用");
		}
		BigDecimal left = total.subtract(coupon);
		if (number(p.get("useMoney")) == 1) {
			left = left.subtract(new BigDecimal(me.balance));
		}
		toPay.put(p.get("ids"), new String[] { p.get("useMoney"), p.get("couponId") });
		return mixOrder(p.get("ids"), left);
	}

	/** Pays the orders from the coupon and the balance as MToPay set out; fails when they don't cover them. */
	private Reply finishPay(Account me, Map<String, String> p) {
		String[] asked = toPay.get(p.get("ids"));
		BigDecimal total = total(me, p.get("ids"));
		if (asked == null || total == null) {
			return fail("订单不存在或已支付");
		}
		BigDecimal coupon = coupon(me, asked[1], total);
		if (coupon == null) {
			return fail("现金券不可用");
		}
		BigDecimal fromBalance = total.subtract(coupon).max(BigDecimal.ZERO);
		if (fromBalance.signum() > 0 && (number(asked[0]) != 1
				|| !s.move(me, "balance", fromBalance.negate(), "订单支付"))) {
			return fail("余额不足");
		}
		if (!empty(asked[1])) {
			me.usedCash.add(asked[1]);
		}
		for (String id : p.get("ids").split(",")) {
			paid.add(id);
			s.payOrders.get(id).onPaid.run();
		}
		toPay.remove(p.get("ids"));
		MRet.Builder b = new MRet.Builder();
		b.code = 1;
		b.msg = "支付成功";
		return ok(b.build());
	}
}
