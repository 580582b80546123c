// Stand-in for the app's back-end server: the home tab calls (see StandInServer).
package standin;

import static standin.StandInServer.*;

import com.daltetia.common.proto.MFocus;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.fx.proto.MIdxCateList;
import com.daltetia.fx.proto.MIdxCategory;
import com.daltetia.fx.proto.MIdxCourse;
import com.daltetia.fx.proto.MIdxCourseList;
import com.daltetia.fx.proto.MIdxStatistic;
import com.daltetia.fx.proto.MIdxTopic;
import com.daltetia.fx.proto.MModule;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class HomeApis {
	private final StandInServer s;

	HomeApis(StandInServer s) {
		this.s = s;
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
}
