/*
 * Binds one banner slide: getView inflates the slide layout and stores a BannerImg holder as the
 * view's tag. set loads the focus image and installs a tap handler that opens a detail screen
 * chosen by the item's redirect type. The constructor already tags the view with itself, so
 * getView's setTag stores that same holder again.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFocus;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgFxZhuantiDetail;
import com.lanbevio.cytx.frg.FrgGoodsDetail;
import com.lanbevio.cytx.frg.FrgPtDetail;
import com.lanbevio.cytx.frg.FrgStoreDetail;

/**
 * 类描述：VBanner
 */

public class BannerImg extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_banner_img, null);
		contentview.setTag(new BannerImg(contentview));
		return contentview;
	}

	public MImageView iv_img;

	public BannerImg(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
	}

	public void set(final MFocus item) {
		iv_img.setObj(item.img);

		/*
		 * 跳转类型 1：网址 2：网址路径，拼接在服务器地址后 3：商品，值为商品的mid
		 * 4：店铺，值为店铺的mid 5、6：专题，值为专题的mid
		 */
		iv_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The listener captures this item, so rebinding a reused view points the tap at
				// the new focus.
				switch (item.redirectType) {
				case 1:
					Helper.startActivity(context, FrgPtDetail.class,
							TitleAct.class, "url", item.redirectContent,
							"title", "详情");
					break;
				case 2:
					// Relative paths are appended to BaseConfig.getUri() to form the full address;
					// a content of path p becomes getUri() + p.
					Helper.startActivity(context, FrgPtDetail.class,
							TitleAct.class, "url", BaseConfig.getUri() + item.redirectContent,
							"title", "详情");

					break;
				case 3:
					Helper.startActivity(context, FrgGoodsDetail.class,
							TitleAct.class, "mid", item.redirectContent);

					break;
				case 4:
					Helper.startActivity(context, FrgStoreDetail.class,
							TitleAct.class, "mid", item.redirectContent);

					break;
				case 5:
					// Types 5 and 6 open the same detail screen and differ only in the type value
					// passed along with the mid.
					Helper.startActivity(context,
							FrgFxZhuantiDetail.class, TitleAct.class, "mid",
							item.redirectContent, "type", 5);

					break;
				case 6:
					Helper.startActivity(context,
							FrgFxZhuantiDetail.class, TitleAct.class, "mid",
							item.redirectContent, "type", 6);

					break;
				// Unknown types make the tap do nothing.
				default:
					break;
				}

			}
		});

	}
}
