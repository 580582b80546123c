/*
 * Shows a paged balance-log list filtered by three radio buttons. loaddata loads code 0 first,
 * then attaches listeners so each newly checked button calls getData with its code (rbtn_all 0,
 * rbtn_zhuanru 1, rbtn_zhuanchu 2). getData rebinds the list to the balance-log request for that
 * code and reloads.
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
import com.lanbevio.cytx.dataformat.DfYuerizhi;

public class FrgYuerizhi extends BaseFrg {
    public RadioButton rbtn_all, rbtn_zhuanru, rbtn_zhuanchu;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yuerizhi);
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
        // Runs before any listener is attached, so this first load happens once and not through a
        // listener.
        getData(0);
        rbtn_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener also fires on unchecking; only the newly checked button triggers a
                // reload.
                if (isChecked) {
                    getData(0);
                }
            }
        });
        rbtn_zhuanru.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getData(1);
                }
            }
        });
        rbtn_zhuanchu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getData(2);
                }
            }
        });
    }

    /**
     * Replaces both the request and the formatter before reloading, so the list reflects the last
     * code passed.
     */
    private void getData(double tag) {
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetBalanceLog().set(tag));
        mMPageListView.setDataFormat(new DfYuerizhi());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("账户明细");
    }
}
