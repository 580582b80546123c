// Stand-in for the app's back-end server: the home tab calls (see StandInServer).
package standin;

import static standin.StandInServer.*;

import com.daltetia.common.proto.MFocus;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.common.proto.MRet;
import com.daltetia.cy.proto.MTopic;
import com.daltetia.cy.proto.MTopicCategory;
import com.daltetia.cy.proto.MTopicCategoryList;
import com.daltetia.cy.proto.MTopicList;
import com.daltetia.fx.proto.MCity;
import com.daltetia.fx.proto.MCityList;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.fx.proto.MCreditGoodsList;
import com.daltetia.fx.proto.MIdxCateList;
import com.daltetia.fx.proto.MIdxCategory;
import com.daltetia.fx.proto.MIdxCourse;
import com.daltetia.fx.proto.MIdxCourseList;
import com.daltetia.fx.proto.MIdxStatistic;
import com.daltetia.fx.proto.MIdxTopic;
import com.daltetia.fx.proto.MModule;
import com.daltetia.fx.proto.MSignLog;
import com.daltetia.fx.proto.MSignLogList;
import com.daltetia.fx.proto.MWinningLog;
import com.daltetia.fx.proto.MWinningLogList;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HomeApis {
	/** A prize won by an account: shaken (source 2) or from the turntable (source 1). */
	static class Winning {
		String id, account, title, time, name, phone, address;
		int source, status;
	}

	/** A turntable prize of an account, claimed with a delivery address (state 0 to claim, 1 claiming, 2 claimed). */
	static class Lottery {
		String[] row;
		int state;
		String name, phone, address;
	}

	private final StandInServer s;
	private final List<Winning> winnings = new ArrayList<>();
	private final List<Lottery> lotteries = new ArrayList<>();
	private final Map<String, Integer> visits = new HashMap<>();
	private int nextWinning = 1;

	HomeApis(StandInServer s) {
		this.s = s;
		for (String[] r : s.seed.rows("signin")) {
			Calendar day = Calendar.getInstance();
			day.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(r[1]));
			s.byLogin(r[0]).signed.put(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), r[2]);
		}
		for (String[] r : s.seed.rows("winning")) {
			Winning w = new Winning();
			w.account = s.byLogin(r[0]).id;
			w.id = r[1];
			w.source = Integer.parseInt(r[2]);
			w.title = r[3];
			w.status = Integer.parseInt(r[4]);
			w.time = r[5];
			winnings.add(w);
		}
		for (String[] r : s.seed.rows("lottery")) {
			Lottery l = new Lottery();
			l.row = r;
			l.state = Integer.parseInt(r[6]);
			lotteries.add(l);
		}
		for (String[] r : s.seed.rows("news")) {
			visits.put(r[0], Integer.parseInt(r[6]));
		}
		s.api("MCityList", false, this::cityList);
		s.api("MGetTopicCategoryList", false, this::topicCategoryList);
		s.api("MGetTopicList", false, this::topicList);
		s.api("MGetTopicDetail", false, this::topicDetail);
		s.api("MGetSignLogList", true, this::signLogList);
		s.api("MUserSign", true, this::userSign);
		s.api("MShakeLottery", true, this::shakeLottery);
		s.api("MFinishWiningLog", true, this::finishWiningLog);
		s.api("MGetWinningLogList", true, this::winningLogList);
		s.api("MUserLotteryList", true, this::userLotteryList);
		s.api("MLotteryUserInfo", true, this::lotteryUserInfo);
		s.page("/singlePage", this::singlePage);
		s.page("/turntable/index", this::turntable);
		s.api("MFocusList", false, this::focusList);
		s.api("MGetIdxGuessModule", false, this::guessModule);
		s.api("MGetIdxCourses", false, this::idxCourses);
		s.api("MGetIdxCateAndNews", false, this::idxCateAndNews);
		s.api("MGetIdxStatistic", false, this::idxStatistic);
	}

	private Reply focusList(Account me, Map<String, String> p) {
		int position = number(p.get("type"));
		List<MFocus> list = new ArrayList<>();
		for (String[] r : s.seed.rows("focus")) {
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

	private Reply guessModule(Account me, Map<String, String> p) {
		MModule.Builder b = new MModule.Builder();
		for (String[] r : s.seed.rows("module")) {
			b.type = Integer.parseInt(r[0]);
			b.data = r[1];
		}
		return ok(b.build());
	}

	private Reply idxCourses(Account me, Map<String, String> p) {
		List<MIdxCourse> list = new ArrayList<>();
		for (String[] r : s.seed.rows("course")) {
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

	private Reply idxCateAndNews(Account me, Map<String, String> p) {
		List<MIdxCategory> cates = new ArrayList<>();
		for (String[] r : s.seed.rows("newscate")) {
			MIdxCategory.Builder c = new MIdxCategory.Builder();
			c.code = r[0];
			c.title = r[1];
			c.bgImg = r[2];
			cates.add(c.build());
		}
		List<MIdxTopic> topics = new ArrayList<>();
		for (String[] r : s.seed.rows("news")) {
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

	private Reply idxStatistic(Account me, Map<String, String> p) {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		BigDecimal newCredit = BigDecimal.ZERO, credit = BigDecimal.ZERO, cycoin = BigDecimal.ZERO;
		for (Account a : s.accounts.values()) {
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

	private Reply cityList(Account me, Map<String, String> p) {
		List<MCity> list = new ArrayList<>();
		for (String[] r : s.seed.rows("city")) {
			MCity.Builder c = new MCity.Builder();
			c.code = r[0];
			c.name = r[1];
			c.hot = Integer.parseInt(r[2]);
			list.add(c.build());
		}
		MCityList.Builder b = new MCityList.Builder();
		b.list = list;
		return ok(b.build());
	}

	private Reply topicCategoryList(Account me, Map<String, String> p) {
		List<MTopicCategory> list = new ArrayList<>();
		for (String[] r : s.seed.rows("newscate")) {
			MTopicCategory.Builder c = new MTopicCategory.Builder();
			c.code = r[0];
			c.title = r[1];
			c.logo = r[2];
			c.topicCnt = topics(r[0], "").size();
			list.add(c.build());
		}
		MTopicCategoryList.Builder b = new MTopicCategoryList.Builder();
		b.list = list;
		return ok(b.build());
	}

	/** The news of a category (all with an empty code) whose title holds the keyword. */
	private List<MTopic> topics(String cateCode, String keyword) {
		List<MTopic> list = new ArrayList<>();
		for (String[] r : s.seed.rows("news")) {
			if ((empty(cateCode) || r[1].equals(cateCode)) && (empty(keyword) || r[2].contains(keyword))) {
				list.add(topic(r));
			}
		}
		return list;
	}

	private MTopic topic(String[] r) {
		MTopic.Builder t = new MTopic.Builder();
		t.id = r[0];
		t.cateCode = r[1];
		t.title = r[2];
		t.time = r[3];
		t.createTime = r[3];
		t.content = r[4];
		t.isTop = Integer.parseInt(r[5]);
		t.visitCnt = String.valueOf(visits.get(r[0]));
		return t.build();
	}

	private Reply topicList(Account me, Map<String, String> p) {
		List<MTopic> all = topics(p.get("cateCode"), p.get("keyword"));
		List<MTopic> top3 = new ArrayList<>();
		for (MTopic t : all) {
			if (t.isTop == 1 && top3.size() < 3 && number(p.get("page")) <= 1) {
				top3.add(t);
			}
		}
		MTopicList.Builder b = new MTopicList.Builder();
		b.list = page(all, p);
		b.top3 = top3;
		b.total = all.size();
		return ok(b.build());
	}

	private Reply topicDetail(Account me, Map<String, String> p) {
		for (String[] r : s.seed.rows("news")) {
			if (r[0].equals(p.get("id"))) {
				visits.put(r[0], visits.get(r[0]) + 1);
				return ok(topic(r));
			}
		}
		return fail("资讯不存在");
	}

	private Reply signLogList(Account me, Map<String, String> p) {
		String month = p.get("month");
		List<MSignLog> log = new ArrayList<>();
		BigDecimal credit = BigDecimal.ZERO;
		for (Map.Entry<String, String> e : me.signed.entrySet()) {
			if (!empty(month) && e.getKey().replace("-", "").startsWith(month)) {
				log.add(new MSignLog(String.valueOf(Integer.parseInt(e.getKey().substring(8))), 1));
				credit = credit.add(new BigDecimal(e.getValue()));
			}
		}
		MSignLogList.Builder b = new MSignLogList.Builder();
		b.log = log;
		b.signCnt = log.size();
		b.credit = credit.setScale(2).toPlainString();
		return ok(b.build());
	}

	private Reply userSign(Account me, Map<String, String> p) {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		if (me.signed.containsKey(today)) {
			return fail("今天已经签到过了");
		}
		String reward = s.seed.rows("signreward").get(0)[0];
		me.signed.put(today, reward);
		s.move(me, "credit", new BigDecimal(reward), "签到");
		MRet.Builder b = new MRet.Builder();
		b.code = 1;
		b.msg = "签到成功，获得" + reward + "积分";
		return ok(b.build());
	}

	/** Draws one of the seeded prizes by its weight; the prize with id 0 is the empty-handed draw. */
	private Reply shakeLottery(Account me, Map<String, String> p) {
		int total = 0;
		for (String[] r : s.seed.rows("prize")) {
			total += Integer.parseInt(r[2]);
		}
		int draw = s.random.nextInt(total);
		String[] prize = null;
		for (String[] r : s.seed.rows("prize")) {
			draw -= Integer.parseInt(r[2]);
			if (draw < 0) {
				prize = r;
				break;
			}
		}
		MWinningLog.Builder b = new MWinningLog.Builder();
		b.title = prize[1];
		b.time = now();
		b.status = 0;
		b.id = "0";
		if (!prize[0].equals("0")) {
			Winning w = new Winning();
			w.id = "s" + nextWinning++;
			w.account = me.id;
			w.source = 2;
			w.title = prize[1];
			w.time = b.time;
			winnings.add(0, w);
			b.id = w.id;
		}
		return ok(b.build());
	}

	private Reply finishWiningLog(Account me, Map<String, String> p) {
		for (Winning w : winnings) {
			if (w.account.equals(me.id) && w.id.equals(p.get("id"))) {
				if (w.status != 0) {
					return fail("该奖品已填写过收货地址");
				}
				w.name = p.get("name");
				w.phone = p.get("phone");
				w.address = p.get("address");
				w.status = 1;
				MRet.Builder b = new MRet.Builder();
				b.code = 1;
				b.msg = "提交成功";
				return ok(b.build());
			}
		}
		return fail("奖品不存在");
	}

	private Reply winningLogList(Account me, Map<String, String> p) {
		List<MWinningLog> log = new ArrayList<>();
		for (Winning w : winnings) {
			if (w.account.equals(me.id) && (number(p.get("source")) == 0 || w.source == number(p.get("source")))) {
				log.add(new MWinningLog(w.id, w.title, w.time, w.status));
			}
		}
		MWinningLogList.Builder b = new MWinningLogList.Builder();
		b.log = page(log, p);
		return ok(b.build());
	}

	/** A prize still to claim whose deadline has passed counts as expired (state 3). */
	private int state(Lottery l) {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		return l.state == 0 && l.row[7].compareTo(today) < 0 ? 3 : l.state;
	}

	private Reply userLotteryList(Account me, Map<String, String> p) {
		List<MCreditGoods> list = new ArrayList<>();
		for (Lottery l : lotteries) {
			if (l.row[0].equals(me.account)) {
				MCreditGoods.Builder g = new MCreditGoods.Builder();
				g.id = l.row[1];
				g.title = l.row[2];
				g.img = l.row[3];
				g.price = l.row[4];
				g.credit = Integer.parseInt(l.row[5]);
				g.state = state(l);
				g.endTime = l.row[7];
				g.username = l.name;
				g.phone = l.phone;
				g.address = l.address;
				list.add(g.build());
			}
		}
		MCreditGoodsList.Builder b = new MCreditGoodsList.Builder();
		b.list = page(list, p);
		return ok(b.build());
	}

	private Reply lotteryUserInfo(Account me, Map<String, String> p) {
		for (Lottery l : lotteries) {
			if (l.row[0].equals(me.account) && l.row[1].equals(p.get("mid"))) {
				if (state(l) != 0) {
					return fail("该奖品不能兑换");
				}
				l.state = 1;
				l.name = p.get("name");
				l.phone = p.get("phone");
				l.address = p.get("address");
				MRet.Builder b = new MRet.Builder();
				b.code = 1;
				b.msg = "兑换申请已提交";
				return ok(b.build());
			}
		}
		return fail("奖品不存在");
	}

	private static String html(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
				+ title + "</h3>" + body + "</body></html>";
	}

	private String singlePage(Map<String, String> query) {
		for (String[] r : s.seed.rows("page")) {
			if (r[0].equals(query.get("code"))) {
				return html(r[1], "<p>" + r[2] + "</p>");
			}
		}
		return html("页面不存在", "");
	}

	private String turntable(Map<String, String> query) {
		Account a = s.accounts.get(query.get("userId"));
		StringBuilder body = new StringBuilder("<p>" + (a == null ? "请先登录" : a.nickName + "，转动转盘赢取奖品") + "</p><ul>");
		for (String[] r : s.seed.rows("prize")) {
			if (!r[0].equals("0")) {
				body.append("<li>").append(r[1]).append("</li>");
			}
		}
		return html("幸运抽奖", body.append("</ul>").toString());
	}
}
