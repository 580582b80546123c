/*
 * Binds each MSxPolicy of the list to a TixianZhouqi row, reusing recycled rows where the list
 * offers them.
 */
package com.lanbevio.cytx.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MSxPolicy;
import com.lanbevio.cytx.item.TixianZhouqi;

import java.util.List;

public class AdaTixianZhouqi extends MAdapter<MSxPolicy> {

	public AdaTixianZhouqi(Context context, List<MSxPolicy> list) {
		super(context, list);
	}
	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MSxPolicy item = get(position);
		if (convertView == null)
			convertView = TixianZhouqi.getView(getContext(), parent);
		// The cast depends on the holder TixianZhouqi.getView placed in the tag; set then shows
		// the policy at position.
		TixianZhouqi mTixianZhouqi = (TixianZhouqi) convertView
				.getTag();
		mTixianZhouqi.set(item);
		return convertView;
	}

}
