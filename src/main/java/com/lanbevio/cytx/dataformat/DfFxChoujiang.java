/*
 * Turns an MCreditGoodsList response into an AdaFxChoujiang adapter whose rows each hold two goods
 * side by side, and records how many goods came back so paging can decide whether to ask for more.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCreditGoodsList;
import com.lanbevio.cytx.ada.AdaFxChoujiang;
import com.lanbevio.cytx.view.Model2ChouJiang;

import java.util.ArrayList;
import java.util.List;

public class DfFxChoujiang implements DataFormat {

	int size = 1;

	@Override
	public boolean hasNext() {

		// size starts at 1, so nothing is reported before a load; after one, a page of 9 goods
		// ends paging while 10 or more asks for the next page.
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
		size = ((MCreditGoodsList) son.getBuild()).list.size();
		List<Model2ChouJiang> data = new ArrayList<Model2ChouJiang>();
		for (int i = 0; i < ((MCreditGoodsList) son.getBuild()).list.size(); i++) {
			// Only even indexes open a row; with 5 goods the rows are (0,1), (2,3) and (4), the
			// last one having its second slot unset.
			if (i % 2 == 0) {
				Model2ChouJiang mModel2ChouJiang = new Model2ChouJiang();
				mModel2ChouJiang.setmMCreditGoods1(((MCreditGoodsList) son
						.getBuild()).list.get(i));
				if (((MCreditGoodsList) son.getBuild()).list.size() > i + 1) {
					mModel2ChouJiang.setmMCreditGoods2(((MCreditGoodsList) son
							.getBuild()).list.get(i + 1));
				}
				data.add(mModel2ChouJiang);
			}
		}

		return new AdaFxChoujiang(context, data);
	}

}
