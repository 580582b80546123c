/*
 * Opens category g1's goods list, taps its sort control twice and checks which good leads each
 * time. It then opens the second row's good and reads its six detail cards through their view
 * holders: pictures, title and price, spec, comments and store. Finally it taps the store card and
 * checks the page it opens. The rows and opens helpers come from MallPageTest.
 */
package com.lanbevio.cytx;

import static com.lanbevio.cytx.Harness.idleUntil;
import static com.lanbevio.cytx.Harness.open;
import static com.lanbevio.cytx.Harness.tap;
import static com.lanbevio.cytx.MallPageTest.opens;
import static com.lanbevio.cytx.MallPageTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanbevio.cytx.frg.FrgGoodslist;
import com.lanbevio.cytx.frg.FrgStoreDetail;
import com.lanbevio.cytx.item.GoodsGuige;
import com.lanbevio.cytx.item.GoodsPinlun;
import com.lanbevio.cytx.item.GoodsStore;
import com.lanbevio.cytx.item.NewGoods;
import com.lanbevio.store.item.GoodsBanner;
import com.lanbevio.store.item.GoodsDetail;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A category's goods in their sort orders, and a good's detail with its comments and store. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MallGoodsTest {
	/**
	 * Created per test and stopped in tearDown.
	 */
	private Harness harness;

	@Before
	public void setUp() throws Exception {
		harness = new Harness();
		// The intent that login returns is built into IndexAct, so the logged-in start page is set
		// up before the goods list opens.
		Robolectric.buildActivity(IndexAct.class, Harness.login("demo", "123456")).setup();
	}

	@After
	public void tearDown() throws Exception {
		harness.stop();
	}

	/**
	 * The row count is the same under every sort order, so the condition handed to idleUntil is
	 * that the first row's title equals first; this is how a re-sorted reply is told apart from
	 * the old list. All rows are then built through rows.
	 */
	private static List<View> goods(Activity list, String first) throws Exception {
		idleUntil(() -> {
			ListView lv = (ListView) list.findViewById(R.id.mMPageListView);
			return lv.getAdapter() != null && lv.getAdapter().getCount() > 0
					&& ((NewGoods) lv.getAdapter().getView(0, null, lv).getTag()).tv_title.getText().equals(first);
		});
		return rows(list, R.id.mMPageListView);
	}

	@Test
	public void goodsListSortsByPriceAndOpensAGoodWithItsPicturesSpecStoreAndComments() throws Exception {
		Activity list = open(FrgGoodslist.class, TitleAct.class, "cateCode", "g1");
		assertEquals(2, goods(list, "竹纤维毛巾三条装").size());
		// The first tap still lists the towel first and the second puts the cup first with the
		// towel second, so the order follows the sort control's state.
		tap(list, R.id.c);
		goods(list, "竹纤维毛巾三条装");
		tap(list, R.id.c);
		List<View> rows = goods(list, "不锈钢保温杯");
		assertEquals("竹纤维毛巾三条装", ((NewGoods) rows.get(1).getTag()).tv_title.getText().toString());

		// The row's detail area is clicked and the intent it starts is built into a TitleAct.
		Activity detail = Robolectric.buildActivity(TitleAct.class,
				opens(((NewGoods) rows.get(1).getTag()).clklin_goods_detail)).setup().get();
		ListView cards = (ListView) detail.findViewById(R.id.lv_data);
		// The cards are read only when exactly six are listed; index 5 is built but not checked.
		idleUntil(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 6);
		List<Object> items = new ArrayList<>();
		for (int i = 0; i < 6; i++) {
			items.add(cards.getAdapter().getView(i, null, cards).getTag());
		}
		assertEquals(3, ((GoodsBanner) items.get(0)).mCirleCurr.getAdapter().getCount());
		// The banner's picture must not appear as a file of that name in the working directory.
		assertFalse(new File("g1-1.jpg").exists());
		assertEquals("竹纤维毛巾三条装", ((GoodsDetail) items.get(1)).tv_title.getText().toString());
		// The price is shown with the ￥ sign and two decimals.
		assertEquals("￥29.90", ((GoodsDetail) items.get(1)).tv_price.getText().toString());
		assertEquals("三条装", ((GoodsGuige) items.get(2)).tv_spec.getText().toString());
		assertEquals("评论(2)", ((GoodsPinlun) items.get(3)).tv_num.getText().toString());
		assertEquals(2, ((GoodsPinlun) items.get(3)).lin_comment.getChildCount());
		GoodsStore store = (GoodsStore) items.get(4);
		assertEquals("优选生活馆", store.tv_store.getText().toString());
		// Clicking the store card's root view must open FrgStoreDetail with the store's id "m1" as
		// its mid extra.
		Intent shop = opens(store.tv_store.getRootView());
		assertEquals(FrgStoreDetail.class.getName(), shop.getStringExtra("className"));
		assertEquals("m1", shop.getStringExtra("mid"));
	}
}
