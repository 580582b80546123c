/*
 * Shows four swipeable FrgMyYuyueList pages, told apart by a "type" argument of 0 to 3, with a
 * RadioGroup of four buttons as tabs. create inflates the layout and finds the views, then
 * loaddata registers both listeners, builds the pages and attaches the adapter. Selecting a tab
 * moves the pager in onCheckedChanged, and swiping checks the tab at the same position in
 * onPageSelected, keeping tab and page in step. The header only sets a title.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

import java.util.ArrayList;
import java.util.List;

public class FrgMyYuyue extends BaseFrg implements RadioGroup.OnCheckedChangeListener , ViewPager.OnPageChangeListener{

    public RadioGroup mRadioGroup;
    public RadioButton rabt_all, rabt_dyz, rabt_yyz, rabt_ywc;
    public ViewPager mViewPager;

    /**
     * Backs the adapter. The order in which pages are added is their index: type 0 is page 0,
     * under rabt_all, and type 3 is page 3, under rabt_ywc.
     */
    private List<MFragment> mFragments = new ArrayList<MFragment>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_yuyue);
        initView();
        // Depends on initView having filled mRadioGroup and mViewPager.
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("unchecked")
    private void findVMethod() {
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        rabt_all = (RadioButton) findViewById(R.id.rabt_all);
        rabt_dyz = (RadioButton) findViewById(R.id.rabt_dyz);
        rabt_yyz = (RadioButton) findViewById(R.id.rabt_yyz);
        rabt_ywc = (RadioButton) findViewById(R.id.rabt_ywc);
        mViewPager = (ViewPager)findViewById(R.id.mViewPager);
    }

    public void loaddata() {
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.setOnPageChangeListener(this);
        {
            FrgMyYuyueList frgMyYuyueList = new FrgMyYuyueList();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            frgMyYuyueList.setArguments(bundle);
            mFragments.add(frgMyYuyueList);
        }
        {
            FrgMyYuyueList frgMyYuyueList = new FrgMyYuyueList();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            frgMyYuyueList.setArguments(bundle);
            mFragments.add(frgMyYuyueList);
        }
        {
            FrgMyYuyueList frgMyYuyueList = new FrgMyYuyueList();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            frgMyYuyueList.setArguments(bundle);
            mFragments.add(frgMyYuyueList);
        }
        {
            FrgMyYuyueList frgMyYuyueList = new FrgMyYuyueList();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            frgMyYuyueList.setArguments(bundle);
            mFragments.add(frgMyYuyueList);
        }
        // Attached after all four pages are added, since the adapter's count is read from
        // mFragments.size().
        mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));

    }



    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的预约");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Listener removed around check() so the programmatic check does not re-enter
        // onCheckedChanged and call setCurrentItem on the pager again.
        mRadioGroup.setOnCheckedChangeListener(null);
        // Uses the child at the page's position, so the layout must hold one RadioButton per page
        // in the same order as mFragments.
        mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Four ids map to indexes 0 to 3. An unmatched id changes nothing.
        if(checkedId == rabt_all.getId()){
            mViewPager.setCurrentItem(0);
        }else if(checkedId == rabt_dyz.getId()){
            mViewPager.setCurrentItem(1);
        }else if(checkedId == rabt_yyz.getId()){
            mViewPager.setCurrentItem(2);
        }else if(checkedId == rabt_ywc.getId()){
            mViewPager.setCurrentItem(3);
        }
    }

    /**
     * Serves the fragments already created in loaddata, so a page rebuilt by the pager reuses the
     * same instance and its arguments.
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
            // Plain delegation to FragmentStatePagerAdapter, which saves the page's state and
            // removes its fragment.
            super.destroyItem(container, position, object);
        }
    }
}
