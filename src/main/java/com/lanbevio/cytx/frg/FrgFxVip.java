/*
 * Lists VIP activities. loaddata gives the page list view DfFxVip as its row format and the VIP
 * activity list request, then calls reload to fetch the first page. The action bar is hidden, so
 * the layout's btn_left provides the way back by finishing the activity.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfFxVip;

public class FrgFxVip extends BaseFrg {
    public MPageListView mMPageListView;
    public LinearLayout mLinearLayout_back;
    public ImageButton btn_left;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_vip);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        btn_left = (ImageButton) findViewById(R.id.btn_left);

        btn_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    public void loaddata() {
        mMPageListView.setDataFormat(new DfFxVip());
        // set is called with no arguments, and the list view runs the request itself when reload
        // is called.
        mMPageListView.setApiUpdate(ApisFactory.getApiMVipActList().set());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        actionBar.setVisibility(View.GONE);
        mHeadlayout.setTitle("VIP专区");
    }
}
