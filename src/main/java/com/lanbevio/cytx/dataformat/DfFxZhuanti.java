/*
 * Paging format that turns each MActList page into FxZhuanti rows and reports a next page only
 * after a page of at least 10 topics.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MAct;
import com.daltetia.fx.proto.MActList;
import com.lanbevio.cytx.frg.FrgFxZhuantiDetail;
import com.lanbevio.cytx.item.FxZhuanti;

/**
 * The topics, one FxZhuanti row each; a tap opens the topic's goods.
 */
public class DfFxZhuanti implements DataFormat {

	/**
	 * Starts at 1, so hasNext is false before any page arrives.
	 */
	int size = 1;

	@Override
	public void reload() {

	}

	@Override
	public boolean hasNext() {
		// With 10 topics on the last page this is true; with 4 it is false and paging stops.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MActList) son.getBuild()).list.size();
		return new MAdapter<MAct>(context, ((MActList) son.getBuild()).list) {
			@Override
			public View getview(int position, View convertView, ViewGroup parent) {
				if (convertView == null)
					convertView = FxZhuanti.getView(getContext(), parent);
				// The item is final so the listener below can capture it.
				final MAct item = get(position);
				((FxZhuanti) convertView.getTag()).set(item);
				// A fresh listener on every bind keeps a recycled row pointing at the topic it now
				// shows.
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens FrgFxZhuantiDetail in a TitleAct with the topic id under "mid" and
						// the number 6 under "type".
						Helper.startActivity(getContext(), FrgFxZhuantiDetail.class, TitleAct.class, "mid", item.id,
								"type", 6);
					}
				});
				return convertView;
			}
		};
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}
}
