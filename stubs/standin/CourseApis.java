// Stand-in for the app's back-end server: the school and course calls (see StandInServer).
package standin;

import static standin.StandInServer.*;

import com.daltetia.common.proto.MPayRet;
import com.daltetia.common.proto.MRet;
import com.daltetia.cy.proto.MCourse;
import com.daltetia.cy.proto.MCourseList;
import com.daltetia.cy.proto.MMyCourse;
import com.daltetia.cy.proto.MMyCourseList;
import com.daltetia.cy.proto.MPettyCourse;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CourseApis {
	/** One course: the shared course row (or this area's schoolcourse row) joined with its coursedetail row. */
	private static class Course {
		String id, title, bgImg, enrollTime, lecturer, image, cost, instruction, classPeriod, condition, diet,
				accommodation, notice;
		int state, enrollCnt, enrollLimit;
		boolean onSchool;
	}

	private final StandInServer s;
	private final Map<String, Course> courses = new LinkedHashMap<>();
	/** Enrolments waiting for their tuition: enrolment id to the account id and the course id. */
	private final Map<String, String[]> enrolments = new HashMap<>();
	private int nextEnrolment = 1;

	CourseApis(StandInServer s) {
		this.s = s;
		List<String[]> rows = new ArrayList<>(s.seed.rows("course"));
		rows.addAll(s.seed.rows("schoolcourse"));
		for (String[] r : rows) {
			Course c = new Course();
			c.id = r[0];
			c.title = r[1];
			c.bgImg = r[2];
			c.enrollTime = r[3];
			courses.put(c.id, c);
		}
		for (String[] r : s.seed.rows("coursedetail")) {
			Course c = courses.get(r[0]);
			c.lecturer = r[1];
			c.image = r[2];
			c.cost = r[3];
			c.state = Integer.parseInt(r[4]);
			c.enrollCnt = Integer.parseInt(r[5]);
			c.enrollLimit = Integer.parseInt(r[6]);
			c.onSchool = "1".equals(r[7]);
			c.instruction = r[8];
			c.classPeriod = r[9];
			c.condition = r[10];
			c.diet = r[11];
			c.accommodation = r[12];
			c.notice = r[13];
		}
		s.api("MGetIndexCourses", false, this::indexCourses);
		s.api("MGetCourseDetail", false, this::courseDetail);
		s.api("MCollectCourse", true, this::collectCourse);
		s.api("MGetMyscCourses", true, this::myscCourses);
		s.api("MEnrollCourse", true, this::enrollCourse);
		s.api("MToPayTuition", true, this::toPayTuition);
		s.api("MGetMyCourses", true, this::myCourses);
	}

	/** The seeded count plus the accounts enrolled here. */
	private int enrolled(Course c) {
		int n = c.enrollCnt;
		for (Account a : s.accounts.values()) {
			n += a.courses.contains(c.id) ? 1 : 0;
		}
		return n;
	}

	/** Location 1 is the school's page, which shows its chosen courses; any other lists them all. */
	private Reply indexCourses(Account me, Map<String, String> p) {
		String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
		List<MPettyCourse> all = new ArrayList<>();
		for (Course c : courses.values()) {
			if ((number(p.get("location")) != 1 || c.onSchool) && c.title.contains(keyword)) {
				all.add(new MPettyCourse(c.id, c.title, c.image, c.cost, c.state));
			}
		}
		MCourseList.Builder b = new MCourseList.Builder();
		b.courses = page(all, p);
		b.totalCnt = all.size();
		return ok(b.build());
	}

	private Reply courseDetail(Account me, Map<String, String> p) {
		Course c = courses.get(p.get("id"));
		if (c == null) {
			return fail("课程不存在");
		}
		MCourse.Builder b = new MCourse.Builder();
		b.id = c.id;
		b.lecturer = c.lecturer;
		b.title = c.title;
		b.cost = c.cost;
		b.enrollCnt = enrolled(c);
		b.enrollLimit = c.enrollLimit;
		b.instruction = c.instruction;
		b.enrollTime = c.enrollTime;
		b.classPeriod = c.classPeriod;
		b.condition = c.condition;
		b.diet = c.diet;
		b.accommodation = c.accommodation;
		b.notice = c.notice;
		b.isEnrolled = me != null && me.courses.contains(c.id) ? 1 : 0;
		b.state = c.state;
		b.isCollected = me != null && me.collected.contains("course:" + c.id) ? 1 : 0;
		b.bgImg = c.bgImg;
		return ok(b.build());
	}

	/** Collects the course, or uncollects it when collected: code 1 collected, 0 no longer. */
	private Reply collectCourse(Account me, Map<String, String> p) {
		if (!courses.containsKey(p.get("id"))) {
			return fail("课程不存在");
		}
		MRet.Builder b = new MRet.Builder();
		b.code = me.collected.remove("course:" + p.get("id")) ? 0 : 1;
		if (b.code == 1) {
			me.collected.add("course:" + p.get("id"));
		}
		return ok(b.build());
	}

	/** A course as a row of my courses or my collection: its id opens the course. */
	private MMyCourse row(Course c) {
		return new MMyCourse(c.id, c.id, c.image, c.title, c.classPeriod.split("至")[0], enrolled(c), c.cost);
	}

	private Reply myscCourses(Account me, Map<String, String> p) {
		List<MMyCourse> all = new ArrayList<>();
		for (String kind : me.collected) {
			if (kind.startsWith("course:")) {
				all.add(0, row(courses.get(kind.substring("course:".length()))));
			}
		}
		MMyCourseList.Builder b = new MMyCourseList.Builder();
		b.courses = page(all, p);
		return ok(b.build());
	}

	private Reply myCourses(Account me, Map<String, String> p) {
		List<MMyCourse> all = new ArrayList<>();
		for (String id : me.courses) {
			all.add(row(courses.get(id)));
		}
		MMyCourseList.Builder b = new MMyCourseList.Builder();
		b.courses = page(all, p);
		return ok(b.build());
	}

	/**
	 * Enrols in an open course: a free one at once (empty msg); else msg is the enrolment id that the
	 * tuition is then paid for.
	 */
	private Reply enrollCourse(Account me, Map<String, String> p) {
		Course c = courses.get(p.get("id"));
		if (c == null) {
			return fail("课程不存在");
		}
		if (c.state != 2) {
			return fail("该课程不在报名时间");
		}
		if (me.courses.contains(c.id)) {
			return fail("您已报名该课程");
		}
		if (enrolled(c) >= c.enrollLimit) {
			return fail("报名人数已满");
		}
		MRet.Builder b = new MRet.Builder();
		b.code = 1;
		if (new BigDecimal(c.cost).signum() == 0) {
			me.courses.add(0, c.id);
			b.msg = "";
		} else {
			b.msg = "E" + nextEnrolment++;
			enrolments.put(b.msg, new String[] { me.id, c.id });
		}
		return ok(b.build());
	}

	/**
	 * Pays an enrolment's tuition: from the balance when useMoney is 1 (totalAmt "0", the course joins my
	 * courses); else the whole fee is left to the chosen channel and nothing changes here.
	 */
	private Reply toPayTuition(Account me, Map<String, String> p) {
		String[] enrolment = enrolments.get(p.get("enrollId"));
		if (enrolment == null || !enrolment[0].equals(me.id)) {
			return fail("报名信息不存在");
		}
		Course c = courses.get(enrolment[1]);
		if (me.courses.contains(c.id)) {
			return fail("您已报名该课程");
		}
		MPayRet.Builder b = new MPayRet.Builder();
		b.outTradeNo = p.get("enrollId");
		if (number(p.get("useMoney")) == 1) {
			if (!s.move(me, "balance", new BigDecimal(c.cost).negate(), "课程报名：" + c.title)) {
				return fail("账户余额不足");
			}
			enrolments.remove(p.get("enrollId"));
			me.courses.add(0, c.id);
			b.totalAmt = "0";
		} else {
			b.totalAmt = c.cost;
		}
		return ok(b.build());
	}
}
