/*
 * Builds the home-screen funds row: three figures read from the shared user object in F, plus
 * buttons and tappable panels. The constructor looks up all the views and registers this holder,
 * through Helper.delayClickLitener, on six of them. onClick then dispatches on the tapped view's
 * id and opens fragment screens hosted in TitleAct.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgChongzhi;
import com.lanbevio.cytx.frg.FrgTixian;
import com.lanbevio.cytx.frg.FrgYuerizhi;

public class ShouyeZijin extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shouye_zijin, null);
        view.setTag(new ShouyeZijin(view));
        return view;
    }

    // findView
    public LinearLayout clklin_xianjin;
    public TextView tv_xianjin;
    public Button btn_chongzhi;
    public Button btn_tixian;
    public TextView clktv_mingxi;
    public LinearLayout clklin_jifen;
    public TextView tv_jifen;
    public LinearLayout clklin_chuangbao;
    public TextView tv_chuangbao;

    // constructor
    public ShouyeZijin(View view) {
        // Must be given a view inflated from item_shouye_zijin, since findVMethod casts each
        // looked-up id to a specific widget type.
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        clklin_xianjin = (LinearLayout) contentview.findViewById(R.id.clklin_xianjin);
        tv_xianjin = (TextView) contentview.findViewById(R.id.tv_xianjin);
        btn_chongzhi = (Button) contentview.findViewById(R.id.btn_chongzhi);
        btn_tixian = (Button) contentview.findViewById(R.id.btn_tixian);
        clktv_mingxi = (TextView) contentview.findViewById(R.id.clktv_mingxi);
        clklin_jifen = (LinearLayout) contentview.findViewById(R.id.clklin_jifen);
        tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
        clklin_chuangbao = (LinearLayout) contentview.findViewById(R.id.clklin_chuangbao);
        tv_chuangbao = (TextView) contentview.findViewById(R.id.tv_chuangbao);
        // Six views get listeners; the three text views that hold the figures are display-only and
        // receive none.
        clklin_xianjin.setOnClickListener(Helper.delayClickLitener(this));
        btn_chongzhi.setOnClickListener(Helper.delayClickLitener(this));
        btn_tixian.setOnClickListener(Helper.delayClickLitener(this));
        clktv_mingxi.setOnClickListener(Helper.delayClickLitener(this));
        clklin_jifen.setOnClickListener(Helper.delayClickLitener(this));
        clklin_chuangbao.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * The item argument is ignored; the figures come from F.user, which must be non-null when this
     * runs, and calling set again after F.user changes refreshes the row.
     */
    public void set(String item) {
        tv_xianjin.setText(F.user.balance);
        tv_jifen.setText(F.user.credit);
        tv_chuangbao.setText(F.user.cycoin);
    }

    /**
     * Each branch compares the tapped view's id: btn_chongzhi opens FrgChongzhi, btn_tixian opens
     * FrgTixian and clktv_mingxi opens FrgYuerizhi, each inside TitleAct.
     */
    @Override
    public void onClick(View v) {
        if (R.id.clklin_xianjin == v.getId()) {
        } else if (R.id.btn_chongzhi == v.getId()) {
            Helper.startActivity(context, FrgChongzhi.class, TitleAct.class);
        } else if (R.id.btn_tixian == v.getId()) {
            Helper.startActivity(context, FrgTixian.class, TitleAct.class);
        } else if (R.id.clktv_mingxi == v.getId()) {
            Helper.startActivity(context, FrgYuerizhi.class, TitleAct.class);
        } else if (R.id.clklin_jifen == v.getId()) {

        } else if (R.id.clklin_chuangbao == v.getId()) {
        }
    }

}
