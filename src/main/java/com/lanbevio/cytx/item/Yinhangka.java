/*
 * Row holder for one saved bank card with a delete action. set shows the name, the account and a
 * label for the card type, and keeps the card for later. Tapping the delete text opens a confirm
 * dialog; confirming sends the card id to the delete request, turns on the activity's loading flag
 * and closes the dialog, and DelBankCard then broadcasts a refresh message and clears that flag.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.cy.proto.MBankCard;
import com.lanbevio.cytx.R;

public class Yinhangka extends BaseItem {
    public Yinhangka(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_yinhangka, null);
        convertView.setTag(new Yinhangka(convertView));
        return convertView;
    }

    public TextView tv_name;
    public TextView tv_state;
    public TextView tv_kahao;
    public TextView clktv_delete;
    /**
     * Holds the last card passed to set; the confirm button reads its id, so set must run before
     * the delete text can be used.
     */
    private MBankCard item;

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_state = (TextView) contentview.findViewById(R.id.tv_state);
        tv_kahao = (TextView) contentview.findViewById(R.id.tv_kahao);
        clktv_delete = (TextView) contentview.findViewById(R.id.clktv_delete);
        clktv_delete.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void set(MBankCard item) {
        this.item = item;
        tv_name.setText(item.name);
        // Type 1 is a debit card, 2 a credit card and 3 an Alipay account; any other type leaves
        // the label unchanged.
        switch (item.type) {
            case 1:
                tv_state.setText("储蓄卡");
                break;
            case 2:
                tv_state.setText("信用卡");
                break;
            case 3:
                tv_state.setText("支付宝");
                break;
        }
        tv_kahao.setText(item.account);
    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_delete == v.getId()) {
            // A new dialog is built on each tap; tapping outside it closes it without sending any
            // request.
            final Dialog mdialog = new Dialog(context, R.style.MyDialog);
            mdialog.setContentView(R.layout.dialog_delete_tiezi);
            mdialog.setCanceledOnTouchOutside(true);
            Button btn_queding = (Button) mdialog.findViewById(R.id.btn_queding);
            Button btn_quxiao = (Button) mdialog.findViewById(R.id.btn_quxiao);
            btn_queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    ApisFactory.getApiMDelBankCard().load(context, Yinhangka.this, "DelBankCard", item.id);
                    ((MFragmentActivity) context).LoadingShow = true;
                    mdialog.dismiss();
                }
            });
            btn_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    mdialog.dismiss();
                }
            });
            mdialog.show();
        }
    }

    public void DelBankCard(MRet data, Son s) {
        if (data != null && s.getError() == 0) {
            // Runs only on a reply with error 0: message 10002 is sent to all handlers under the
            // name FrgYinhangka and the loading flag is cleared. On a failed reply the flag stays
            // as it was.
            Frame.HANDLES.sentAll("FrgYinhangka", 10002, null);
            ((MFragmentActivity) context).LoadingShow = false;
        }
    }
}
