/*
 * Turns an MCreditGoodsList response into an AdaFxJifenshangcheng adapter whose rows each pair two
 * goods, and keeps the count of the last response so paging knows whether another page may follow.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCreditGoodsList;
import com.lanbevio.cytx.ada.AdaFxJifenshangcheng;
import com.lanbevio.cytx.view.Model2ChouJiang;

import java.util.ArrayList;
import java.util.List;

public class DfFxJifenshangcheng implements DataFormat {

	int size = 1;

	@Override
	public boolean hasNext() {

		// size starts at 1, so before any load this is false; afterwards 10 or more goods keeps
		// paging and fewer stops it.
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
			// Even indexes start a row and take the next item too when one exists; 3 goods give
			// rows (0,1) and (2) with the second slot empty.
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

		return new AdaFxJifenshangcheng(context, data);
	}

}
