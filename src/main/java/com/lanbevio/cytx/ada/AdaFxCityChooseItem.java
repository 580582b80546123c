/*
 * Adapter for the city picker: each SortModel row shows its letter and adds one tappable TextView
 * per city, and a tap records that city and broadcasts the choice.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCity;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.list.SortModel;
import com.lanbevio.cytx.view.ModelCity;

import java.util.List;

/**
 * One row per letter: the letter, then its cities; tapping a city chooses it, as the "全国" row
 * does.
 */
public class AdaFxCityChooseItem extends MAdapter<SortModel> {

	public AdaFxCityChooseItem(Context context, List<SortModel> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		SortModel item = get(position);
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_fx_city_choose, null);
		((TextView) convertView.findViewById(R.id.mTextView_zimu)).setText(item.getSortLetters());
		LinearLayout lin_city = (LinearLayout) convertView.findViewById(R.id.lin_city);
		// A recycled row still holds the previous letter's city labels; clearing first stops them
		// piling up.
		lin_city.removeAllViews();
		for (final MCity city : item.getmMCitys()) {
			TextView tv = new TextView(getContext());
			tv.setText(city.name);
			// The padding is in pixels, 20 on each side, which enlarges each name's tap area.
			tv.setPadding(20, 20, 20, 20);
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The area code and saved name are set before the broadcast, so both are in
					// place when message 1 with the ModelCity goes to the handlers named
					// FrgFxChooseCity and FrgShouye.
					F.areaCode = city.code;
					F.saveCity(city.name);
					Frame.HANDLES.sentAll("FrgFxChooseCity,FrgShouye", 1, new ModelCity(city.code, city.name));
				}
			});
			lin_city.addView(tv);
		}
		return convertView;
	}

}
