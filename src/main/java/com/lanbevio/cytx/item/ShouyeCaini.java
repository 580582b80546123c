package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.view.ModelTupian;
import com.lanbevio.cytx.view.TuPian;

/**
 * Builds a grid of empty square cells, hang rows by 20 columns, then places images over it sized
 * in whole cells. With hang 0 there is no grid, so no anchor ever resolves.
 */
public class ShouyeCaini extends BaseItem {
	public RelativeLayout mRelativeLayout;
	private int width_pingjun;
	private int columns = 20;
	private int offset = 0;

	public ShouyeCaini(View view, int hang) {
		contentview = view;
		context = contentview.getContext();
		initView(hang);
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent, int hang) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_caini, null);
		convertView.setTag(new ShouyeCaini(convertView, hang));
		return convertView;
	}

	private void initView(int hang) {
		contentview.setTag(this);
		findVMethod(hang);

	}

	@SuppressWarnings("deprecation")
	private void findVMethod(int hang) {
		mRelativeLayout = (RelativeLayout) contentview.findViewById(R.id.mRelativeLayout);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// This is integer division. A 1080px screen gives 54px cells. A 1070px screen gives 53px
		// cells, leaving 10px unused at the right.
		width_pingjun = (int) (wm.getDefaultDisplay().getWidth() / columns);
		for (int row = 0; row < hang; row++) {
			for (int col = 0; col < columns; col++) {
				TextView mTextView = new TextView(context);
				mTextView.setGravity(Gravity.CENTER);
				// Ids step by columns + 1 = 21 per row, so row 0 uses 1..20 and row 1 uses 22..41.
				// The skipped ids (0, 21, 42…) belong to no cell, so RIGHT_OF for col 0 finds no
				// anchor and that cell starts at the left edge.
				mTextView.setId((columns + 1) * row + col + 1);

				RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
						wm.getDefaultDisplay().getWidth() / columns, wm.getDefaultDisplay()
								.getWidth() / columns);
				mTextView.setLayoutParams(p);
				p.addRule(RelativeLayout.RIGHT_OF, (columns + 1) * row + col);
				// Anchors to the same column one row up: row 1, col 3 (id 25) sits below id 4. For
				// row 0 the id is negative and matches nothing, so the row sits at the top.
				p.addRule(RelativeLayout.BELOW, (row - 1) * (columns + 1) + col + 1);
				mRelativeLayout.addView(mTextView);
			}
		}
	}

	/**
	 * Every entry of getData must be a TuPian, or the cast throws. Images are only ever added, so
	 * calling set twice stacks them.
	 */
	public void set(ModelTupian item) {
		for (int i = 0; i < item.getData().size(); i++) {
			addViewNew(((TuPian) item.getData().get(i)).getStartX(), ((TuPian) item.getData().get(i)).getStartY(),
					((TuPian) item.getData().get(i)).getEndX(), ((TuPian) item.getData().get(i)).getEndY(),
					((TuPian) item.getData().get(i)).getImage(), ((TuPian) item.getData().get(i)).getType(),
					((TuPian) item.getData().get(i)).getTitle(), ((TuPian) item.getData().get(i)).getValue());
		}

	}

	/**
	 * @param startX
	 *            x轴开始的第N个
	 * @param startY
	 *            y轴开始第N个
	 * @param endX
	 *            x轴结束的第N个
	 * @param endY
	 *            y轴结束的第N个
	 * @param image
	 *            图片的地址
	 */
	void addViewNew(int startX, int startY, int endX, int endY, String image, int type,
			String title, String value) {
		// End coordinates are exclusive. startX 2 with endX 5 spans 3 cells, which is 162px at
		// 54px per cell. Reversed coordinates give a negative size.
		int w = (endX - startX) * width_pingjun;
		int h = (endY - startY) * width_pingjun;
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(w, h);
		// A startX of 0 or less gets no horizontal anchor and sits at the left edge. Otherwise the
		// image goes right of child index startX - 1. The bound is the current child count, which
		// includes images added earlier.
		if (startX - 1 >= 0 && (startX - 1) < mRelativeLayout.getChildCount()) {
			p.addRule(RelativeLayout.RIGHT_OF, mRelativeLayout.getChildAt(startX - 1).getId());
		}
		// The same rule applies vertically, using child index (startY - 1) * 21. For example,
		// startY 2 checks index 21. A startY of 0 gets no anchor and sits at the top.
		if ((startY - 1) * (columns + 1) >= 0
				&& ((startY - 1) * (columns + 1)) < mRelativeLayout.getChildCount()) {
			p.addRule(RelativeLayout.BELOW,
					mRelativeLayout.getChildAt((startY - 1) * (columns + 1)).getId());
		}
		MImageView mImageView = new MImageView(context);
		mImageView.setLayoutParams(p);
		mImageView.setObj(image);
		mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		mRelativeLayout.addView(mImageView);
	}
}
