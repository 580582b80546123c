/*
 * Shows a store's image, its title and a QR code. loaddata reads "img", "title" and "url" from the
 * launching intent, puts the image and title into the header views, and encodes url into a bitmap
 * for the QR view through EncodingHandler.createQRCode.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.view.EncodingHandler;

@SuppressWarnings("ucd")
public class FrgErweima extends BaseFrg {
    public MImageView iv_store;
    public TextView tv_store;
    public ImageView iv_ewm;

    private String img,title,url;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_erweima);
        initView();
        loaddata();
    }



    private void initView() {
        iv_store = (MImageView) findViewById(R.id.iv_store);
        tv_store = (TextView) findViewById(R.id.tv_store);
        iv_ewm = (ImageView) findViewById(R.id.iv_ewm);
        // The store image is drawn as a circle, and this is set before loaddata assigns it.
        iv_store.setCircle(true);
    }

    public void loaddata() {
        img  = getActivity().getIntent().getStringExtra("img");
        title  = getActivity().getIntent().getStringExtra("title");
        url  = getActivity().getIntent().getStringExtra("url");
        iv_store.setObj(img);
        tv_store.setText(title);
        Bitmap qrCodeBitmap;
        try {
            // If encoding throws WriterException, the stack trace is printed and the QR view keeps
            // whatever it showed before.
            qrCodeBitmap = EncodingHandler.createQRCode(url, 400);
            iv_ewm.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mContext) {
        super.setActionBar(actionBar, mContext);
        mHeadlayout.setTitle("二维码");
    }


}
