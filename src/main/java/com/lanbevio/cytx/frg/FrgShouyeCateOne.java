package com.lanbevio.cytx.frg;

import android.os.Bundle;

import com.lanbevio.cytx.R;

public class FrgShouyeCateOne extends BaseFrg {

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shouye_cate_one);
        initView();
        loaddata();
    }

    private void initView() {

    }

    public void loaddata() {

    }
}
