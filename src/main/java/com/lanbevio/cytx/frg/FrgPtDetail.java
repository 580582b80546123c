/*
 * Web page screen. create inflates the layout, finds the WebView and calls loaddata, which enables
 * JavaScript, sets a plain WebViewClient and loads the address taken from the intent.
 */
package com.lanbevio.cytx.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
public class FrgPtDetail extends BaseFrg {
    public WebView mWebView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_pt_detail);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mWebView = (WebView) findViewById(R.id.mWebView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loaddata() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed on the page load inside this WebView rather
        // than being passed to another app.
        mWebView.setWebViewClient(new WebViewClient());
        // The address is read straight from the intent extra with no check.
        mWebView.loadUrl(getActivity().getIntent().getStringExtra("url"));
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The title is also read from the intent, at the point the action bar is set up.
        mHeadlayout.setTitle(getActivity().getIntent().getStringExtra("title"));
    }
}
