/*
 * Checks the VIP zone, topic, recommended store and lottery pages of the mall. The goods helper
 * collects titles from rows tagged FxMainFenlei, so it reads both the VIP detail and the topic
 * goods lists. Each test opens its page through Harness.open and reads rows through the shared
 * rows helper. Row clicks go through opens, which returns the intent of the page they start.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.MallPageTest.opens;
import static com.lanbevio.cytx.MallPageTest.rows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevio.cytx.frg.FrgFxChoujiang;
import com.lanbevio.cytx.frg.FrgFxTuijiandian;
import com.lanbevio.cytx.frg.FrgFxVip;
import com.lanbevio.cytx.frg.FrgFxVipDetail;
import com.lanbevio.cytx.frg.FrgFxZhuanti;
import com.lanbevio.cytx.frg.FrgFxZhuantiDetail;
import com.lanbevio.cytx.frg.FrgStoreDetail;
import com.lanbevio.cytx.item.FxMainFenlei;
import com.lanbevio.cytx.item.FxVip;
import com.lanbevio.cytx.item.FxZhuanti;
import com.lanbevio.cytx.item.SearchStore;
import com.mdx.framework.activity.TitleAct;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The VIP zone and its goods, the topics' goods and the lottery goods. */
@RunWith(RobolectricTestRunner.class)
public class MallZonesTest {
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

	/** The goods titles of a list of two-to-a-row goods. */
	private static List<String> goods(Activity a) throws Exception {
		List<String> titles = new ArrayList<>();
		for (View row : rows(a, R.id.mMPageListView)) {
			if (row.getTag() instanceof FxMainFenlei) {
				FxMainFenlei f = (FxMainFenlei) row.getTag();
				titles.add(f.mTextView_title.getText().toString());
				if (f.mLinearLayout_2.getVisibility() == View.VISIBLE) {
					titles.add(f.mTextView_title_2.getText().toString());
				}
			}
		}
		return titles;
	}

	private static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	@Test
	public void vipZoneRowOpensItsGoodsUnderItsTitle() throws Exception {
		Activity vip = open(FrgFxVip.class, TitleAct.class);
		List<View> zones = rows(vip, R.id.mMPageListView);
		// The VIP page lists two zones, and the second carries the VIP2 title.
		assertEquals(2, zones.size());
		assertEquals("VIP2会员专享", text(((FxVip) zones.get(1).getTag()).tv_title));
		// Clicking the first zone's row must open FrgFxVipDetail, which lists that zone's goods.
		Activity detail = Robolectric.buildActivity(TitleAct.class, opens(zones.get(0))).setup().get();
		assertEquals(FrgFxVipDetail.class.getName(), detail.getIntent().getStringExtra("className"));
		assertEquals(List.of("竹纤维毛巾三条装", "赣南脐橙5斤", "快充数据线"), goods(detail));
		// The page title is the second child of the head layout.
		assertEquals("VIP专区", text(((ViewGroup) detail.findViewById(R.id.head)).getChildAt(1)));
		assertEquals("VIP1会员专享", text(detail.findViewById(R.id.tv_vip)));
	}

	@Test
	public void topicsOpenTheirActivityOrCategoryGoodsUnderTheirTitle() throws Exception {
		Activity topics = open(FrgFxZhuanti.class, TitleAct.class);
		List<View> rows = rows(topics, R.id.mMPageListView);
		assertEquals("数码新品", text(((FxZhuanti) rows.get(1).getTag()).tv_title));
		Activity act = Robolectric.buildActivity(TitleAct.class, opens(rows.get(0))).setup().get();
		assertEquals(List.of("竹纤维毛巾三条装", "不锈钢保温杯", "蓝牙耳机"), goods(act));
		assertEquals("居家好物", text(act.findViewById(R.id.tv_title)));
		// The topic page is finished before the category topic opens directly with mid g2 and type
		// 5, the values MallPageTest's picture link carries.
		act.finish();
		Activity cate = open(FrgFxZhuantiDetail.class, TitleAct.class, "mid", "g2", "type", 5);
		assertEquals(List.of("赣南脐橙5斤", "红心猕猴桃12个"), goods(cate));
		assertEquals("生鲜水果", text(cate.findViewById(R.id.tv_title)));
	}

	@Test
	public void recommendedStoresOpenTheirStore() throws Exception {
		Activity stores = open(FrgFxTuijiandian.class, TitleAct.class);
		List<View> rows = rows(stores, R.id.mMPageListView);
		assertEquals(List.of("鲜果工坊", "优选生活馆"), List.of(((SearchStore) rows.get(0).getTag()).tv_title.getText().toString(),
				((SearchStore) rows.get(1).getTag()).tv_title.getText().toString()));
		// Clicking the first store, 鲜果工坊, must open FrgStoreDetail with its id "m2" as the mid
		// extra.
		Intent store = opens(((SearchStore) rows.get(0).getTag()).lin_detail);
		assertEquals(FrgStoreDetail.class.getName(), store.getStringExtra("className"));
		assertEquals("m2", store.getStringExtra("mid"));
	}

	@Test
	public void lotteryGoodsListTwoToARow() throws Exception {
		Activity lottery = open(FrgFxChoujiang.class, TitleAct.class);
		View row = rows(lottery, R.id.mMPageListView).get(0);
		// The first lottery row holds two goods, read from the views titled _1 and _2.
		assertEquals("蓝牙音箱", text(row.findViewById(R.id.mTextView_title_1)));
		assertEquals("电饭煲", text(row.findViewById(R.id.mTextView_title_2)));
	}
}
