package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfFxCityChooseItem;
import com.lanbevio.cytx.item.Quanguo;

/**
 * City picker: the "全国" row on top, then the cities grouped by letter. A city picked (what 1)
 * closes it.
 */
public class FrgFxChooseCity extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_choose_city);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 1:
                getActivity().finish();
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        mMPageListView.addHeaderView(Quanguo.getView(getContext(), null));
        mMPageListView.setDataFormat(new DfFxCityChooseItem());
        mMPageListView.setApiUpdate(ApisFactory.getApiMCityList().set());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("选择城市");
    }
}
