/*
 * Binds one store search result to a list row (logo, title, address and remark) and makes the
 * detail area open that store's detail screen. getView inflates the layout and creates the holder,
 * which looks up its child views once. set is then called for each store shown.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MStore;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgStoreDetail;

public class SearchStore extends BaseItem {
	public MImageView mMImageView;
	public TextView tv_title, tv_address, tv_remark;
	public LinearLayout lin_detail;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_search_store, null);
		convertView.setTag(new SearchStore(convertView));
		return convertView;
	}

	public SearchStore(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// Tagging the view with its holder lets a recycled row be cast back and bound again.
		// getView stores the same instance a second time.
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_address = (TextView) contentview.findViewById(R.id.tv_address);
		tv_remark = (TextView) contentview.findViewById(R.id.tv_remark);
	}

	public void set(final MStore item) {
		mMImageView.setObj(item.logo);
		tv_title.setText(item.title);
		tv_address.setText(item.address);
		tv_remark.setText(item.remark);
		// Each set replaces the previous listener with one that captures the final item. A
		// recycled row therefore opens the store most recently bound to it, passing that store's
		// id under the key mid.
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgStoreDetail.class, TitleAct.class, "mid", item.id);
			}
		});
	}

}
