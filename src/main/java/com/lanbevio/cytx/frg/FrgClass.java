/*
 * Shows one course, identified by the "mid" intent extra, with a header and two swipeable child
 * pages. Each GetCourseDetail response is stored and broadcast with code 10001 to the handles
 * named "FrgKechengdetail" and "FrgDetailBanji", which are the two pages added to the pager. The
 * same response also fills the header, the collect toggle and the enroll button. A 10001 message
 * to this fragment triggers a fresh detail request, and so does a successful enrolment. The radio
 * group and the pager drive each other, with guarding that stops the two from looping.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.cy.proto.MCourse;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.Utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */
public class FrgClass extends BaseFrg implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    public TextView tv_school;
    public TextView tv_title;
    public TextView tv_price;
    public TextView tv_baoming;
    public MImageView iv_bj;
    public RadioButton rbtn_kc;
    public RadioButton rbtn_xq;
    public ViewPager mViewPager;
    private List<MFragment> mFragments = new ArrayList<MFragment>();
    public RelativeLayout bottom;
    public RadioGroup mRadioGroup;
    public TextView tv_collect;
    public Button btn_state;
    /**
     * Course id from the launching intent; every detail, collect and enroll request is keyed on
     * it.
     */
    private String mid;
    /**
     * Stays null until the first detail response; the enroll button checks for that and
     * EnrollCourse reads its cost.
     */
    private MCourse course;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_class);
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // Another screen can post 10001 to make this page reload the course, for example after
            // its state changed.
            case 10001:
                ApisFactory.getApiMGetCourseDetail().load(getContext(), this, "GetCourseDetail", mid);
                break;
            default:
                break;
        }
    }

    private void initView() {
        this.findVMethod();
    }

    private void findVMethod() {
        tv_school = (TextView) this.findViewById(R.id.tv_school);//学校名称--讲师
        tv_title = (TextView) this.findViewById(R.id.tv_title);//课程名称--标题
        tv_price = (TextView) this.findViewById(R.id.tv_price);//费用
        tv_baoming = (TextView) this.findViewById(R.id.tv_baoming);//已报名人数
        rbtn_kc = (RadioButton) this.findViewById(R.id.rbtn_kc);
        rbtn_xq = (RadioButton) this.findViewById(R.id.rbtn_xq);
        mViewPager = (ViewPager) this.findViewById(R.id.mViewPager);
        bottom = (RelativeLayout) this.findViewById(R.id.bottom);
        mRadioGroup = (RadioGroup) this.findViewById(R.id.mRadioGroup);
        tv_collect = (TextView) this.findViewById(R.id.tv_collect);//收藏
        btn_state = (Button) this.findViewById(R.id.btn_state);//我要报名
        iv_bj = (MImageView) this.findViewById(R.id.iv_bj);//背景图
    }

    public void loaddata() {
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.setOnPageChangeListener(this);
        // Page order fixes the tab mapping: index 0 is rbtn_kc and index 1 is rbtn_xq, as
        // onCheckedChanged expects.
        mFragments.add(new FrgKechengdetail());
        mFragments.add(new FrgDetailBanji());
        mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));
        ApisFactory.getApiMGetCourseDetail().load(getContext(), this, "GetCourseDetail", mid);
        tv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApisFactory.getApiMCollectCourse().load(getContext(), FrgClass.this, "CollectCourse", mid);
                LoadingShow = true;
            }
        });
        btn_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps before details load, so EnrollCourse never reads cost from a null
                // course.
                if (course == null) {
                    return;
                }
                ApisFactory.getApiMEnrollCourse().load(getContext(), FrgClass.this, "EnrollCourse", mid);
            }
        });
    }

    public void EnrollCourse(MRet data, Son s) {
        if (data != null && s.getError() == 0) {
            // An empty msg means enrolment completed directly, so details are reloaded to refresh
            // the count and state; otherwise msg is passed on as the enrollId to FrgBaoming along
            // with the course cost.
            if (TextUtil.isEmpty(data.msg)) {
                Helper.toast("报名成功", getContext());
                ApisFactory.getApiMGetCourseDetail().load(getContext(), this, "GetCourseDetail", mid);
            } else {
                Helper.startActivity(getContext(), FrgBaoming.class, TitleAct.class, "price", course.cost, "enrollId", data.msg);
            }
        }
    }

    /**
     * The reply code is the new collect state: 0 uncollected, 1 collected; any other code leaves
     * the toggle untouched.
     */
    public void CollectCourse(MRet data, Son s) {
        if (data != null && s.getError() == 0) {
            // The loading flag raised in the collect click is lowered only on a successful reply.
            LoadingShow = false;
            switch (data.code) {
                case 0:
                    tv_collect.setText("收藏");
                    tv_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bt_shoucang_n, 0, 0);
                    Helper.toast("取消收藏", getContext());
                    break;
                case 1:
                    tv_collect.setText("已收藏");
                    tv_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bt_shoucang_h, 0, 0);
                    Helper.toast("收藏成功", getContext());
                    break;
            }
        }
    }

    public void GetCourseDetail(MCourse data, Son s) {
        if (data != null && s.getError() == 0) {
            course = data;
            // Child pages get the same MCourse object through the handle broadcast rather than
            // through direct references.
            Frame.HANDLES.sentAll("FrgKechengdetail", 10001, data);
            Frame.HANDLES.sentAll("FrgDetailBanji", 10001, data);
            iv_bj.setObj(data.bgImg);
            tv_school.setText(data.lecturer);
            tv_title.setText(data.title);
            tv_price.setText("¥" + data.cost);
            // Shows enrolled over limit, e.g. enrollCnt 12 and enrollLimit 30 give "12/30报名".
            tv_baoming.setText(data.enrollCnt + "/" + data.enrollLimit + "报名");
            switch (data.isCollected) {
                case 0:
                    tv_collect.setText("收藏");
                    tv_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bt_shoucang_n, 0, 0);
                    break;
                case 1:
                    tv_collect.setText("已收藏");
                    tv_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bt_shoucang_h, 0, 0);
                    break;
            }
            // Only state 2 enables enrolment; 1 shows not started, 3 to 6 show closed, and any
            // other value leaves the button as it was.
            switch (data.state) {
                case 1:
                    btn_state.setText("未开始");
                    btn_state.setBackgroundResource(R.drawable.bt_grey_y_n);
                    btn_state.setEnabled(false);
                    break;
                case 2:
                    btn_state.setText("我要报名");
                    btn_state.setBackgroundResource(R.drawable.bt_blue_y_n);
                    btn_state.setEnabled(true);
                    break;
                case 3:
                    btn_state.setText("报名结束");
                    btn_state.setBackgroundResource(R.drawable.bt_grey_y_n);
                    btn_state.setEnabled(false);
                    break;
                case 4:
                    btn_state.setText("报名结束");
                    btn_state.setBackgroundResource(R.drawable.bt_grey_y_n);
                    btn_state.setEnabled(false);
                    break;
                case 5:
                    btn_state.setText("报名结束");
                    btn_state.setBackgroundResource(R.drawable.bt_grey_y_n);
                    btn_state.setEnabled(false);
                    break;
                case 6:
                    btn_state.setText("报名结束");
                    btn_state.setBackgroundResource(R.drawable.bt_grey_y_n);
                    btn_state.setEnabled(false);
                    break;
            }
        }
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("课程详情");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The listener is detached while checking, so onCheckedChanged does not call
        // setCurrentItem back on the page just selected.
        mRadioGroup.setOnCheckedChangeListener(null);
        // Relies on the radio group's children being in the same order as the pages: child 0 for
        // page 0.
        mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_kc) {
            mViewPager.setCurrentItem(0);
        } else if (checkedId == R.id.rbtn_xq) {
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Hands out the pre-built instances from mFragments instead of creating new ones, so the page
     * count always equals that list's size.
     */
    public class MFragmentAdapter extends FragmentStatePagerAdapter {
        public MFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
