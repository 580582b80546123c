/*
 * Binds one platform coupon card from an MCoupon: the validity period text, a tint on the
 * background image parsed from styleParam, and the coupon value drawn as a row of digit images.
 * set clears lin_num and rebuilds it one character at a time through Num, which maps each digit to
 * its own drawable.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.cytx.R;

public class PinTaiYhq extends BaseItem {

	public MImageView mMImageView_1;
	public TextView tv_time;
	public LinearLayout lin_num;

	@SuppressLint("InflateParams") public static View getView(final Context context, final ViewGroup viewGroup) {
		 View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_pintai_yhq, null);
		 convertView.setTag(new PinTaiYhq(convertView));
		 return convertView;
	}

	public PinTaiYhq(View view) {
		 this.contentview = view;
		 context = contentview.getContext();
		 initView();
	}

	private void initView() {
		 contentview.setTag(this);
		 mMImageView_1=(MImageView) contentview.findViewById(R.id.mMImageView_1);
		 tv_time=(TextView) contentview.findViewById(R.id.tv_time);
		 lin_num=(LinearLayout) contentview.findViewById(R.id.lin_num);
	}

	public void set(final MCoupon item) {
		tv_time.setText("有效期："+ item.beginTime+"-"+item.endTime);
		// styleParam must be a colour string that Color.parseColor accepts, such as #RRGGBB.
		// Anything else throws IllegalArgumentException and stops the binding before the digits
		// are drawn.
		mMImageView_1.setTocolor(Color.parseColor(item.styleParam)  );
		// Clearing first matters because rows are recycled and addView appends. Without it, the
		// previous coupon's digits would stay in front of the new ones.
		lin_num.removeAllViews();
        // For a value of 50, this adds two images, the 5 drawable followed by the 0 drawable. An
        // empty value leaves lin_num empty.
        for (int i = 0; i < item.value.length(); i++) {
        	lin_num.addView(Num(item.value.charAt(i)+""));
		}
	}
	/**
	 * Takes a one-character string. Any character other than 0 to 9, such as a decimal point,
	 * yields an ImageView with no background.
	 */
	public View Num(String num) {
		ImageView img = new ImageView(context);

		if (num.equals("0")) {
			img.setBackgroundResource(R.drawable.fxmb_font_0_n);
		} else if (num.equals("1")) {
			img.setBackgroundResource(R.drawable.fxmb_font_1_n);
		} else if (num.equals("2")) {
			img.setBackgroundResource(R.drawable.fxmb_font_2_n);
		} else if (num.equals("3")) {
			img.setBackgroundResource(R.drawable.fxmb_font_3_n);
		} else if (num.equals("4")) {
			img.setBackgroundResource(R.drawable.fxmb_font_4_n);
		} else if (num.equals("5")) {
			img.setBackgroundResource(R.drawable.fxmb_font_5_n);
		} else if (num.equals("6")) {
			img.setBackgroundResource(R.drawable.fxmb_font_6_n);
		} else if (num.equals("7")) {
			img.setBackgroundResource(R.drawable.fxmb_font_7_n);
		} else if (num.equals("8")) {
			img.setBackgroundResource(R.drawable.fxmb_font_8_n);
		} else if (num.equals("9")) {
			img.setBackgroundResource(R.drawable.fxmb_font_9_n);
		}
		return img;
	}
}
