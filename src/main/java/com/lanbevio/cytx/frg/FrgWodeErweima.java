/*
 * Shows the user's id as text and as a QR code image built from F.user.id.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.view.EncodingHandler;

public class FrgWodeErweima extends BaseFrg {
	public ImageView iv_ewm;
	public TextView tv_id, tv_lianjie;
	public Button btn_copy;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wode_erweima);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		btn_copy = (Button) findViewById(R.id.btn_copy);
		tv_id = (TextView) findViewById(R.id.tv_id);
		iv_ewm = (ImageView) findViewById(R.id.iv_ewm);
		tv_lianjie = (TextView) findViewById(R.id.tv_lianjie);
		btn_copy.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		tv_id.setText("推广ID:" + F.user.id);
		try {
			// EncodingHandler encodes F.user.id with a size argument of 400. If it throws
			// WriterException, the stack trace is printed and iv_ewm shows no code, while tv_id
			// still shows the id.
			Bitmap qrCodeBitmap = EncodingHandler.createQRCode(
					F.user.id, 400);
			iv_ewm.setImageBitmap(qrCodeBitmap);
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_copy == v.getId()) {
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("推广码");
	}
}
