/*
 * Runs a withdrawal screen for one of three wallet kinds, picked by the integer "type" intent
 * extra (1, 2 or 3), and shows balances from the MWealthRet in the "data" extra. create reads both
 * extras, binds the views, then loaddata sets the balance line, description, account label, amount
 * label and input hint for the chosen kind. disposeMsg with code 10001 switches the kind and sets
 * the same texts again. Confirm sends the kind and the typed amount to the draw API, naming
 * DrawFromWallet as the method that handles the reply. On success DrawFromWallet shows a toast,
 * passes code 10001 to the "FrgQiaobao" and "FrgCaifu" targets, and closes the activity.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.cy.proto.MWealthRet;
import com.lanbevio.cytx.R;

/**
 * 支取
 */
public class FrgZhiqu extends BaseFrg {
    public TextView tv_zhanghu, tv_num, clktv_all, tv_miaoshu, tv_zhifu;
    public EditText et_num;
    public Button btn_queren;
    public RelativeLayout clkrel_zhiqu;
    /**
     * The empty instance is replaced in create by the "data" extra, so every later read of
     * balances uses that extra.
     */
    private MWealthRet data = new MWealthRet();
    /**
     * Wallet kind: 1, 2 or 3. Any other value matches no case, so the labels keep their layout
     * text and the fill-all button does nothing.
     */
    private int state;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_zhiqu);
        LoadingShow = true;
        // The caller must supply "data". loaddata, the fill-all button and disposeMsg read its
        // fields for kinds 1 to 3.
        data = (MWealthRet) getActivity().getIntent().getSerializableExtra("data");
        // If "type" is missing it defaults to 0, which no switch below handles.
        state = getActivity().getIntent().getIntExtra("type", 0);
        // Views must be bound before loaddata writes text into them.
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001:
                // obj must be a non-null Integer, because unboxing null throws here. The new kind
                // also changes what confirm sends.
                state = (Integer) obj;
                // Repeats loaddata's texts for each kind, so a change to one switch must also be
                // made in the other.
                switch (state) {
                    case 1:
                        tv_num.setText("创宝钱包余额" + data.walletCycoin + "个");
                        tv_miaoshu.setText("支取成功后，创宝将转入您的创宝账户");
                        tv_zhanghu.setText("创宝账户");
                        tv_zhifu.setText("支取创宝数量");
                        et_num.setHint("请输入支取创宝数量");
                        break;
                    case 2:
                        tv_num.setText("现金钱包余额" + data.walletBalance + "元");
                        tv_miaoshu.setText("支取成功后，金额将转入您的现金账户");
                        tv_zhanghu.setText("现金账户");
                        et_num.setHint("请输入支取金额");
                        tv_zhifu.setText("支取金额");
                        break;
                    case 3:
                        tv_num.setText("积分钱包余额" + data.walletCredit + "分");
                        tv_miaoshu.setText("支取成功后，积分将转入您的积分账户");
                        tv_zhanghu.setText("积分账户");
                        tv_zhifu.setText("支取积分");
                        et_num.setHint("请输入支取积分数量");
                        break;
                }

                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clkrel_zhiqu = (RelativeLayout) findViewById(R.id.clkrel_zhiqu);
        tv_zhanghu = (TextView) findViewById(R.id.tv_zhanghu);
        et_num = (EditText) findViewById(R.id.et_num);
        tv_num = (TextView) findViewById(R.id.tv_num);
        clktv_all = (TextView) findViewById(R.id.clktv_all);
        tv_miaoshu = (TextView) findViewById(R.id.tv_miaoshu);
        btn_queren = (Button) findViewById(R.id.btn_queren);
        tv_zhifu = (TextView) findViewById(R.id.tv_zhifu);

        // The same wrapped listener serves all three views, and onClick tells them apart by id.
        clkrel_zhiqu.setOnClickListener(Helper.delayClickLitener(this));
        clktv_all.setOnClickListener(Helper.delayClickLitener(this));
        btn_queren.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        switch (state) {
            case 1:
                tv_num.setText("创宝钱包余额" + data.walletCycoin + "个");
                tv_miaoshu.setText("支取成功后，创宝将转入您的创宝账户");
                tv_zhanghu.setText("创宝账户");
                et_num.setHint("请输入支取创宝数量");
                tv_zhifu.setText("支取创宝数量");
                break;
            case 2:
                tv_num.setText("现金钱包余额" + data.walletBalance + "元");
                tv_miaoshu.setText("支取成功后，金额将转入您的现金账户");
                tv_zhanghu.setText("现金账户");
                et_num.setHint("请输入支取金额");
                tv_zhifu.setText("支取金额");
                break;
            case 3:
                tv_num.setText("积分钱包余额" + data.walletCredit + "分");
                tv_miaoshu.setText("支取成功后，积分将转入您的积分账户");
                tv_zhanghu.setText("积分账户");
                et_num.setHint("请输入支取积分数量");
                tv_zhifu.setText("支取积分");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.clkrel_zhiqu == v.getId()) {
            // Opens FrgZhanghu inside TitleAct and passes "name" = "FrgZhiqu" as an extra.
            Helper.startActivity(getContext(), FrgZhanghu.class, TitleAct.class, "name", "FrgZhiqu");
        } else if (R.id.clktv_all == v.getId()) {
            // The fill-all button copies the whole balance of the current kind into the input.
            switch (state) {
                case 1:
                    et_num.setText(data.walletCycoin);
                    break;
                case 2:
                    et_num.setText(data.walletBalance);
                    break;
                case 3:
                    et_num.setText(data.walletCredit);
                    break;
            }
        } else if (R.id.btn_queren == v.getId()) {
            // Only emptiness is checked here, and the text goes to the API unchanged. An empty
            // input shows a hint toast that matches the kind.
            if (TextUtils.isEmpty(et_num.getText().toString())) {
                switch (state) {
                    case 1:
                        Helper.toast("请输入支取创宝数量", getContext());
                        break;
                    case 2:
                        Helper.toast("请输入支取金额", getContext());
                        break;
                    case 3:
                        Helper.toast("请输入支取积分数量", getContext());
                        break;
                }


                return;
            } else {
                // The kind is sent as a double, so state 2 goes out as 2.0. The reply goes to
                // DrawFromWallet.
                ApisFactory.getApiMDrawFromWallet().load(getContext(), this, "DrawFromWallet", (double) state, et_num.getText().toString());
            }
        }
    }

    public void DrawFromWallet(MRet data, Son son) {
        // On a null reply or a nonzero error code nothing happens here, and the screen stays open.
        if (data != null && son.getError() == 0) {
            Helper.toast("支取成功", getContext());
            // The code 10001 messages go out before finish, while this fragment is still attached.
            Frame.HANDLES.sentAll("FrgQiaobao", 10001, null);
            Frame.HANDLES.sentAll("FrgCaifu", 10001, null);
            getActivity().finish();

        }
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context baseContext) {
        super.setActionBar(actionbar, baseContext);
        mHeadlayout.setTitle("支取");
    }


}
