/*
 * City picker built on a paged list with two header rows and a DfFxCityChooseItem format over the
 * city-list API. loaddata adds the 全国 header and an empty hotView header before loading.
 * disposeMsg later fills hotView from the city list and finishes the activity on a pick. hotView
 * is shared by both methods, so loaddata must run before a what 0 message arrives.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCity;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaFxCityChooseItem;
import com.lanbevio.cytx.dataformat.DfFxCityChooseItem;
import com.lanbevio.cytx.item.Quanguo;
import com.lanbevio.cytx.list.SortModel;

import java.util.ArrayList;
import java.util.List;

/**
 * City picker: the "全国" row on top, the hot cities (what 0 brings the whole list), then the
 * cities grouped by letter. A city picked (what 1) closes it.
 */
public class FrgFxChooseCity extends BaseFrg {
    public MPageListView mMPageListView;
    /**
     * Header row for hot cities. It is inflated empty in loaddata and filled in disposeMsg.
     */
    private View hotView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_choose_city);
        initView();
        loaddata();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 0:
                SortModel hot = new SortModel();
                hot.setSortLetters("热门城市");
                for (MCity city : (List<MCity>) obj) {
                    // hot is a nullable Integer, so it is null-checked before the comparison.
                    // Cities with no hot flag are left out of the group.
                    if (city.hot != null && city.hot == 1) {
                        hot.getmMCitys().add(city);
                    }
                }
                // The adapter works on a list of groups, so the single hot group is wrapped in a
                // one-item list and drawn at position 0.
                List<SortModel> hotList = new ArrayList<SortModel>();
                hotList.add(hot);
                // hotView is passed as the recycled view and the returned view is not kept. The
                // header on screen stays hotView itself.
                new AdaFxCityChooseItem(getContext(), hotList).getView(0, hotView, null);
                break;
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
        // Headers appear in the order they are added, so the 全国 row sits above the hot-city row.
        mMPageListView.addHeaderView(Quanguo.getView(getContext(), null));
        hotView = LayoutInflater.from(getContext()).inflate(R.layout.item_fx_city_choose, null);
        mMPageListView.addHeaderView(hotView);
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
