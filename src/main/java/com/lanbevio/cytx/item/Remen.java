/*
 * Holder for a text row inflated from item_remen. It looks up only mTextView_title, and set leaves
 * the row's content as the layout defines it.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevio.cytx.R;

public class Remen extends BaseItem {

	public TextView mTextView_title;

	@SuppressLint("InflateParams") public static View getView(final Context context, final ViewGroup viewGroup) {
		 View convertView = LayoutInflater.from(context).inflate(R.layout.item_remen, null);
		 convertView.setTag(new Remen(convertView));
		 return convertView;
	}

	/**
	 * The holder stores itself as the view's tag in initView, so a list can fetch it back from a
	 * recycled view with getTag.
	 */
	public Remen(View view) {
		 this.contentview = view;
		 context = contentview.getContext();
		 initView();
	}

	private void initView() {
		 contentview.setTag(this);
		 findVMethod();
	}

	private void findVMethod() {
		 mTextView_title=(TextView) contentview.findViewById(R.id.mTextView_title);
		
	}

	public void set(final String item) {
		
	}
}
