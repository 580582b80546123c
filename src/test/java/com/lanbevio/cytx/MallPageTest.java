/*
 * Opens the mall page and sorts its rows by the holder type in each row's tag. Icon rows have all
 * four links clicked; enabled title rows and the pictures of picture rows have theirs clicked too,
 * and two-good rows give their titles. Each opened intent is kept under its page's class name,
 * with the type extra appended for titles and pictures. The test checks the goods titles, the
 * order of the first seven pages opened and the extras some links carry. It then sets up every
 * opened page in a TitleAct. The rows and opens helpers are shared with the other mall tests.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.nextStarted;
import static com.lanbevio.cytx.Harness.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevio.cytx.frg.FrgFxChoujiang;
import com.lanbevio.cytx.frg.FrgFxJifenshangcheng;
import com.lanbevio.cytx.frg.FrgFxTuijiandian;
import com.lanbevio.cytx.frg.FrgFxVip;
import com.lanbevio.cytx.frg.FrgFxYouhuiquan;
import com.lanbevio.cytx.frg.FrgFxZhuanti;
import com.lanbevio.cytx.frg.FrgFxZhuantiDetail;
import com.lanbevio.cytx.frg.FrgGoodslist;
import com.lanbevio.cytx.frg.FrgShangcheng;
import com.lanbevio.cytx.frg.FrgShopNearby;
import com.lanbevio.cytx.item.FxMain41;
import com.lanbevio.cytx.item.FxMainBiaoti;
import com.lanbevio.cytx.item.FxMainFenlei;
import com.lanbevio.cytx.item.FxMainTupian;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.MImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mall page: its modules, its goods, and the screen that each module's link opens. */
@RunWith(RobolectricTestRunner.class)
public class MallPageTest {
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

	/** Every row the list shows, built through its own adapter. */
	static List<View> rows(Activity a, int listId) throws Exception {
		ListView list = (ListView) a.findViewById(listId);
		idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
		List<View> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(list.getAdapter().getView(i, null, list));
		}
		return rows;
	}

	/** Taps the view and gives the page that it opens, with the extras it hands on. */
	static Intent opens(View v) {
		v.performClick();
		Intent next = nextStarted();
		assertTrue("opens nothing", next != null);
		return next;
	}

	/**
	 * The className extra names the fragment the container is to show.
	 */
	private static String page(Intent i) {
		return i.getStringExtra("className");
	}

	@Test
	public void mallPageShowsItsModulesAndGoodsAndEachLinkOpensItsScreen() throws Exception {
		Activity mall = open(FrgShangcheng.class, TitleAct.class);
		// Insertion order is kept for the subList check below; a key that repeats keeps its first
		// position but gets the later intent.
		Map<String, Intent> opened = new LinkedHashMap<>();
		List<String> goods = new ArrayList<>();
		for (View row : rows(mall, R.id.mMPageListView)) {
			Object tag = row.getTag();
			if (tag instanceof FxMain41) {
				FxMain41 icons = (FxMain41) tag;
				for (View v : new View[] { icons.clk_mLinearLayout_1, icons.clk_mLinearLayout_2,
						icons.clk_mLinearLayout_3, icons.clk_mLinearLayout_4 }) {
					Intent i = opens(v);
					opened.put(page(i), i);
				}
			} else if (tag instanceof FxMainBiaoti && ((FxMainBiaoti) tag).clkrel_detail.isEnabled()) {
				Intent i = opens(((FxMainBiaoti) tag).clkrel_detail);
				// Title and picture links can open the same page and differ only by type, so the
				// type goes into the key; a missing type reads as 0, as in FrgFxZhuanti's "/0".
				opened.put(page(i) + "/" + i.getIntExtra("type", 0), i);
			} else if (tag instanceof FxMainTupian) {
				ViewGroup pictures = (ViewGroup) row.findViewById(R.id.mRelativeLayout);
				for (int j = 0; j < pictures.getChildCount(); j++) {
					if (pictures.getChildAt(j) instanceof MImageView) {
						Intent i = opens(pictures.getChildAt(j));
						opened.put(page(i) + "/" + i.getIntExtra("type", 0), i);
					}
				}
			} else if (tag instanceof FxMainFenlei) {
				goods.add(((FxMainFenlei) tag).mTextView_title.getText().toString());
				goods.add(((FxMainFenlei) tag).mTextView_title_2.getText().toString());
			}
		}
		assertEquals(List.of("竹纤维毛巾三条装", "不锈钢保温杯", "赣南脐橙5斤", "红心猕猴桃12个", "快充数据线", "蓝牙耳机"), goods);
		// Only icon links give keys with no type suffix, and the first seven keys in opening order
		// must be exactly these pages.
		assertEquals(List.of(FrgFxJifenshangcheng.class, FrgFxChoujiang.class, FrgFxVip.class, FrgFxYouhuiquan.class,
				FrgFxTuijiandian.class, FrgShopNearby.class, FrgGoodslist.class).stream().map(Class::getName).toList(),
				new ArrayList<>(opened.keySet()).subList(0, 7));
		assertEquals("g3", opened.get(FrgGoodslist.class.getName()).getStringExtra("cateCode"));
		// The picture links with types 6 and 5 must carry the ids t1 and g2.
		assertEquals("t1", opened.get(FrgFxZhuantiDetail.class.getName() + "/6").getStringExtra("mid"));
		assertEquals("g2", opened.get(FrgFxZhuantiDetail.class.getName() + "/5").getStringExtra("mid"));
		assertTrue(opened.containsKey(FrgFxZhuanti.class.getName() + "/0"));
		// Every page reached by a link must at least set up in a TitleAct without throwing.
		for (Intent i : opened.values()) {
			Robolectric.buildActivity(TitleAct.class, i).setup();
		}
	}
}
