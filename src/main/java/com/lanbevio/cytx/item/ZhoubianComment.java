/*
 * Binds one store comment to a list row. The row shows the commenter's head image and nickname,
 * the comment text and time, and five star images driven by avgScore. getView inflates the row and
 * stores the ZhoubianComment holder as the view's tag. set overwrites every text and image on each
 * bind.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MUnionComment;
import com.lanbevio.cytx.R;

public class ZhoubianComment extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View inflate = LayoutInflater.from(context).inflate(
				R.layout.item_zhoubian_comment, null);
		inflate.setTag(new ZhoubianComment(inflate));
		return inflate;
	}

	public ZhoubianComment(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public MImageView iv_head;
	public TextView tv_name, tv_time, tv_info;
	/**
	 * Star images in order. set gives the first avgScore of them ic_star_y and the rest ic_star_g.
	 */
	public ImageView iv_star1, iv_star2, iv_star3, iv_star4, iv_star5;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		// Views are looked up once here and kept in public fields, so set does no lookups.
		iv_head = (MImageView) contentview.findViewById(R.id.iv_head);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		iv_star1 = (ImageView) contentview.findViewById(R.id.iv_star1);
		iv_star2 = (ImageView) contentview.findViewById(R.id.iv_star2);
		iv_star3 = (ImageView) contentview.findViewById(R.id.iv_star3);
		iv_star4 = (ImageView) contentview.findViewById(R.id.iv_star4);
		iv_star5 = (ImageView) contentview.findViewById(R.id.iv_star5);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_info = (TextView) contentview.findViewById(R.id.tv_info);
	}

	public void set(MUnionComment item) {

		iv_head.setObj(item.headImg);
		// setCircle(true) is applied on every bind, not once at creation.
		iv_head.setCircle(true);
		tv_name.setText(item.nickName);
		tv_info.setText(item.content);
		tv_time.setText(item.time);
		// avgScore is used directly as an int, with no parsing or flooring as in the store row. A
		// score of 4 gives four ic_star_y and one ic_star_g. Outside 0 to 5 no case matches and
		// the stars keep the previous binding's images.
		switch (item.avgScore) {
		// Zero sets all five to ic_star_g, so a reused row drops any ic_star_y left from its
		// previous comment.
		case 0:
			iv_star1.setBackgroundResource(R.drawable.ic_star_g);

			iv_star2.setBackgroundResource(R.drawable.ic_star_g);

			iv_star3.setBackgroundResource(R.drawable.ic_star_g);

			iv_star4.setBackgroundResource(R.drawable.ic_star_g);

			iv_star5.setBackgroundResource(R.drawable.ic_star_g);

			break;
		case 1:
			iv_star1.setBackgroundResource(R.drawable.ic_star_y);
			iv_star2.setBackgroundResource(R.drawable.ic_star_g);
			iv_star3.setBackgroundResource(R.drawable.ic_star_g);
			iv_star4.setBackgroundResource(R.drawable.ic_star_g);
			iv_star5.setBackgroundResource(R.drawable.ic_star_g);
			break;
		case 2:
			iv_star1.setBackgroundResource(R.drawable.ic_star_y);
			iv_star2.setBackgroundResource(R.drawable.ic_star_y);
			iv_star3.setBackgroundResource(R.drawable.ic_star_g);
			iv_star4.setBackgroundResource(R.drawable.ic_star_g);
			iv_star5.setBackgroundResource(R.drawable.ic_star_g);
			break;
		case 3:
			iv_star1.setBackgroundResource(R.drawable.ic_star_y);
			iv_star2.setBackgroundResource(R.drawable.ic_star_y);
			iv_star3.setBackgroundResource(R.drawable.ic_star_y);
			iv_star4.setBackgroundResource(R.drawable.ic_star_g);
			iv_star5.setBackgroundResource(R.drawable.ic_star_g);
			break;
		case 4:
			iv_star1.setBackgroundResource(R.drawable.ic_star_y);
			iv_star2.setBackgroundResource(R.drawable.ic_star_y);
			iv_star3.setBackgroundResource(R.drawable.ic_star_y);
			iv_star4.setBackgroundResource(R.drawable.ic_star_y);
			iv_star5.setBackgroundResource(R.drawable.ic_star_g);
			break;
		case 5:
			iv_star1.setBackgroundResource(R.drawable.ic_star_y);
			iv_star2.setBackgroundResource(R.drawable.ic_star_y);
			iv_star3.setBackgroundResource(R.drawable.ic_star_y);
			iv_star4.setBackgroundResource(R.drawable.ic_star_y);
			iv_star5.setBackgroundResource(R.drawable.ic_star_y);
			break;
		default:
			break;
		}

	}
}
