/*
 * Shows the user's credit total, a banner of focus items and a pageable list of credit goods.
 * loaddata starts three loads. The user info reply goes to UserInfo, which stores the user in
 * F.user and shows user.credit. The focus list reply goes to Focus, which feeds the CirleCurr
 * banner, and MPageListView fetches the goods list itself using DfFxJifenshangcheng. disposeMsg
 * handles message 8, sent by FrgFxDuihuanDetail after an exchange, by fetching user info again.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.common.proto.MUser;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaJifenFocus;
import com.lanbevio.cytx.dataformat.DfFxJifenshangcheng;

public class FrgFxJifenshangcheng extends BaseFrg {
    public LinearLayout mLinearLayout_back;
    public TextView mTextView_jifen, clk_mTextView_jifenjilu;
    public ImageButton btn_right;
    public MPageListView mMPageListView;
    public CirleCurr mCirleCurr;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_jifenshangcheng);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            /*更新积分*/
            case 8:
                // Refreshes only the credit total; the banner and the goods list are not reloaded.
                getUse();
                break;

            default:
                break;
        }
    }

    private void initView() {
        mTextView_jifen = (TextView) findViewById(R.id.mTextView_jifen);/*积分*/
        clk_mTextView_jifenjilu = (TextView) findViewById(R.id.clk_mTextView_jifenjilu);/*兑换记录*/
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        btn_right = (ImageButton) findViewById(R.id.btn_right);

        clk_mTextView_jifenjilu.setOnClickListener(this);
        mLinearLayout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        //积分说明
        btn_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens FrgPtDetail in TitleAct on the fixed singlePage address with code
                // creditInfo under the configured base URI.
                Helper.startActivity(getContext(), FrgPtDetail.class,
                        TitleAct.class, "url",
                        BaseConfig.getUri() + "/singlePage?code=creditInfo", "title",
                        "积分说明");
            }
        });
    }

    public void loaddata() {
        getUse();
        // The reply goes to Focus below. The null and 21.0 arguments are passed to the focus-list
        // request as given.
        ApisFactory.getApiMFocusList().load(this.getActivity(), this,
                "Focus", null,
                Double.valueOf(21));
        mMPageListView.setDataFormat(new DfFxJifenshangcheng());
        // After reload, the list view runs the goods request itself; set is called with no
        // arguments.
        mMPageListView.setApiUpdate(ApisFactory.getApiMCreditGoodsList()
                .set());
        // Pull-to-refresh is off, so the goods list reloads only when reload is called again.
        mMPageListView.setCanPull(false);
        mMPageListView.reload();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mTextView_jifenjilu) {
            Helper.startActivity(getContext(), FrgFxJifenduihuanHistory.class,
                    TitleAct.class);
        }

    }

    /**
     * 获取用户信息
     **/
    private void getUse() {
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
    }

    public void UserInfo(MUser user, Son son) {
        if (user == null || son.getError() != 0)
            return;

        // Stores the user in the shared F.user field, so any code reading F.user afterwards sees
        // this copy.
        F.user = user;
        mTextView_jifen.setText(user.credit + "");
    }


    public void Focus(MFocusList data, Son son) {
        if (data == null || son.getError() != 0)
            return;

        // A fresh adapter replaces the banner's on each successful reply; a failed reply leaves
        // the previous banner in place.
        mCirleCurr.setAdapter(new AdaJifenFocus(getContext(), data.list));
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        actionBar.setVisibility(View.GONE);
    }
}
