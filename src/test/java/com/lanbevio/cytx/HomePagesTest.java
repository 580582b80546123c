/*
 * Checks that the web pages hosted in TitleAct load the url they are given, under the title they
 * are given. The test then fetches that url from the server directly to check what it serves. Each
 * test logs in first as the demo account.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.HomeFeedTest.head;
import static com.lanbevio.cytx.HomeFeedTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.lanbevio.cytx.frg.FrgKaixin;
import com.lanbevio.cytx.frg.FrgPtDetail;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web pages the app shows under a title: the server's plain pages and the turntable. */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
		Harness.login("demo", "123456");
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	/** Opens the page as its callers do; gives what the stand-in server serves at the url it loaded. */
	private static String load(Class<?> page, String title, String url) throws Exception {
		// Opens the page with the title and url extras, as its callers pass them.
		Activity a = open(page, TitleAct.class, "title", title, "url", url);
		assertEquals(title, text(head(a).getChildAt(1)));
		// Robolectric's WebView records the loaded url instead of fetching it, so the url is read
		// from its shadow and the content is fetched separately with URL.openStream.
		assertEquals(url, shadowOf((WebView) a.findViewById(R.id.mWebView)).getLastLoadedUrl());
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void webPagesLoadTheirUrlUnderTheirTitle() throws Exception {
		String[][] pages = { { "关于我们", "about" }, { "帮助中心", "help" }, { "会员权益", "vipInfo" },
				{ "积分说明", "creditInfo" } };
		for (String[] p : pages) {
			// Each single page is chosen by its code query parameter and must contain its title as
			// an h3 heading.
			String html = load(FrgPtDetail.class, p[0], BaseConfig.getUri() + "/singlePage?code=" + p[1]);
			assertTrue(html, html.contains("<h3>" + p[0] + "</h3>"));
		}
		// The turntable page for the user id in the url must show the user's name and list the
		// prizes.
		String turntable = load(FrgKaixin.class, "开心一刻", BaseConfig.getUri() + "/turntable/index?userId=" + F.UserId);
		assertTrue(turntable, turntable.contains("演示用户") && turntable.contains("<li>蓝牙音箱</li>")
				&& turntable.contains("<li>定制雨伞</li>"));
	}
}
