/*
 * A home screen with a paged list fed by the request from getApiMGetIdxGuessModule, a city label,
 * and three buttons. The buttons open FrgFxChooseCity, FrgWodeErweima and DecodeCodeActivity.
 * disposeMsg reacts to messages sent from elsewhere in the app: code 1 carries a ModelCity,
 * updates the label and reloads the list, while code 10001 only reloads.
 */
package com.lanbevio.cytx.frg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.DecodeCodeActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfShouyeCaini;
import com.lanbevio.cytx.view.ModelCity;

import java.util.ArrayList;
import java.util.List;

public class FrgShouye extends BaseFrg {
    public RelativeLayout clkrel_city;
    public TextView tv_city;
    public ImageView clkiv_ewm, clkiv_sys;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shouye);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        super.disposeMsg(what, msg);
        switch (what) {
            case 1:
                //切换了城市
                ModelCity city = (ModelCity) msg;
                tv_city.setText(city.getText());
                // The request set in loaddata is reused unchanged; reload fetches it again.
                mMPageListView.reload();
                break;
            case 10001:
                mMPageListView.reload();
                break;
        }
    }


    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clkrel_city = (RelativeLayout) findViewById(R.id.clkrel_city);
        tv_city = (TextView) findViewById(R.id.tv_city);
        clkiv_ewm = (ImageView) findViewById(R.id.clkiv_ewm);
        clkiv_sys = (ImageView) findViewById(R.id.clkiv_sys);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // Clicks pass through Helper.delayClickLitener before reaching onClick.
        clkrel_city.setOnClickListener(Helper.delayClickLitener(this));
        clkiv_ewm.setOnClickListener(Helper.delayClickLitener(this));
        clkiv_sys.setOnClickListener(Helper.delayClickLitener(this));
    }

    private List<Card<?>> datas = new ArrayList<>();

    public void loaddata() {
        // The request and the item formatter must be set before reload, which starts the first
        // fetch.
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetIdxGuessModule().set());
        mMPageListView.setDataFormat(new DfShouyeCaini());
        mMPageListView.reload();

        // The label starts from F.city; later changes arrive through disposeMsg code 1.
        tv_city.setText(F.city);
    }


    @Override
    public void onClick(View v) {
        if (R.id.clkrel_city == v.getId()) {
            Helper.startActivity(getContext(), FrgFxChooseCity.class, TitleAct.class);
        } else if (R.id.clkiv_ewm == v.getId()) {
            Helper.startActivity(getContext(), FrgWodeErweima.class, TitleAct.class);
        } else if (R.id.clkiv_sys == v.getId()) {
            // The scanner starts with a plain Intent, unlike the other two targets, which open
            // inside TitleAct through Helper.startActivity.
            Intent intent = new Intent(getActivity(), DecodeCodeActivity.class);
            startActivity(intent);
        }

    }
}
