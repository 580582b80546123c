/*
 * Checks four money logs, each opened in TitleAct, by tapping its all, in and out tabs and
 * comparing the amounts its rows show. tab polls until the joined amounts match or 10 s pass and
 * returns them either way, so a mismatch reports the text actually shown.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.WealthTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevio.cytx.frg.FrgChuangbaorizhi;
import com.lanbevio.cytx.frg.FrgJifenrizhi;
import com.lanbevio.cytx.frg.FrgKucunjifenrizhi;
import com.lanbevio.cytx.frg.FrgYuerizhi;
import com.mdx.framework.activity.TitleAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The balance, points, coin and stock-point logs, each with its all / in / out tabs. */
@RunWith(RobolectricTestRunner.class)
public class WealthLogsTest {
	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	/** Taps a log's tab; gives the amounts its rows show once they are those expected, or after 10 s. */
	private static String tab(Activity log, int tab, String expected) throws Exception {
		click(log.findViewById(tab));
		ListView list = (ListView) log.findViewById(R.id.mMPageListView);
		// Each round drains the main looper and sleeps 10 ms, letting replies from other threads
		// land before the next check.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
				&& !expected.equals(amounts(list));) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		return amounts(list);
	}

	private static String amounts(ListView list) {
		StringBuilder sb = new StringBuilder();
		// A null adapter, before the first load, yields an empty string; amounts are joined with
		// single spaces.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			TextView amount = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_jifen);
			sb.append(i > 0 ? " " : "").append(amount.getText());
		}
		return sb.toString();
	}

	@Test
	public void eachLogListsItsFigureByDirection() throws Exception {
		Harness.login("demo", "123456");
		// Page, then the amounts under all, in and out: the balance log's -100.00 +600.00 +500.00
		// splits into the two positive ones under in and the negative one under out.
		Object[][] logs = {
				{ FrgYuerizhi.class, "-100.00 +600.00 +500.00", "+600.00 +500.00", "-100.00" },
				{ FrgJifenrizhi.class, "150.00 -30.00 80.00", "150.00 80.00", "-30.00" },
				{ FrgChuangbaorizhi.class, "+20.00 -10.00 +40.00", "+20.00 +40.00", "-10.00" },
				{ FrgKucunjifenrizhi.class, "-100.00 100.00", "100.00", "-100.00" } };
		for (Object[] l : logs) {
			Activity log = Harness.open((Class<?>) l[0], TitleAct.class);
			assertEquals(l[1], tab(log, R.id.rbtn_all, (String) l[1]));
			assertEquals(l[2], tab(log, R.id.rbtn_zhuanru, (String) l[2]));
			assertEquals(l[3], tab(log, R.id.rbtn_zhuanchu, (String) l[3]));
		}
	}
}
