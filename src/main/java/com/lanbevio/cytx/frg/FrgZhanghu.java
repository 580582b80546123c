/*
 * Lets the user pick one of three account kinds and hands the choice back to the page named by the
 * intent extra "name". Each tap broadcasts message 10001 to that page's handlers with code 1 for
 * clktv_cb, 2 for clktv_xj or 3 for clktv_jf, then finishes the activity.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

public class FrgZhanghu extends BaseFrg {
    public TextView clktv_cb, clktv_xj, clktv_jf;
    private String name;// 接收选择结果的页面名

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_zhanghu);
        name = getActivity().getIntent().getStringExtra("name");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clktv_cb = (TextView) findViewById(R.id.clktv_cb);
        clktv_xj = (TextView) findViewById(R.id.clktv_xj);
        clktv_jf = (TextView) findViewById(R.id.clktv_jf);
        clktv_cb.setOnClickListener(Helper.delayClickLitener(this));
        clktv_xj.setOnClickListener(Helper.delayClickLitener(this));
        clktv_jf.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_cb == v.getId()) {// 创币
            // The code travels as the message object under id 10001 and goes to the handlers
            // registered under name.
            Frame.HANDLES.sentAll(name, 10001, 1);
            getActivity().finish();
        } else if (R.id.clktv_xj == v.getId()) {// 现金
            Frame.HANDLES.sentAll(name, 10001, 2);
            getActivity().finish();
        } else if (R.id.clktv_jf == v.getId()) {// 积分
            Frame.HANDLES.sentAll(name, 10001, 3);
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("账户");
    }
}
