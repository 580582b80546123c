/*
 * Lists the user's bank cards, switching between the list and an empty-state layout, and opens
 * FrgAddYinhangka from the add button or the header's right button. loaddata binds the list to the
 * bank-card request. Messages delivered to disposeMsg toggle the empty state (10001) or reload the
 * list and refresh the cached user (10002), and GetUserInfo stores that reply in F.user.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfYinhangka;

public class FrgYinhangka extends BaseFrg {
    public LinearLayout lin_no;
    public Button btn_add;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yinhangka);
        initView();
        loaddata();
    }


    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        // For 10001, obj must be an Integer count, or the cast throws.
        switch (what) {
            case 10001:// 数据
                int q = (Integer) obj;
                // A count of 0 or less hides the list and shows lin_no; the header's add icon is
                // set only when cards exist.
                if (q > 0) {
                    mMPageListView.setVisibility(View.VISIBLE);
                    lin_no.setVisibility(View.GONE);
                    mHeadlayout.setRightBacgroud(R.drawable.bt_tianjia_n);
                } else {
                    mMPageListView.setVisibility(View.GONE);
                    lin_no.setVisibility(View.VISIBLE);
                }
                break;
            case 10002:
                mMPageListView.reload();
                // The reply arrives by name in GetUserInfo, which replaces F.user only when data
                // is present and the error code is 0.
                ApisFactory.getApiMGetUserInfo().load(getContext(), this, "GetUserInfo");//刷新账户相关
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lin_no = (LinearLayout) findViewById(R.id.lin_no);
        btn_add = (Button) findViewById(R.id.btn_add);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // delayClickLitener routes the click to this fragment's onClick.
        btn_add.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void GetUserInfo(MUser data, Son son) {
        if (data != null && son.getError() == 0) {
            F.user = data;
        }
    }


    public void loaddata() {
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetBankCardList().set());
        mMPageListView.setDataFormat(new DfYinhangka());
        mMPageListView.reload();
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_add == v.getId()) {
            Helper.startActivity(getContext(), FrgAddYinhangka.class, TitleAct.class);
        }

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("银行卡");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgAddYinhangka.class, TitleAct.class);
            }
        });
    }
}
