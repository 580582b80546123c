/*
 * Course home screen. It builds a paged list whose first card is a banner, followed by course
 * pages fetched from the index courses API and shaped by DfSchool. The top buttons close the
 * activity, open the course categories or open course search. The standard action bar is hidden,
 * so this layout's own close button is the way out.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.card.CardSchoolBanner;
import com.lanbevio.cytx.dataformat.DfSchool;

import java.util.ArrayList;
import java.util.List;

public class FrgSchool extends BaseFrg {

    public ImageView clkiv_finish;
    public ImageView clkiv_fenlei;
    public TextView clktv_search;
    public MPageListView mMPageListView;

    /**
     * Cards handed to the list's data format; loaddata replaces it with a fresh list holding only
     * the banner.
     */
    private List<Card<?>> datas = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_school);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
        clkiv_fenlei = (ImageView) findViewById(R.id.clkiv_fenlei);
        clktv_search = (TextView) findViewById(R.id.clktv_search);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

        this.clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
        this.clkiv_fenlei.setOnClickListener(Helper.delayClickLitener(this));
        this.clktv_search.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // A new list on each load keeps the banner from being added twice if loaddata runs again.
        datas = new ArrayList<>();
        CardSchoolBanner cardSchoolBanner = new CardSchoolBanner();
        datas.add(cardSchoolBanner);

        // Sets the request the list view uses to fetch pages; nothing is fetched until reload
        // below.
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetIndexCourses().set("", 1d));
        // DfSchool receives the list that already holds the banner card, before any course rows
        // arrive.
        mMPageListView.setDataFormat(new DfSchool(datas));
        mMPageListView.reload();
    }

    @Override
    public void onClick(View v) {
        if (R.id.clkiv_finish == v.getId()) {//隐藏页面
            getActivity().finish();
        } else if (R.id.clkiv_fenlei == v.getId()) {//分类
            Helper.startActivity(getContext(), FrgKecheng.class, TitleAct.class);
        } else if (R.id.clktv_search == v.getId()) {//搜索
            Helper.startActivity(getContext(), FrgSearchClass.class, TitleAct.class);
        }
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);

        // Hides the framework's action bar; the layout's clkiv_finish button closes the screen in
        // its place.
        actionBar.setVisibility(View.GONE);
    }
}
