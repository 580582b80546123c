// Stand-in for the app's back-end server: the school and course calls (see StandInServer).
package standin;

import static standin.StandInServer.*;

import java.util.Map;

class CourseApis {
	private final StandInServer s;

	CourseApis(StandInServer s) {
		this.s = s;
	}
}
