/*
 * Groups an MCityList into SortModel buckets keyed by the upper-case first pinyin letter of each
 * city name, sorts the buckets with PinyinComparator, and gives them to AdaFxCityChooseItem. It
 * also sends the full, ungrouped city list to FrgFxChooseCity with code 0 on each load. Everything
 * arrives in a single load with no further pages.
 */
package com.lanbevio.cytx.dataformat;

import android.annotation.SuppressLint;
import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCityList;
import com.lanbevio.cytx.ada.AdaFxCityChooseItem;
import com.lanbevio.cytx.list.CharacterParser;
import com.lanbevio.cytx.list.PinyinComparator;
import com.lanbevio.cytx.list.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("DefaultLocale")
public class DfFxCityChooseItem implements DataFormat {

	int size = 1;

	@Override
	public boolean hasNext() {

		// getAdapter never changes size, which starts at 1, so this returns false and no next page
		// is requested.
		return size >= 0x7FFFFFFF;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}

	/**
	 * Kept as a field and cleared at the start of each getAdapter call, so a reload replaces the
	 * buckets instead of appending to the old ones.
	 */
	List<SortModel> mSortModels = new ArrayList<SortModel>();

	@SuppressLint("DefaultLocale")
	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		mSortModels.clear();
		for (int i = 0; i < ((MCityList) son.getBuild()).list.size(); i++) {
			// 每一个SortModel对象盛装的是同一个名称首字母的所有数据
			String pinyin = CharacterParser.getInstance().getSelling(
					((MCityList) son.getBuild()).list.get(i).name.charAt(0)
							+ "");
			// Only the name's first character is converted. An empty name makes charAt(0) throw,
			// and an empty pinyin result makes substring(0, 1) throw.
			String sortString = pinyin.substring(0, 1).toUpperCase();
			boolean isGO = true;
			// This is a linear search for a bucket with the same letter. If two cities both start
			// with pinyin letter B, the second one joins the existing B bucket instead of creating
			// a duplicate.
			for (int j = 0; j < mSortModels.size(); j++) {
				if (mSortModels.get(j).getSortLetters()
						.equals(sortString.toUpperCase())) {
					isGO = false;
					mSortModels.get(j).getmMCitys()
							.add(((MCityList) son.getBuild()).list.get(i));
					break;
				}
			}
			if (isGO) {
				SortModel mSortModel = new SortModel();
				mSortModel.getmMCitys().add(
						((MCityList) son.getBuild()).list.get(i));
				mSortModel.setSortLetters(sortString.toUpperCase());
				mSortModels.add(mSortModel);
			}

		}
		// Buckets are built in the order each letter first appears, so this sort is what puts them
		// in display order.
		Collections.sort(mSortModels, new PinyinComparator());
		Frame.HANDLES.sentAll("FrgFxChooseCity", 0,
				((MCityList) son.getBuild()).list);
		return new AdaFxCityChooseItem(context, mSortModels);
	}

}
