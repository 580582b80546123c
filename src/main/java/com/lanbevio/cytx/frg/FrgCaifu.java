/*
 * Wealth overview screen. On creation, and whenever message 10001 arrives (FrgBuyKucun sends it
 * after a purchase), it calls GetBriefWealth and shows the balance, credit, cycoin and stock
 * credit. Ten views are clickable and all go to the same onClick. The scan icon opens
 * DecodeCodeActivity, the add icon does nothing, and the other eight open a detail fragment inside
 * TitleAct.
 */
package com.lanbevio.cytx.frg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.DecodeCodeActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.cy.proto.MWealthRet;
import com.lanbevio.cytx.R;

public class FrgCaifu extends BaseFrg {

    public ImageView clkiv_sys, clkiv_add;
    public RelativeLayout clkrel_zh, clkrel_yhk;
    public TextView textView, tv_zh, tv_jifen, tv_chuangbao, tv_kcjf,
            tv_qianbao;
    public Button btn_tixian, btn_buy;
    public LinearLayout clklin_jifen, clklin_chuangbao, clklin_kucun,
            clklin_qianbao;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_caifu);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int id, Object obj) {
        super.disposeMsg(id, obj);
        switch (id) {
            // This is the same request loaddata makes, so the four figures refresh in place
            // without reopening the screen.
            case 10001:
                ApisFactory.getApiMGetBriefWealth().load(getContext(), this, "GetBriefWealth");
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clkiv_sys = (ImageView) this.findViewById(R.id.clkiv_sys);
        clkiv_add = (ImageView) this.findViewById(R.id.clkiv_add);
        clkrel_zh = (RelativeLayout) this.findViewById(R.id.clkrel_zh);
        textView = (TextView) this.findViewById(R.id.textView);
        tv_zh = (TextView) this.findViewById(R.id.tv_zh);
        tv_jifen = (TextView) this.findViewById(R.id.tv_jifen);
        tv_chuangbao = (TextView) this.findViewById(R.id.tv_chuangbao);
        btn_tixian = (Button) this.findViewById(R.id.btn_tixian);
        tv_kcjf = (TextView) this.findViewById(R.id.tv_kcjf);
        btn_buy = (Button) this.findViewById(R.id.btn_buy);
        tv_qianbao = (TextView) this.findViewById(R.id.tv_qianbao);
        clkrel_yhk = (RelativeLayout) this.findViewById(R.id.clkrel_yhk);
        clklin_jifen = (LinearLayout) this.findViewById(R.id.clklin_jifen);
        clklin_chuangbao = (LinearLayout) this
                .findViewById(R.id.clklin_chuangbao);
        clklin_kucun = (LinearLayout) this.findViewById(R.id.clklin_kucun);
        clklin_qianbao = (LinearLayout) this.findViewById(R.id.clklin_qianbao);
        // These ten views all go through Helper.delayClickLitener(this), so onClick below is their
        // only handler. textView and the tv_ fields are not clickable.
        clkiv_sys.setOnClickListener(Helper.delayClickLitener(this));
        clkiv_add.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_zh.setOnClickListener(Helper.delayClickLitener(this));
        btn_tixian.setOnClickListener(Helper.delayClickLitener(this));
        btn_buy.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_yhk.setOnClickListener(Helper.delayClickLitener(this));
        clklin_jifen.setOnClickListener(Helper.delayClickLitener(this));
        clklin_chuangbao.setOnClickListener(Helper.delayClickLitener(this));
        clklin_kucun.setOnClickListener(Helper.delayClickLitener(this));
        clklin_qianbao.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        ApisFactory.getApiMGetBriefWealth().load(getContext(), this, "GetBriefWealth");
    }

    /**
     * Only four labels are filled from the response. tv_qianbao is not set here.
     */
    public void GetBriefWealth(MWealthRet data, Son son) {
        if (data != null && son.getError() == 0) {
            tv_zh.setText(data.balance);
            tv_jifen.setText(data.credit);
            tv_chuangbao.setText(data.cycoin);
            tv_kcjf.setText(data.stockCredit);
        }
    }

    /**
     * Dispatches by view id in an if/else chain. An id not listed falls through with no action.
     */
    @Override
    public void onClick(View v) {
        if (R.id.clkiv_sys == v.getId()) {
            // A plain Intent opens the scanner activity directly, unlike the other entries, which
            // use Helper.startActivity with TitleAct.
            Intent intent = new Intent(getActivity(), DecodeCodeActivity.class);
            startActivity(intent);
        } else if (R.id.clkiv_add == v.getId()) {
            // the add icon has no action
        } else if (R.id.clkrel_zh == v.getId()) {
            // Tapping the cash account row opens the cash detail screen.
            Helper.startActivity(getContext(), FrgXianjin.class,
                    TitleAct.class);
        } else if (R.id.btn_tixian == v.getId()) {
            Helper.startActivity(getContext(), FrgTixian.class,
                    TitleAct.class);
        } else if (R.id.btn_buy == v.getId()) {
            Helper.startActivity(getContext(), FrgBuyKucun.class,
                    TitleAct.class);
        } else if (R.id.clkrel_yhk == v.getId()) {
            Helper.startActivity(getContext(), FrgYinhangka.class,
                    TitleAct.class);
        } else if (R.id.clklin_jifen == v.getId()) {
            Helper.startActivity(getContext(), FrgJifenrizhi.class,
                    TitleAct.class);
        } else if (R.id.clklin_chuangbao == v.getId()) {
            Helper.startActivity(getContext(), FrgChuangbaorizhi.class,
                    TitleAct.class);
        } else if (R.id.clklin_kucun == v.getId()) {
            Helper.startActivity(getContext(), FrgKucunjifen.class,
                    TitleAct.class);
        } else if (R.id.clklin_qianbao == v.getId()) {
            // The wallet row opens FrgQiaobao.
            Helper.startActivity(getContext(), FrgQiaobao.class,
                    TitleAct.class);
        }
    }

}
