/*
 * Screen for adding a bank card: the user picks a bank, picks a card type, types the card number
 * and the holder's name, then submits. The bank and card type arrive from the picker screens as
 * messages 10001 and 10002 through disposeMsg, which fill the bank and state fields. The card type
 * picker needs the bank's type, so it only opens once a bank is set. After a successful
 * AddBankCard call it notifies handlers registered as "FrgYinhangka" with 10002 and closes.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.cy.proto.MBank;
import com.lanbevio.cytx.R;

public class FrgAddYinhangka extends BaseFrg {

    public Button btn_add;
    public TextView clktv_yinhang;
    public TextView tv_kazong;
    public EditText et_kahao, et_name;
    /**
     * Card type code from message 10002: 1 savings card, 2 credit card, 3 Alipay. It starts at 0
     * and is sent as 0.0 if no type was picked.
     */
    private int state;
    /**
     * Bank chosen in FrgYinhang, delivered by message 10001. It is null until then, which the card
     * type click checks.
     */
    private MBank bank;

    @SuppressWarnings("static-access")
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_add_yinhangka);
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int id, Object obj) {
        super.disposeMsg(id, obj);
        switch (id) {
            case 10001:
                bank = new MBank();
                // The incoming object replaces the MBank made on the line above, so that instance
                // is discarded.
                bank = (MBank) obj;
                clktv_yinhang.setText(bank.name);
                // parseInt throws NumberFormatException if bank.type is not an integer string.
                switch (Integer.parseInt(bank.type)) {
                    default:
                        break;
                }
                break;
            case 10002:
                state = (Integer) obj;
                // Any other code is still stored in state but leaves the label text unchanged.
                switch (state) {
                    case 1:
                        tv_kazong.setText("储蓄卡");
                        break;
                    case 2:
                        tv_kazong.setText("信用卡");
                        break;
                    case 3:
                        tv_kazong.setText("支付宝");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        btn_add = (Button) this.findViewById(R.id.btn_add);
        clktv_yinhang = (TextView) this.findViewById(R.id.clktv_yinhang);
        tv_kazong = (TextView) this.findViewById(R.id.tv_kazong);
        et_kahao = (EditText) this.findViewById(R.id.et_kahao);
        et_name = (EditText) this.findViewById(R.id.et_name);
        btn_add.setOnClickListener(Helper.delayClickLitener(this));
        clktv_yinhang.setOnClickListener(Helper.delayClickLitener(this));
        tv_kazong.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // Checks run in order (bank label, card number, name) and only the first empty one is
        // toasted. The card type is not checked here.
        if (R.id.btn_add == v.getId()) {
            if (TextUtils.isEmpty(clktv_yinhang.getText().toString())) {
                Helper.toast("请选择银行", getContext());
            } else if (TextUtils.isEmpty(et_kahao.getText().toString())) {
                Helper.toast("请输入卡号", getContext());
            } else if (TextUtils.isEmpty(et_name.getText().toString())) {
                Helper.toast("请输入真实姓名", getContext());
            } else {
                // The response is routed by the method name "AddBankCard" to the method below. The
                // numeric card type goes over as a double, for example state 2 becomes 2.0.
                ApisFactory.getApiMAddBankCard().load(getContext(), this, "AddBankCard", bank.id, et_kahao.getText().toString(),
                        et_name.getText().toString(), (double) state);
            }
        } else if (R.id.clktv_yinhang == v.getId()) {
            // The "name" extra carries this screen's name into FrgYinhang.
            Helper.startActivity(getContext(), FrgYinhang.class,
                    TitleAct.class, "name", "FrgAddYinhangka");
        } else if (R.id.tv_kazong == v.getId()) {
            // bank.type is needed to open the card type list, so a missing bank is reported here
            // instead of opening FrgKazhong.
            if (bank == null)
                Helper.toast("请选择银行", getContext());
            else
                Helper.startActivity(getContext(), FrgKazhong.class,
                        TitleAct.class, "type", Integer.parseInt(bank.type));
        }
    }

    public void AddBankCard(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            Helper.toast("添加成功", getContext());
            // Message 10002 asks every handler registered as "FrgYinhangka" to react before this
            // activity finishes.
            Frame.HANDLES.sentAll("FrgYinhangka", 10002, null);
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("添加银行卡");
    }
}
