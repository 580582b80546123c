/*
 * Shows one credit-goods item and lets the user exchange it for credit. create reads "mid" from
 * the activity's intent, binds the views and requests the item. The CreditGoods callback fills the
 * views and keeps the item in mMCreditGoods, which both the details button and the exchange
 * confirmation depend on. Tapping the exchange button fetches the user's address list, and
 * MMyAddressList then either opens DeliveryAddressAct or shows a confirmation dialog whose confirm
 * button sends the exchange request. MCreditExchange reports success and sends message 8 to
 * FrgFxJifenshangcheng, whose disposeMsg then reloads the user info.
 */
package com.lanbevio.cytx.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fx.proto.MCreditGoods;
import com.lanbevio.cytx.R;
import com.lanbevio.shoppingcar.act.DeliveryAddressAct;

public class FrgFxDuihuanDetail extends BaseFrg {
    public MImageView mMImageView;
    public ImageView iv_back;
    public TextView mTextView_title, mTextView_price, mTextView_jifen, tv_kucun;
    public TextView clk_mTextView_chou;
    public RelativeLayout clik_mLinearLayout_chakan;
    /**
     * Item id taken from the launching intent's "mid" extra and passed unchanged to the goods
     * request.
     */
    private String mid;
    /**
     * Stays null until CreditGoods succeeds. While it is null, the details button and the dialog's
     * confirm button send nothing.
     */
    public MCreditGoods mMCreditGoods;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_duihuan_detail);
        LoadingShow = true;
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        iv_back = (ImageView) findViewById(R.id.iv_back);/*返回按钮*/
        mTextView_title = (TextView) findViewById(R.id.mTextView_title);
        mTextView_price = (TextView) findViewById(R.id.mTextView_price);
        mTextView_jifen = (TextView) findViewById(R.id.mTextView_jifen);
        tv_kucun = (TextView) findViewById(R.id.tv_kucun);
        clik_mLinearLayout_chakan = (RelativeLayout) findViewById(R.id.clik_mLinearLayout_chakan);
        clk_mTextView_chou = (TextView) findViewById(R.id.clk_mTextView_chou);

        // Drawable alpha runs from 0 to 255, so 204 leaves the back button's background about 80%
        // opaque.
        iv_back.getBackground().setAlpha(178 + 26);
        clk_mTextView_chou.setOnClickListener(this);
        clik_mLinearLayout_chakan.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    public void loaddata() {
        // The string names the method on this fragment that receives the reply, so it must match
        // CreditGoods below.
        ApisFactory.getApiMCreditGoods().load(getContext(), this, "CreditGoods", mid);
    }

    public void CreditGoods(final MCreditGoods data, Son son) {
        // On a null item or a nonzero error, the views keep their layout text and mMCreditGoods
        // stays null.
        if (data == null || son.getError() != 0)
            return;

        mMCreditGoods = data;

        mTextView_title.setText(data.title);
        mTextView_price.setText("市场价：￥  " + data.price);
        // Appending "" hands these numeric fields to setText as text.
        tv_kucun.setText(data.total + "");
        mTextView_jifen.setText(data.credit + "");
        mMImageView.setObj(data.img);
        // The listener is attached only after a successful load, so tapping the image earlier does
        // nothing. Once attached, it opens a PhotoShow of the same image.
        mMImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PhotoShow ps = new PhotoShow(getContext(), data.img);
                ps.show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mTextView_chou) {/*兑换按钮*/
            // This step does not send the exchange itself. The reply arrives in MMyAddressList,
            // which picks the address first.
            ApisFactory.getApiMMyAddressList().load(getContext(), this,
                    "MMyAddressList");

        } else if (v.getId() == R.id.clik_mLinearLayout_chakan && mMCreditGoods != null) {/*查看详情按钮*/
            // The page URL is the configured base URI followed by the item's url field, opened in
            // FrgPtDetail inside TitleAct.
            Helper.startActivity(getContext(), FrgPtDetail.class,
                    TitleAct.class, "url", BaseConfig.getUri()
                    + mMCreditGoods.url, "title", "详情");
        } else if (v.getId() == R.id.iv_back) {
        	/*返回按钮*/
            getActivity().finish();
        }

    }

    /**
     * Chooses the first address whose isDefault is 1; for flags [0, 1, 1], the second entry is
     * used and the loop stops there. type stays 0 when the list is empty or no entry is flagged,
     * and that sends the user to DeliveryAddressAct instead of the dialog.
     */
    public void MMyAddressList(Son son) {
        MUserAddressList mMUserAddressList = (MUserAddressList) son.getBuild();
        MUserAddress mMUserAddress = null;

        int type = 0;
        if (mMUserAddressList.address.size() != 0) {
            for (int i = 0; i < mMUserAddressList.address.size(); i++) {
                if (mMUserAddressList.address.get(i).isDefault == 1) {
                    mMUserAddress = mMUserAddressList.address.get(i);
                    type = 1;
                    break;
                }
            }
        }
        switch (type) {
            case 0:
                startActivity(new Intent(getActivity(),
                        DeliveryAddressAct.class));
                break;
            case 1:

                // Copied into final locals so the confirm listener sends exactly the values the
                // dialog shows.
                final String name = mMUserAddress.name;
                final String phone = mMUserAddress.phone;
                final String address = mMUserAddress.address;
                final Dialog mdialog = new Dialog(getContext(),
                        R.style.MyDialog);
                mdialog.setContentView(R.layout.dialog_choose_address);
                mdialog.setCanceledOnTouchOutside(true);
                TextView tv_name = (TextView) mdialog.findViewById(R.id.tv_name);
                TextView tv_phone = (TextView) mdialog
                        .findViewById(R.id.tv_phone);
                TextView tv_address = (TextView) mdialog
                        .findViewById(R.id.tv_address);
                ImageView iv_close = (ImageView) mdialog
                        .findViewById(R.id.iv_close);

                tv_address.setText(address);
                tv_name.setText(name);
                tv_phone.setText(phone);

                TextView tv_queding = (TextView) mdialog
                        .findViewById(R.id.tv_queding);
                TextView tv_cancel = (TextView) mdialog
                        .findViewById(R.id.tv_cancel);
                tv_queding.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The goods id comes from the earlier CreditGoods reply. Without it, the
                        // dialog just closes and no request is made.
                        if (mMCreditGoods != null) {
                            ApisFactory.getApiMCreditExchange().load(getActivity(),
                                    FrgFxDuihuanDetail.this, "MCreditExchange",
                                    mMCreditGoods.id, name, phone, address);
                        }
                        mdialog.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Cancel opens DeliveryAddressAct as well as closing the dialog.
                        getActivity().startActivity(
                                new Intent(getContext(),
                                        DeliveryAddressAct.class));
                        mdialog.dismiss();
                    }
                });
                iv_close.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mdialog.dismiss();
                    }
                });
                mdialog.show();
                break;
        }
    }

    public void MCreditExchange(MRet data, Son son) {
        // The toast and the message appear only when the reply exists and carries no error.
        // Failures produce no feedback here.
        if (data == null || son.getError() != 0)
            return;
        Helper.toast("兑换成功", getContext());
        // Message 8 reaches FrgFxJifenshangcheng.disposeMsg, which requests user info again so its
        // credit total reflects the exchange.
        Frame.HANDLES.sentAll("FrgFxJifenshangcheng", 8, null);

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Hides the framework action bar; the layout's own iv_back button handles leaving the
        // screen.
        actionBar.setVisibility(View.GONE);
        mHeadlayout.setTitle("积分商品详情");
    }
}
