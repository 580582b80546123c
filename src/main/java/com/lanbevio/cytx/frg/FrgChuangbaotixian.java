/*
 * Lets the user withdraw their 创宝 balance (F.user.cycoin) to a bound bank card. On creation it
 * requests system parameters, and SysParams takes the conversion divisor bili from param3. A text
 * watcher, and also the picker opened by clktv_fangshi, recompute the net amount from the entered
 * figure, bili and the chosen policy's sxRate. The withdraw button checks three preconditions: an
 * amount, a chosen policy and at least one card. It then shows a card picker whose selection sends
 * the ExportMoney request. Each API call passes a callback name that matches one of the response
 * methods below.
 */
package com.lanbevio.cytx.frg;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.cy.proto.MBankCard;
import com.daltetia.cy.proto.MBankCardList;
import com.daltetia.cy.proto.MSxPolicy;
import com.daltetia.cy.proto.MSxPolicyList;
import com.daltetia.cy.proto.apis.ApiMGetBankCardList;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaTixianZhouqi;
import com.lanbevio.cytx.ada.AdaTixianyinhang;

/**
 * 创宝提现
 */
public class FrgChuangbaotixian extends BaseFrg {
    public TextView tv_tixian;
    public EditText et_jine;
    public TextView clktv_all;
    public TextView clktv_fangshi;
    public TextView tv_shiji;
    public TextView tv_miaoshu;
    public Button btn_tixian;
    public LinearLayout lin_yhk;
    public TextView clktv_bangding;
    /**
     * Starts as an empty policy, so a null delayDays means no withdrawal period has been picked
     * yet (checked on the withdraw button) and an empty sxRate suppresses the net-amount
     * calculation; GetSxPolicies replaces it with the chosen entry.
     */
    private MSxPolicy policy = new MSxPolicy();
    /**
     * Replaced wholesale by each successful GetBankCardList response; the withdraw button reads
     * card.size() from it and the card picker lists its card entries.
     */
    private MBankCardList data = new MBankCardList();
    /**
     * Divisor between entered 创宝 and money, parsed from param3 in SysParams; it stays 0 until that
     * response arrives, and dividing a double by int 0 yields Infinity or NaN rather than
     * throwing.
     */
    private int bili;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_chuangbaotixian);
        initView();
        loaddata();
    }


    private void initView() {
        this.findVMethod();
    }

    private void findVMethod() {
        tv_tixian = (TextView) this.findViewById(R.id.tv_tixian);//提现描述
        et_jine = (EditText) this.findViewById(R.id.et_jine);//金额
        clktv_all = (TextView) this.findViewById(R.id.clktv_all);//全部
        clktv_fangshi = (TextView) this.findViewById(R.id.clktv_fangshi);//提现方式选择
        tv_shiji = (TextView) this.findViewById(R.id.tv_shiji);
        tv_miaoshu = (TextView) this.findViewById(R.id.tv_miaoshu);//描述
        btn_tixian = (Button) this.findViewById(R.id.btn_tixian);//提现按钮
        lin_yhk = (LinearLayout) this.findViewById(R.id.lin_yhk);
        clktv_bangding = (TextView) this.findViewById(R.id.clktv_bangding);
        clktv_all.setOnClickListener(Helper.delayClickLitener(this));
        clktv_fangshi.setOnClickListener(Helper.delayClickLitener(this));
        btn_tixian.setOnClickListener(Helper.delayClickLitener(this));
        clktv_bangding.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The response is delivered to SysParams, which fills bili and the rules text.
        ApisFactory.getApiMSysParams().load(getContext(), this, "SysParams");
        et_jine.setHint("余额" + F.user.cycoin + "个");
        et_jine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recalculates only when a policy rate and an amount both exist, so before a
                // period is chosen tv_shiji keeps its previous text.
                if (!TextUtils.isEmpty(policy.sxRate) && !TextUtils.isEmpty(et_jine.getText().toString())) {
                    // Net amount is amount/bili minus that value times sxRate: amount 1000, bili
                    // 10, sxRate "0.01" gives 100 - 1 = 99. Must stay in step with the same
                    // formula in GetSxPolicies.
                    tv_shiji.setText("实际到帐金额 ￥" + (Double.parseDouble(et_jine.getText().toString()) / bili - ((Double.parseDouble(et_jine.getText().toString()) / bili) * Double.parseDouble(policy.sxRate))));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_all == v.getId()) {
            // Fills in the whole balance; setText fires the text watcher, so the net amount
            // updates too.
            et_jine.setText(F.user.cycoin);
        } else if (R.id.clktv_fangshi == v.getId()) {
            // The policy list arrives in GetSxPolicies, which shows the period picker.
            ApisFactory.getApiMGetSxPolicies().load(getContext(), this, "GetSxPolicies");
        } else if (R.id.btn_tixian == v.getId()) {
            // Checks run in order, and only the first missing item is reported: amount, then
            // period, then a bound card.
            if (TextUtils.isEmpty(et_jine.getText().toString())) {
                Helper.toast("请输入提现金额", getContext());
            } else if (policy.delayDays == null) {
                Helper.toast("请选择提现周期", getContext());
            } else if (data.card.size() == 0) {
                Helper.toast("请先绑定银行卡", getContext());
            } else {
                View textEntryView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_yinhang, null);
                final TextView tv_quxiao = (TextView) textEntryView.findViewById(R.id.tv_quxiao);
                final ListView lv_data = (ListView) textEntryView.findViewById(R.id.lv_data);
                // Built fresh on every press; the full display width and bottom gravity set below
                // make it sit as a sheet along the bottom edge.
                final Dialog mDialog = new Dialog(getActivity(), R.style.dialog);
                mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                WindowManager windowManager = getActivity().getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                WindowManager.LayoutParams lp = mDialog.getWindow()
                        .getAttributes();
                lp.width = display.getWidth();
                lp.gravity = Gravity.BOTTOM;
                mDialog.getWindow().setAttributes(lp);
                mDialog.show();
                // Tapping outside closes the picker without sending a request.
                mDialog.setCanceledOnTouchOutside(true);

                lv_data.setAdapter(new AdaTixianyinhang(getContext(), data.card));
                lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        MBankCard bankCard = (MBankCard) lv_data.getAdapter().getItem(position);
                        // Sends the chosen card id, a fixed 2.0, the parsed amount, the policy
                        // rate as a string and delayDays converted to double; the reply goes to
                        // ExportMoney.
                        ApisFactory.getApiMExportMoney().load(getContext(), FrgChuangbaotixian.this, "ExportMoney", bankCard.id, 2.0, Double.parseDouble(et_jine.getText().toString()), policy.sxRate, (double) policy.delayDays.intValue());
                        // Raised here and lowered only by a successful ExportMoney reply.
                        LoadingShow = true;
                        mDialog.dismiss();
                    }
                });
                tv_quxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
            }
        } else if (R.id.clktv_bangding == v.getId()) {
            // Opens card binding; onResume reloads the card list when the user comes back.
            Helper.startActivity(getContext(), FrgYinhangka.class, TitleAct.class);
        }
    }

    /**
     * Only a non-null result with error 0 clears the loading flag and shows the success toast;
     * other replies leave both unchanged.
     */
    public void ExportMoney(MRet data, Son s) {
        if (data != null && s.getError() == 0) {
            LoadingShow = false;
            Helper.toast("提现成功", getContext());
        }
    }

    public void SysParams(MSysParams data, Son s) {
        if (data != null && s.getError() == 0) {
            // With param3 "10", bili is 10 and the text states multiples of 10, more than 1000 and
            // at most 500000; a non-numeric param3 makes parseInt throw.
            bili = Integer.parseInt(data.param3);
            tv_miaoshu.setText("提现创宝必须为" + data.param3 + "的倍数，单次提现创宝必须大于" + bili * 100 + "个，不超过" + bili * 50000 + "个。每日提现不能超过3次。提现排队（等待）时间均按工作日计算，如遇周末或节假日顺延。");
        }
    }


    public void GetBankCardList(MBankCardList data, Son s) {
        if (data != null && s.getError() == 0) {
            this.data = data;
            // lin_yhk is the bind-card prompt: it is hidden once any card exists and shown again
            // when the list comes back empty.
            if (data.card.size() > 0) {
                lin_yhk.setVisibility(View.GONE);
            } else {
                lin_yhk.setVisibility(View.VISIBLE);
            }
        }
    }

    public void GetSxPolicies(MSxPolicyList data, Son s) {
        if (data != null && s.getError() == 0) {
            View textEntryView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tixianzhouqi, null);
            final TextView tv_quxiao = (TextView) textEntryView.findViewById(R.id.tv_quxiao);
            final ListView lv_data = (ListView) textEntryView.findViewById(R.id.lv_data);
            final Dialog mDialog = new Dialog(getActivity(), R.style.dialog);
            mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            WindowManager windowManager = getActivity().getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams lp = mDialog.getWindow()
                    .getAttributes();
            lp.width = display.getWidth();
            lp.gravity = Gravity.BOTTOM;
            mDialog.getWindow().setAttributes(lp);
            mDialog.show();
            mDialog.setCanceledOnTouchOutside(true);

            // The chosen row's object becomes the active policy; later rate and period reads come
            // from it.
            lv_data.setAdapter(new AdaTixianZhouqi(getContext(), data.policy));
            lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    policy = (MSxPolicy) lv_data.getAdapter().getItem(position);
                    // Shows title, working-day delay and the rate formatted by F.percent;
                    // parseDouble throws if sxRate is empty here.
                    clktv_fangshi.setText(policy.title + "  到账时间" + policy.delayDays + "个工作日  手续费" + F.percent(Double.parseDouble(policy.sxRate)));
                    // Refreshes the net amount immediately, because picking a policy does not fire
                    // the amount watcher.
                    if (!TextUtils.isEmpty(et_jine.getText().toString())) {
                        tv_shiji.setText("实际到帐金额 ￥" + (Double.parseDouble(et_jine.getText().toString()) / bili - (Double.parseDouble(et_jine.getText().toString()) / bili * Double.parseDouble(policy.sxRate))));
                    }
                    mDialog.dismiss();
                }
            });
            tv_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
        }
    }

    /**
     * Reloading on every resume keeps data current after binding a card elsewhere, and the
     * withdraw check relies on it.
     */
    @Override
    public void onResume() {
        super.onResume();
        ApiMGetBankCardList bankCardList = ApisFactory.getApiMGetBankCardList();
        bankCardList.setHasPage(true);
        // A page size of Integer.MAX_VALUE on page 1 asks for every card in one response; the
        // reply goes to GetBankCardList.
        bankCardList.load(getContext(), this, "GetBankCardList", "1").setPage(1).setPageSize(Integer.MAX_VALUE);

    }
}
