/*
 * Fixed row for the 全国 entry of a city chooser. Tapping its text sets F.areaCode to "0", saves the
 * name through F.saveCity and sends message 1 with a matching ModelCity to the FrgFxChooseCity and
 * FrgShouye handlers. set does nothing, so the row looks the same for any item.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.view.ModelCity;

public class Quanguo extends BaseItem {

	public TextView mTextView_zimu;

	@SuppressLint("InflateParams") public static View getView(final Context context, final ViewGroup viewGroup) {
		 View convertView = LayoutInflater.from(context).inflate(R.layout.item_quanguo, null);
		 convertView.setTag(new Quanguo(convertView));
		 return convertView;
	}

	public Quanguo(View view) {
		 this.contentview = view;
		 context = contentview.getContext();
		 initView();
	}

	private void initView() {
		 contentview.setTag(this);
		 mTextView_zimu=(TextView) contentview.findViewById(R.id.mTextView_zimu);
		 // The area code is set before the name is saved and the message is sent, so handlers that
		 // read F.areaCode on receipt already see "0".
		 mTextView_zimu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 全国
				F.areaCode ="0";
				F.saveCity("全国");
				ModelCity mModelCity=new ModelCity("0","全国");
				Frame.HANDLES.sentAll("FrgFxChooseCity,FrgShouye", 1, mModelCity);
			}
		});
	}

	public void set(final String item) {
		
	}
}
