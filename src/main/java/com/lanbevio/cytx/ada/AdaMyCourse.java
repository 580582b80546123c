/*
 * Binds each MMyCourse to a row built by MyCourse, creating rows only when no recycled one is
 * offered.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MMyCourse;
import com.lanbevio.cytx.item.MyCourse;

import java.util.List;

public class AdaMyCourse extends MAdapter<MMyCourse> {

	public AdaMyCourse(Context context, List<MMyCourse> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MMyCourse item = get(position);
		if (convertView == null)
			convertView = MyCourse.getView(getContext(), parent);
		// The tag holds the MyCourse made with the row; set must run on every call, because a
		// reused row still shows its previous item.
		MyCourse mMyCourse = (MyCourse) convertView.getTag();
		mMyCourse.set(item);
		return convertView;
	}

}
