// Stand-in for the app's back-end server: the nearby tab, alliance stores, bookings, stores, collections and coupons calls (see StandInServer).
package standin;

import static standin.StandInServer.*;

import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUnionCate;
import com.daltetia.common.proto.MUnionCateList;
import com.daltetia.common.proto.MUnionComment;
import com.daltetia.common.proto.MUnionOrder;
import com.daltetia.common.proto.MUnionOrderList;
import com.daltetia.common.proto.MUnionStore;
import com.daltetia.common.proto.MUnionStoreList;
import com.daltetia.fx.proto.MAct;
import com.daltetia.fx.proto.MActList;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MRegion;
import com.daltetia.fx.proto.MRegionList;
import com.daltetia.fx.proto.MShopCateList;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.fx.proto.MTradeArea;
import com.daltetia.fx.proto.MTradeAreaList;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class StoreApis {
	/** One booking at an alliance store: status 1 to verify, 2 verified, 8 finished, 10 reviewed. */
	private static class Order {
		String code, storeId, linkMan, phone, time, remark, price = "0.00", rebate = "0.00";
		Account booker;
		int people, status = 1;
	}

	private final StandInServer s;
	private final List<Order> orders = new ArrayList<>();
	/** Each alliance store's reviews, newest first. */
	private final Map<String, List<MUnionComment>> comments = new HashMap<>();
	/** Applications to become an alliance store, by account id: the store name applied for. */
	private final Map<String, String> applies = new HashMap<>();
	private final Map<String, Integer> couponsLeft = new HashMap<>();
	private int nextOrder = 1;

	StoreApis(StandInServer s) {
		this.s = s;
		for (String[] r : s.seed.rows("unionowner")) {
			s.byLogin(r[0]).unionStoreId = r[1];
		}
		for (String[] r : s.seed.rows("unioncomment")) {
			comments.computeIfAbsent(r[0], k -> new ArrayList<>()).add(comment(r[1], Integer.parseInt(r[2]), r[3], r[4]));
		}
		for (String[] r : s.seed.rows("collect")) {
			s.byLogin(r[0]).collected.add(r[1]);
		}
		for (String[] r : s.seed.rows("coupon")) {
			couponsLeft.put(r[0], Integer.parseInt(r[8]));
		}
		for (String[] r : s.seed.rows("mycoupon")) {
			s.byLogin(r[0]).coupons.add(new String[] { r[1], "2024-01-01" });
		}
		s.api("MGetUnionCateList", false, this::unionCateList);
		s.api("MUnionStoreList", false, this::unionStoreList);
		s.api("MGetRegionList", false, this::regionList);
		s.api("MGetTradeAreas", false, this::tradeAreas);
		s.api("MUnionStoreDetail", false, this::unionStoreDetail);
		s.api("MAddUnionOrder", true, this::addUnionOrder);
		s.api("MMyUnionOrderList", true, this::myUnionOrderList);
		s.api("MGetUnionOrderList", true, this::getUnionOrderList);
		s.api("MModifyUnionOrder", true, this::modifyUnionOrder);
		s.api("MAddUnionOrderComment", true, this::addUnionOrderComment);
		s.api("MAddUnionStoreApply", true, this::addUnionStoreApply);
		s.api("MSearchStore", false, this::searchStore);
		s.api("MStoreGoodsList", false, this::storeGoodsList);
		s.api("MStoreAct", false, this::storeAct);
		s.api("MStoreDetail", false, this::storeDetail);
		s.api("MEditCollect", true, this::editCollect);
		s.api("MShopCategoryList", false, this::shopCategoryList);
		s.api("MNearStoreList", false, this::nearStoreList);
		s.api("MGoodsCollectList", true, this::goodsCollectList);
		s.api("MStoreCollectList", true, this::storeCollectList);
		s.api("MMyCouponList", true, this::myCouponList);
		s.api("MSysTicketList", false, this::sysTicketList);
		s.api("MGetTicket", true, this::getTicket);
	}

	private static MUnionComment comment(String nickName, int score, String time, String content) {
		MUnionComment.Builder c = new MUnionComment.Builder();
		c.id = "";
		c.headImg = "";
		c.nickName = nickName;
		c.avgScore = score;
		c.time = time;
		c.content = content;
		return c.build();
	}

	private static MRet done(String msg) {
		MRet.Builder b = new MRet.Builder();
		b.code = 0;
		b.msg = msg;
		return b.build();
	}

	private Reply unionCateList(Account me, Map<String, String> p) {
		List<MUnionCate> list = new ArrayList<>();
		for (String[] r : s.seed.rows("unioncate")) {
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

	private MUnionStore.Builder unionStore(String[] r, Account me, Map<String, String> p) {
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
		s.isCollected = me != null && me.collected.contains("store:" + r[0]) ? 1 : 0;
		s.status = 1;
		s.distance = distanceKm(p.get("lat"), p.get("lng"), r[5], r[6]);
		return s;
	}

	/** A trade area code matches itself and the region code it lies in; an empty code matches all. */
	private boolean inArea(String tradeCode, String area) {
		if (empty(area) || area.equals(tradeCode)) {
			return true;
		}
		String[] t = null;
		for (String[] r : s.seed.rows("tradearea")) {
			if (r[1].equals(tradeCode)) {
				t = r;
			}
		}
		return t != null && t[0].equals(area);
	}

	private Reply unionStoreList(Account me, Map<String, String> p) {
		String cate = p.get("cateCode");
		List<MUnionStore> found = new ArrayList<>();
		for (String[] r : s.seed.rows("store")) {
			if (!empty(cate) && !cate.equals(r[1]) || !inArea(r[9], p.get("tradeCode"))) {
				continue;
			}
			found.add(unionStore(r, me, p).build());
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

	private Reply regionList(Account me, Map<String, String> p) {
		List<MRegion> list = new ArrayList<>();
		for (String[] r : s.seed.rows("region")) {
			list.add(new MRegion(r[0], r[1]));
		}
		MRegionList.Builder b = new MRegionList.Builder();
		b.list = list;
		return ok(b.build());
	}

	private Reply tradeAreas(Account me, Map<String, String> p) {
		String region = p.get("regionCode");
		List<MTradeArea> list = new ArrayList<>();
		for (String[] r : s.seed.rows("tradearea")) {
			if (empty(region) || region.equals(r[0])) {
				list.add(new MTradeArea(r[1], r[2]));
			}
		}
		MTradeAreaList.Builder b = new MTradeAreaList.Builder();
		b.tradeArea = list;
		return ok(b.build());
	}

	private Reply unionStoreDetail(Account me, Map<String, String> p) {
		String[] r = s.row("store", p.get("id"));
		if (r == null) {
			return fail("商家不存在");
		}
		MUnionStore.Builder b = unionStore(r, me, p);
		b.comment = page(comments.getOrDefault(r[0], new ArrayList<>()), p);
		return ok(b.build());
	}

	private Reply addUnionOrder(Account me, Map<String, String> p) {
		String[] store = s.row("store", p.get("id"));
		if (store == null) {
			return fail("商家不存在");
		}
		if (empty(p.get("linkMan"))) {
			return fail("请输入姓名");
		}
		if (empty(p.get("phone"))) {
			return fail("请输入联系人电话");
		}
		if (number(p.get("people")) < 1) {
			return fail("请输入人数");
		}
		if (empty(p.get("time"))) {
			return fail("请选择时间");
		}
		if (store[0].equals(me.unionStoreId)) {
			return fail("不能预约自己的店铺");
		}
		Order o = new Order();
		o.code = "Y" + now().substring(0, 10).replace("-", "") + String.format("%04d", nextOrder++);
		o.storeId = store[0];
		o.booker = me;
		o.linkMan = p.get("linkMan");
		o.phone = p.get("phone");
		o.people = number(p.get("people"));
		o.time = p.get("time");
		o.remark = p.get("remark");
		orders.add(0, o);
		return ok(done(o.code));
	}

	/** Page type 1, 2 and 3 hold the bookings to verify, verified and finished (reviewed or not); 0 holds all. */
	private static boolean ofType(Order o, int type) {
		return type == 0 || type == 1 && o.status == 1 || type == 2 && o.status == 2
				|| type == 3 && o.status >= 8;
	}

	private MUnionOrderList orderList(List<Order> mine, int type) {
		List<MUnionOrder> list = new ArrayList<>();
		int notVerify = 0, verified = 0, finished = 0;
		for (Order o : mine) {
			notVerify += o.status == 1 ? 1 : 0;
			verified += o.status == 2 ? 1 : 0;
			finished += o.status >= 8 ? 1 : 0;
			if (!ofType(o, type)) {
				continue;
			}
			String[] store = s.row("store", o.storeId);
			MUnionOrder.Builder b = new MUnionOrder.Builder();
			b.code = o.code;
			b.storeImg = store[3];
			b.storeName = store[2];
			b.status = o.status;
			b.headImg = "";
			b.nickName = o.booker.nickName;
			b.linkMan = o.linkMan;
			b.phone = o.phone;
			b.people = o.people;
			b.time = o.time;
			b.price = o.price;
			b.rebate = o.rebate;
			list.add(b.build());
		}
		MUnionOrderList.Builder b = new MUnionOrderList.Builder();
		b.list = list;
		b.notVerifyCnt = notVerify;
		b.hasVerifyCnt = verified;
		b.finishCnt = finished;
		return b.build();
	}

	private Reply myUnionOrderList(Account me, Map<String, String> p) {
		List<Order> mine = new ArrayList<>();
		for (Order o : orders) {
			if (o.booker == me) {
				mine.add(o);
			}
		}
		return ok(orderList(mine, number(p.get("type"))));
	}

	private Reply getUnionOrderList(Account me, Map<String, String> p) {
		if (me.unionStoreId == null) {
			return fail("您还不是联盟商家");
		}
		List<Order> mine = new ArrayList<>();
		for (Order o : orders) {
			if (o.storeId.equals(me.unionStoreId)) {
				mine.add(o);
			}
		}
		MUnionOrderList all = orderList(mine, number(p.get("type")));
		MUnionOrderList.Builder b = new MUnionOrderList.Builder(all);
		b.list = page(all.list, p);
		return ok(b.build());
	}

	private Order order(String code) {
		for (Order o : orders) {
			if (o.code.equals(code)) {
				return o;
			}
		}
		return null;
	}

	/** The store moves its booking on: type 1 verifies it at the amount given, type 2 closes the deal. */
	private Reply modifyUnionOrder(Account me, Map<String, String> p) {
		Order o = order(p.get("id"));
		if (o == null || !o.storeId.equals(me.unionStoreId)) {
			return fail("预约不存在");
		}
		int type = number(p.get("type"));
		if (type == 1 && o.status == 1) {
			BigDecimal amount;
			try {
				amount = new BigDecimal(p.get("extraParam"));
			} catch (RuntimeException e) {
				return fail("请输入正确的金额");
			}
			if (amount.signum() <= 0) {
				return fail("请输入正确的金额");
			}
			BigDecimal rate = new BigDecimal(s.row("store", o.storeId)[10]);
			o.price = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
			o.rebate = amount.multiply(rate).setScale(2, RoundingMode.HALF_UP).toPlainString();
			o.status = 2;
		} else if (type == 2 && o.status == 2) {
			o.status = 8;
		} else {
			return fail("预约状态已变化，请刷新");
		}
		return ok(done(""));
	}

	private Reply addUnionOrderComment(Account me, Map<String, String> p) {
		Order o = order(p.get("id"));
		if (o == null || o.booker != me) {
			return fail("预约不存在");
		}
		if (o.status != 8) {
			return fail(o.status == 10 ? "您已评价过了" : "交易完成后才能评价");
		}
		int score = number(p.get("score"));
		if (score < 1 || score > 5) {
			return fail("请选择评星");
		}
		if (empty(p.get("content"))) {
			return fail("请输入内容");
		}
		o.status = 10;
		comments.computeIfAbsent(o.storeId, k -> new ArrayList<>()).add(0,
				comment(me.nickName, score, now().substring(0, 16), p.get("content")));
		return ok(done(""));
	}

	private Reply addUnionStoreApply(Account me, Map<String, String> p) {
		if (me.userType == 1) {
			return fail("非企业用户无法申请联盟商家");
		}
		if (me.unionStoreId != null) {
			return fail("您已是联盟商家");
		}
		for (String k : new String[] { "storeName", "storeRemark", "lat", "lng", "address", "img", "bossName",
				"idcardNo", "phone", "licenseImg" }) {
			if (empty(p.get(k))) {
				return fail("请填写完整的申请资料");
			}
		}
		if (applies.containsKey(me.id)) {
			return fail("您的申请正在审核中");
		}
		applies.put(me.id, p.get("storeName"));
		return ok(done(""));
	}

	// The mall's shops (seed table shop: id title logo bg remark qq address lat lng cateCode) and goods.

	private MStore.Builder shop(String[] r, Account me, Map<String, String> p) {
		MStore.Builder b = shopOf(r);
		b.distance = distanceKm(p.get("lat"), p.get("lng"), r[7], r[8]) + "km";
		b.isCollect = me != null && me.collected.contains("store:" + r[0]) ? 1 : 0;
		int goods = 0;
		for (String[] g : s.seed.rows("goods")) {
			goods += g[1].equals(r[0]) ? 1 : 0;
		}
		b.goodsCnt = goods;
		b.actCnt = acts(r[0]).size();
		b.newCnt = 0;
		b.exprssScope = 0;
		b.qrMsg = r[0];
		return b;
	}

	private Reply searchStore(Account me, Map<String, String> p) {
		String keyword = p.get("keyword");
		List<MStore> found = new ArrayList<>();
		for (String[] r : s.seed.rows("shop")) {
			if (empty(keyword) || r[1].contains(keyword) || r[4].contains(keyword)) {
				found.add(shop(r, me, p).build());
			}
		}
		MStoreList.Builder b = new MStoreList.Builder();
		b.list = page(found, p);
		return ok(b.build());
	}

	private MMiniGoods goods(String[] g) {
		MMiniGoods.Builder b = new MMiniGoods.Builder();
		b.id = g[0];
		b.storeId = g[1];
		b.title = g[3];
		b.logo = g[4];
		b.price = g[5];
		b.oldPrice = g[6];
		b.rebate = g[7];
		b.sellCnt = Integer.parseInt(g[8]);
		b.total = Integer.parseInt(g[9]);
		b.allCnt = Integer.parseInt(g[9]);
		b.detailType = Integer.parseInt(g[10]);
		String[] shop = s.row("shop", g[1]);
		b.storeName = shop == null ? "" : shop[1];
		return b.build();
	}

	/** Sort 2 is by sales, 3 by price from low, 4 by price from high. */
	private Reply storeGoodsList(Account me, Map<String, String> p) {
		String mid = p.get("mid"), cate = p.get("cateCode"), keyword = p.get("keyword");
		List<MMiniGoods> found = new ArrayList<>();
		for (String[] g : s.seed.rows("goods")) {
			if (g[1].equals(mid) && (empty(cate) || cate.equals(g[2])) && (empty(keyword) || g[3].contains(keyword))) {
				found.add(goods(g));
			}
		}
		int sort = number(p.get("sortType"));
		Comparator<MMiniGoods> byPrice = Comparator.comparing((MMiniGoods g) -> new BigDecimal(g.price));
		if (sort == 2) {
			found.sort(Comparator.comparingInt((MMiniGoods g) -> g.sellCnt).reversed());
		} else if (sort == 3) {
			found.sort(byPrice);
		} else if (sort == 4) {
			found.sort(byPrice.reversed());
		}
		MMiniGoodsList.Builder b = new MMiniGoodsList.Builder();
		b.list = page(found, p);
		return ok(b.build());
	}

	private List<MAct> acts(String shopId) {
		List<MAct> list = new ArrayList<>();
		for (String[] r : s.seed.rows("storeact")) {
			if (!r[0].equals(shopId)) {
				continue;
			}
			List<MMiniGoods> goods = new ArrayList<>();
			for (String id : r[2].split(",")) {
				goods.add(goods(s.row("goods", id)));
			}
			MAct.Builder a = new MAct.Builder();
			a.title = r[1];
			a.logo = "";
			a.list = goods;
			list.add(a.build());
		}
		return list;
	}

	private Reply storeAct(Account me, Map<String, String> p) {
		if (s.row("shop", p.get("mid")) == null) {
			return fail("店铺不存在");
		}
		MActList.Builder b = new MActList.Builder();
		b.list = acts(p.get("mid"));
		return ok(b.build());
	}

	private Reply storeDetail(Account me, Map<String, String> p) {
		String[] r = s.row("shop", p.get("mid"));
		return r == null ? fail("店铺不存在") : ok(shop(r, me, p).build());
	}

	/** type 1 goods, 2 store; operType 1 collects, 2 takes it off. */
	private Reply editCollect(Account me, Map<String, String> p) {
		int type = number(p.get("type"));
		String mid = p.get("mid");
		if (type == 1 ? s.row("goods", mid) == null : type != 2 || s.row("shop", mid) == null) {
			return fail(type == 1 ? "商品不存在" : "店铺不存在");
		}
		String key = (type == 1 ? "goods:" : "store:") + mid;
		if (number(p.get("operType")) == 1) {
			if (!me.collected.add(key)) {
				return fail("已收藏");
			}
		} else if (!me.collected.remove(key)) {
			return fail("尚未收藏");
		}
		return ok(done(""));
	}

	private List<String[]> shopsIn(String cate) {
		List<String[]> found = new ArrayList<>();
		for (String[] r : s.seed.rows("shop")) {
			String[] c = s.row("shopcate", r[9]);
			if (empty(cate) || cate.equals(r[9]) || c != null && cate.equals(c[1])) {
				found.add(r);
			}
		}
		return found;
	}

	private Reply shopCategoryList(Account me, Map<String, String> p) {
		List<MCategory> list = new ArrayList<>();
		for (String[] r : s.seed.rows("shopcate")) {
			if (!r[1].isEmpty()) {
				continue;
			}
			List<MCate> sons = new ArrayList<>();
			for (String[] son : s.seed.rows("shopcate")) {
				if (son[1].equals(r[0])) {
					sons.add(new MCate(son[0], son[2], "", shopsIn(son[0]).size()));
				}
			}
			MCategory.Builder c = new MCategory.Builder();
			c.id = r[0];
			c.title = r[2];
			c.icon = "";
			c.count = shopsIn(r[0]).size();
			c.sons = sons;
			list.add(c.build());
		}
		MShopCateList.Builder b = new MShopCateList.Builder();
		b.list = list;
		return ok(b.build());
	}

	private int sales(String shopId) {
		int n = 0;
		for (String[] g : s.seed.rows("goods")) {
			n += g[1].equals(shopId) ? Integer.parseInt(g[8]) : 0;
		}
		return n;
	}

	/** Sort 1 is by distance, 2 by sales, 3 by reviews. */
	private Reply nearStoreList(Account me, Map<String, String> p) {
		List<String[]> found = shopsIn(p.get("cateCode"));
		int sort = number(p.get("sortType"));
		if (sort == 2) {
			found.sort(Comparator.comparingInt((String[] r) -> sales(r[0])).reversed());
		} else if (sort == 3) {
			found.sort(Comparator.comparingInt((String[] r) -> {
				String[] c = s.row("shopcomments", r[0]);
				return c == null ? 0 : Integer.parseInt(c[1]);
			}).reversed());
		} else {
			found.sort(Comparator.comparingInt((String[] r) -> distanceKm(p.get("lat"), p.get("lng"), r[7], r[8])));
		}
		List<MStore> list = new ArrayList<>();
		for (String[] r : found) {
			list.add(shop(r, me, p).build());
		}
		MStoreList.Builder b = new MStoreList.Builder();
		b.list = page(list, p);
		return ok(b.build());
	}

	private Reply goodsCollectList(Account me, Map<String, String> p) {
		List<MMiniGoods> list = new ArrayList<>();
		for (String key : me.collected) {
			if (key.startsWith("goods:") && s.row("goods", key.substring(6)) != null) {
				list.add(goods(s.row("goods", key.substring(6))));
			}
		}
		MMiniGoodsList.Builder b = new MMiniGoodsList.Builder();
		b.list = page(list, p);
		return ok(b.build());
	}

	private Reply storeCollectList(Account me, Map<String, String> p) {
		List<MStore> list = new ArrayList<>();
		for (String key : me.collected) {
			if (key.startsWith("store:") && s.row("shop", key.substring(6)) != null) {
				list.add(shop(s.row("shop", key.substring(6)), me, p).build());
			}
		}
		MStoreList.Builder b = new MStoreList.Builder();
		b.list = page(list, p);
		return ok(b.build());
	}

	// Coupons (seed table coupon: id kind storeName value full exchangeType exchangeValue flag total beginTime
	// endTime styleParam img).

	private MCoupon coupon(String[] r) {
		MCoupon.Builder b = new MCoupon.Builder();
		b.id = r[0];
		b.storeName = r[2];
		b.value = r[3];
		b.full = r[4];
		b.exchangeType = Integer.parseInt(r[5]);
		b.exchangeValue = r[6];
		b.flag = Integer.parseInt(r[7]);
		b.total = String.valueOf(couponsLeft.get(r[0]));
		b.beginTime = r[9];
		b.endTime = r[10];
		b.styleParam = r[11];
		b.img = r[12];
		return b.build();
	}

	/** type 1: platform coupons held, 2: store coupons held. */
	private Reply myCouponList(Account me, Map<String, String> p) {
		String kind = String.valueOf(number(p.get("type")));
		List<MCoupon> list = new ArrayList<>();
		for (String[] held : me.coupons) {
			String[] r = s.row("coupon", held[0]);
			if (r[1].equals(kind)) {
				list.add(coupon(r));
			}
		}
		MCouponList.Builder b = new MCouponList.Builder();
		b.list = page(list, p);
		return ok(b.build());
	}

	private Reply sysTicketList(Account me, Map<String, String> p) {
		List<MCoupon> list = new ArrayList<>();
		for (String[] r : s.seed.rows("coupon")) {
			if (r[1].equals("1")) {
				list.add(coupon(r));
			}
		}
		MCouponList.Builder b = new MCouponList.Builder();
		b.list = page(list, p);
		return ok(b.build());
	}

	/**
	 * Gets a coupon: free ones at once, credit ones for their credit; bought ones (exchangeType 3) make an order
	 * whose id comes back in msg, for the app to pay. flag 1: one per account, 2: one a day, 3: again once the
	 * one held is used.
	 */
	private Reply getTicket(Account me, Map<String, String> p) {
		String[] r = s.row("coupon", p.get("mid"));
		if (r == null) {
			return fail("优惠券不存在");
		}
		if (couponsLeft.get(r[0]) <= 0) {
			return fail("优惠券已领完");
		}
		String today = now().substring(0, 10);
		for (String[] held : me.coupons) {
			if (held[0].equals(r[0]) && (!r[7].equals("2") || held[1].equals(today))) {
				return fail(r[7].equals("1") ? "每个账号限领1张" : r[7].equals("2") ? "每天限领1张" : "您已有此券，用完可再领");
			}
		}
		if (r[5].equals("3")) {
			String id = "T" + today.replace("-", "") + String.format("%04d", nextOrder++);
			PayOrder o = new PayOrder();
			o.account = me.account;
			o.title = r[3] + "元代金券";
			o.price = r[6];
			o.onPaid = () -> {
				couponsLeft.put(r[0], couponsLeft.get(r[0]) - 1);
				me.coupons.add(new String[] { r[0], now().substring(0, 10) });
			};
			s.payOrders.put(id, o);
			MRet.Builder b = new MRet.Builder();
			b.code = 0;
			b.msg = id;
			return ok(b.build());
		}
		if (r[5].equals("2") && !s.move(me, "credit", new BigDecimal(r[6]).negate(), "兑换" + r[3] + "元现金券")) {
			return fail("积分不足");
		}
		couponsLeft.put(r[0], couponsLeft.get(r[0]) - 1);
		me.coupons.add(new String[] { r[0], today });
		return ok(done(""));
	}
}
