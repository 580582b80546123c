/*
 * Shows a paged log whose filter is picked by three radio buttons: all sends 0, zhuanru sends 2
 * and zhuanchu sends 1. Every switch rebinds mMPageListView to a fresh MGetCycoinLog call with
 * that value and reloads it, and loaddata fetches the unfiltered log once before the listeners are
 * attached.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfChuangbaorizhi;

public class FrgChuangbaorizhi extends BaseFrg {

    public RadioButton rbtn_all;
    public RadioButton rbtn_zhuanru;
    public RadioButton rbtn_zhuanchu;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_chuangbaorizhi);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        rbtn_all = (RadioButton) findViewById(R.id.rbtn_all);
        rbtn_zhuanru = (RadioButton) findViewById(R.id.rbtn_zhuanru);
        rbtn_zhuanchu = (RadioButton) findViewById(R.id.rbtn_zhuanchu);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // The first load uses 0, which matches rbtn_all, before any listener exists.
        getData(0);
        rbtn_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the newly checked button reacts, so each switch triggers one reload instead
                // of two.
                if(isChecked) {
                    getData(0);
                }
            }
        });
        rbtn_zhuanru.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    getData(2);
                }
            }
        });
        rbtn_zhuanchu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    getData(1);
                }
            }
        });
    }

    /**
     * Each call swaps the API and the formatter and then reloads, so the list restarts from the
     * first page with the new filter.
     */
    private void getData(double type) {
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetCycoinLog().set(type));
        mMPageListView.setDataFormat(new DfChuangbaorizhi());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("赢币明细");
    }
}
