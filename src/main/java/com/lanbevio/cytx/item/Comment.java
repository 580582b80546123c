/*
 * Binds one goods comment row: getView inflates the row and tags it with a holder whose initView
 * caches all child views. set shows the round avatar, name, text and time, and turns the score
 * into a run of visible stars. It also lays out up to three thumbnails from the comma-separated
 * imgs string, each opening a photo viewer over all of the comment's images. parseScore turns the
 * score text into the number that drives the star switch.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsComment;
import com.lanbevio.cytx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：评论
 */
public class Comment extends BaseItem {
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_comment, null);
		contentview.setTag(new Comment(contentview));
		return contentview;
	}

	public com.mdx.framework.widget.MImageView iv_touxiang;
	public android.widget.TextView tv_name;
	public android.widget.TextView tv_comment;
	public android.widget.TextView tv_time;
	public android.widget.LinearLayout lin_comment;
	public android.widget.ImageView iv_start1;
	public android.widget.ImageView iv_start2;
	public android.widget.ImageView iv_start3;
	public android.widget.ImageView iv_start4;
	public android.widget.ImageView iv_start5;
	public com.mdx.framework.widget.MImageView iv_1;
	public com.mdx.framework.widget.MImageView iv_2;
	public com.mdx.framework.widget.MImageView iv_3;

	public Comment(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		iv_touxiang = (MImageView) contentview.findViewById(R.id.iv_touxiang);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		iv_start1 = (ImageView) contentview.findViewById(R.id.iv_start1);
		iv_start2 = (ImageView) contentview.findViewById(R.id.iv_start2);
		iv_start3 = (ImageView) contentview.findViewById(R.id.iv_start3);
		iv_start4 = (ImageView) contentview.findViewById(R.id.iv_start4);
		iv_start5 = (ImageView) contentview.findViewById(R.id.iv_start5);
		tv_comment = (TextView) contentview.findViewById(R.id.tv_comment);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		lin_comment = (LinearLayout) contentview
				.findViewById(R.id.lin_comment);
		iv_1 = (MImageView) contentview.findViewById(R.id.iv_1);
		iv_2 = (MImageView) contentview.findViewById(R.id.iv_2);
		iv_3 = (MImageView) contentview.findViewById(R.id.iv_3);
	}

	public void set(final MGoodsComment item) {
		iv_touxiang.setObj(item.headImg);
		iv_touxiang.setCircle(true);
		tv_name.setText(item.nickName);
		tv_comment.setText(item.content);
		tv_time.setText(item.time);
		// Stars fill from the right: a score of n makes the n rightmost stars VISIBLE and the rest
		// INVISIBLE, so they keep their space. For example, score 2 shows iv_start4 and iv_start5.
		// Every case sets all five stars, so a reused row never keeps old stars.
		switch (parseScore(item.score)) {
		case 1:
			iv_start1.setVisibility(View.INVISIBLE);
			iv_start2.setVisibility(View.INVISIBLE);
			iv_start3.setVisibility(View.INVISIBLE);
			iv_start4.setVisibility(View.INVISIBLE);
			iv_start5.setVisibility(View.VISIBLE);
			break;
		case 2:
			iv_start1.setVisibility(View.INVISIBLE);
			iv_start2.setVisibility(View.INVISIBLE);
			iv_start3.setVisibility(View.INVISIBLE);
			iv_start4.setVisibility(View.VISIBLE);
			iv_start5.setVisibility(View.VISIBLE);
			break;
		case 3:
			iv_start1.setVisibility(View.INVISIBLE);
			iv_start2.setVisibility(View.INVISIBLE);
			iv_start3.setVisibility(View.VISIBLE);
			iv_start4.setVisibility(View.VISIBLE);
			iv_start5.setVisibility(View.VISIBLE);
			break;
		case 4:
			iv_start1.setVisibility(View.INVISIBLE);
			iv_start2.setVisibility(View.VISIBLE);
			iv_start3.setVisibility(View.VISIBLE);
			iv_start4.setVisibility(View.VISIBLE);
			iv_start5.setVisibility(View.VISIBLE);
			break;
		case 5:
			iv_start1.setVisibility(View.VISIBLE);
			iv_start2.setVisibility(View.VISIBLE);
			iv_start3.setVisibility(View.VISIBLE);
			iv_start4.setVisibility(View.VISIBLE);
			iv_start5.setVisibility(View.VISIBLE);
			break;
		// Scores outside 1 to 5, and text that parseScore cannot read, hide all five stars.
		default:
			iv_start1.setVisibility(View.INVISIBLE);
			iv_start2.setVisibility(View.INVISIBLE);
			iv_start3.setVisibility(View.INVISIBLE);
			iv_start4.setVisibility(View.INVISIBLE);
			iv_start5.setVisibility(View.INVISIBLE);
			break;
		}
		// TextUtils.isEmpty is true for both null and an empty string, so either one hides the
		// whole image row.
		if (TextUtils.isEmpty(item.imgs)) {
			lin_comment.setVisibility(View.GONE);
		} else {
			lin_comment.setVisibility(View.VISIBLE);
			// The list is final so the click handlers below can capture it.
			final List<String> imgs = new ArrayList<String>();
			// String.split drops trailing empty parts, so "a,b," gives the two images a and b. A
			// string of only commas gives none and falls to the default branch below, leaving the
			// slots as they were.
			if (item.imgs.contains(",")) {
				for (int i = 0; i < item.imgs.split(",").length; i++) {
					imgs.add(item.imgs.split(",")[i]);
				}
			} else {
				// A string without commas is taken whole as one image path.
				imgs.add(item.imgs);
			}
			// A tapped image opens the viewer over the full list, starting at that image. Slots
			// beyond the image count are set GONE; more than three images fill the three slots.
			iv_2.setVisibility(View.VISIBLE);
			iv_3.setVisibility(View.VISIBLE);
			// Each case reads only indexes below its own number, and imgs holds at least that many
			// entries, so get never goes out of range.
			switch (Math.min(imgs.size(), 3)) {
			case 1:
				iv_1.setObj(imgs.get(0));
				iv_2.setVisibility(View.GONE);
				iv_3.setVisibility(View.GONE);
				iv_1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(0));
						show.show();

					}
				});
				break;
			case 2:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setVisibility(View.GONE);
				iv_1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(0));
						show.show();

					}
				});
				iv_2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(1));
						show.show();

					}
				});
				break;
			case 3:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setObj(imgs.get(2));
				iv_1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(0));
						show.show();

					}
				});
				iv_2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(1));
						show.show();

					}
				});
				iv_3.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(2));
						show.show();

					}
				});
				break;

			default:
				break;
			}

		}
	}

	/**
	 * Returns the score as an int, or 0 when it is null or not a plain integer. For example, "4"
	 * gives 4, while "4.5" and " 4" give 0, since parseInt neither rounds nor trims.
	 */
	private static int parseScore(String score) {
		try {
			return Integer.parseInt(score);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
