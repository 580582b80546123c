/*
 * Fills a goods-activity detail list. On the first page it hands the response's act to the holder
 * stored in the header view's tag, which may be an FxZhuanti or an FxVip. On every load it sends
 * act.title to FrgFxZhuantiDetail with code 1 and pairs the goods two per row for AdaFxVipDetail.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.lanbevio.cytx.ada.AdaFxVipDetail;
import com.lanbevio.cytx.item.FxVip;
import com.lanbevio.cytx.item.FxZhuanti;
import com.lanbevio.cytx.view.Model2SHangPin;

import java.util.ArrayList;
import java.util.List;

public class DfFxVipDetail implements DataFormat {
	/**
	 * Header view supplied by the caller. The type of its tag decides which holder receives act.
	 */
	View view_top;

	public DfFxVipDetail(View view_top) {
		this.view_top = view_top;
	}

	int size = 1;

	@Override
	public boolean hasNext() {

		// size starts at 1; after a load, 10 or more goods requests another page.
		return size >= 10;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// page <= 1 covers both 0 and 1. If the tag is neither holder type, the header is left
		// untouched.
		if (page <= 1) {
			if (view_top.getTag() instanceof FxZhuanti) {
				((FxZhuanti) view_top.getTag()).set(((MMiniGoodsList) son
						.getBuild()).act);
			} else if (view_top.getTag() instanceof FxVip) {
				((FxVip) view_top.getTag()).set(((MMiniGoodsList) son
						.getBuild()).act);
			}
		}
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		// Runs on every page, so each response needs a non-null act or reading title throws.
		Frame.HANDLES.sentAll("FrgFxZhuantiDetail", 1,
				((MMiniGoodsList) son.getBuild()).act.title);
		List<Model2SHangPin> data = new ArrayList<Model2SHangPin>();
		for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
			// Even indexes start a row; with 5 goods the rows are (0,1), (2,3) and (4), the last
			// with an empty second slot.
			if (i % 2 == 0) {
				Model2SHangPin mModel2SHangPin = new Model2SHangPin();
				mModel2SHangPin.setmMMiniGoods1(((MMiniGoodsList) son
						.getBuild()).list.get(i));
				if (((MMiniGoodsList) son.getBuild()).list.size() > i + 1) {
					mModel2SHangPin.setmMMiniGoods2(((MMiniGoodsList) son
							.getBuild()).list.get(i + 1));
				}
				data.add(mModel2SHangPin);
			}
		}
		return new AdaFxVipDetail(context, data);
	}

}
