// Stand-in for the app's back-end server: the mall calls (see StandInServer).
package standin;

import static standin.StandInServer.*;

import java.util.Map;

class MallApis {
	private final StandInServer s;

	MallApis(StandInServer s) {
		this.s = s;
	}
}
