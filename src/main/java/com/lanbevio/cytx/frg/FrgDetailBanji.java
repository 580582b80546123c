/*
 * Shows a course's enrollment, class period, prerequisites, dining, lodging and notice. Nothing is
 * filled at create, because loaddata is empty. The views are populated only when a 10001 message
 * delivers an MCourse.
 */
package com.lanbevio.cytx.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.daltetia.cy.proto.MCourse;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.Utils.TextUtil;

@SuppressWarnings("ucd")
public class FrgDetailBanji extends BaseFrg {
    public TextView tv_baoming_time;
    public TextView tv_kecheng_time;
    public TextView tv_tiaojian;
    public TextView tv_canyin;
    public TextView tv_zhusu;
    public TextView tv_tongzhi;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_detail_banji);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        super.disposeMsg(what, msg);

        switch (what) {
            case 10001:
                // msg must be an MCourse. Any other type fails the cast, and a null msg throws
                // when its fields are read.
                MCourse course = (MCourse) msg;
                // String concatenation renders a null field as the literal text "null" after the
                // label.
                tv_baoming_time.setText("报名时间："+course.enrollTime);
                tv_kecheng_time.setText("课程时间："+course.classPeriod);
                tv_tiaojian.setText("学习前置条件："+course.condition);
                tv_canyin.setText("餐饮："+course.diet);
                tv_zhusu.setText("住宿："+course.accommodation);
                // The notice row is hidden when TextUtil.isEmpty reports the notice empty. The
                // text is still assigned in both cases.
                if(TextUtil.isEmpty(course.notice)){
                    tv_tongzhi.setVisibility(View.GONE);
                }else{
                    tv_tongzhi.setVisibility(View.VISIBLE);
                }
                tv_tongzhi.setText(course.notice);

                break;
        }

    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_baoming_time = (TextView) findViewById(R.id.tv_baoming_time);
        tv_kecheng_time = (TextView) findViewById(R.id.tv_kecheng_time);
        tv_tiaojian = (TextView) findViewById(R.id.tv_tiaojian);
        tv_canyin = (TextView) findViewById(R.id.tv_canyin);
        tv_zhusu = (TextView) findViewById(R.id.tv_zhusu);
        tv_tongzhi = (TextView) findViewById(R.id.tv_tongzhi);

    }

    public void loaddata() {

    }
}
