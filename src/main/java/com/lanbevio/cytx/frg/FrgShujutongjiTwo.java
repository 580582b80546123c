/*
 * Fills two text views from the same index statistic request that FrgShujutongjiOne uses, but
 * shows the zhh and zhp amounts; loaddata fires it and GetIdxStatistic writes the reply.
 */
package com.lanbevio.cytx.frg;

import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MIdxStatistic;
import com.lanbevio.cytx.R;

public class FrgShujutongjiTwo extends BaseFrg {
    public TextView tv_zhh, tv_zhp;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shujutongji_two);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_zhh = (TextView) findViewById(R.id.tv_zhh);
        tv_zhp = (TextView) findViewById(R.id.tv_zhp);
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
            tv_zhh.setText(data.zhhCycoinAmt);
            tv_zhp.setText(data.zhpCycoinAmt);
        }
    }
}
