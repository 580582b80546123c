/*
 * Fills two text views from the index statistic request: loaddata fires the request, and its reply
 * arrives in GetIdxStatistic, which writes newCreditAmt and jilCreditAmt into them.
 */
package com.lanbevio.cytx.frg;

import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MIdxStatistic;
import com.lanbevio.cytx.R;

public class FrgShujutongjiOne extends BaseFrg {
    public TextView tv_new, tv_jil;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shujutongji_one);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_new = (TextView) findViewById(R.id.tv_new);
        tv_jil = (TextView) findViewById(R.id.tv_jil);
    }

    public void loaddata() {
        // The last argument names the callback method below, so renaming GetIdxStatistic means
        // changing this string too.
        ApisFactory.getApiMGetIdxStatistic().load(getContext(), this, "GetIdxStatistic");
    }

    public void GetIdxStatistic(MIdxStatistic data, Son son) {
        // On a null reply or a nonzero error code the views keep whatever text the layout gave
        // them.
        if (data != null && son.getError() == 0) {
            tv_new.setText(data.newCreditAmt);
            tv_jil.setText(data.jilCreditAmt);
        }
    }
}
