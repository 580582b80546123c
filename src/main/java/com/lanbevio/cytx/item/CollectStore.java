/*
 * Binds one favorite store row: getView inflates the row and tags it with a holder, and the
 * constructor looks up its views. set shows the store's logo, title and address and makes the
 * detail area open that store.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MStore;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgStoreDetail;

/**
 * 类描述：我的收藏店铺Item
 */
public class CollectStore extends BaseItem {
	/**
	 * The row is inflated without a parent, so the layout root's own layout parameters are not
	 * applied here; the parent argument goes unused.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_collect_store, null);
		contentview.setTag(new CollectStore(contentview));
		return contentview;
	}

	public TextView tv_title;
	public MImageView iv_logo;
	public ImageView iv_star1;
	public ImageView iv_star2;
	public ImageView iv_star3;
	public ImageView iv_star4;
	public ImageView iv_star5;
	public TextView tv_pingfen;
	public TextView tv_address;
	public LinearLayout lin_detail;

	/**
	 * The holder tags the view with itself, so code holding only the row view can get the holder
	 * back from its tag.
	 */
	public CollectStore(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		iv_star1 = (ImageView) contentview.findViewById(R.id.iv_star1);
		iv_star2 = (ImageView) contentview.findViewById(R.id.iv_star2);
		iv_star3 = (ImageView) contentview.findViewById(R.id.iv_star3);
		iv_star4 = (ImageView) contentview.findViewById(R.id.iv_star4);
		iv_star5 = (ImageView) contentview.findViewById(R.id.iv_star5);
		tv_pingfen = (TextView) contentview.findViewById(R.id.tv_pingfen);
		tv_address = (TextView) contentview.findViewById(R.id.tv_address);
	}

	public void set(final MStore item) {
		iv_logo.setObj(item.logo);
		tv_title.setText(item.title);
		tv_address.setText(item.address);
		// The listener is replaced on every bind and captures that bind's item, so a reused row
		// opens the store it now shows, passing its id as mid.
		lin_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgStoreDetail.class,
						TitleAct.class, "mid", item.id);
			}
		});

	}
}
