/*
 * Compound view that inflates the image-item layout into itself and holds a file path and a
 * ByteString for other code to store and read. setData loads a URL into the MImageView. Each
 * constructor runs init and then setonclick, so the child views exist before the long-press
 * listener is set.
 */
package com.lanbevio.cytx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.lanbevio.cytx.R;

import okio.ByteString;

public class ModelChangeXm extends LinearLayout implements OnClickListener,
		OnLongClickListener {
	private MImageView mMImageView;
	private ImageView mImageView;
	private String file = "";
	private ByteString bs;

	public ModelChangeXm(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelChangeXm(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public ByteString getBs() {
		return bs;
	}

	public void setBs(ByteString bs) {
		this.bs = bs;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setData(String url) {
		mMImageView.setObj(url);
		mMImageView.reload();
	}

	private void init() {
		LayoutInflater mInflater = LayoutInflater.from(getContext());
		// Using this as root attaches the layout's views under this LinearLayout, which the
		// findViewById calls that follow depend on.
		mInflater.inflate(R.layout.item_fatie_img, this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mImageView = (ImageView) findViewById(R.id.mImageView);
		setShow();
	}

	private void setonclick() {

		setOnLongClickListener(this);
	}

	/**
	 * Sets the ImageView visible and installs a new tap listener in place of any earlier one;
	 * called from init and on every long press.
	 */
	private void setShow() {
		mImageView.setVisibility(View.VISIBLE);
		mImageView.setOnClickListener(new OnClickListener() {

			// Looks up the first handler stored under FrgChangeName and sends it code 0 with this
			// view as the payload, exposing its getters and setData to the receiver.
			@Override
			public void onClick(View v) {
				((MHandler) Frame.HANDLES.get("FrgChangeName").get(0)).sent(0,
						ModelChangeXm.this);

			}
		});
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public boolean onLongClick(View v) {
		// The false result leaves the long press unconsumed after the ImageView is refreshed.
		setShow();
		return false;
	}

}
