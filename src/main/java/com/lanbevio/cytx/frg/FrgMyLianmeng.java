/*
 * Shows a three-page swipeable screen of FrgMyLianmengList pages, told apart by an integer "type"
 * argument of 1, 2 or 3, with a RadioGroup acting as the tab bar. create inflates the layout and
 * looks up the views. loaddata then wires both listeners, fills mFragments and attaches the
 * adapter. Tab taps move the ViewPager through onCheckedChanged, and swipes check the matching tab
 * through onPageSelected, so both always show the same index. The header also gets a right-side
 * button that opens FrgChangeLianmengshangjia inside TitleAct.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.R;

import java.util.ArrayList;
import java.util.List;

public class FrgMyLianmeng extends BaseFrg implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    public RadioGroup mRadioGroup;
    public RadioButton rabt_dyz, rabt_yyz, rabt_ywc;
    public ViewPager mViewPager;

    /**
     * Page list shared with the inner adapter. Insertion order is the page index, so the first
     * fragment added is page 0 and pairs with rabt_dyz.
     */
    private List<MFragment> mFragments = new ArrayList<MFragment>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_lianmeng);
        initView();
        // Must run after initView, since it dereferences mRadioGroup and mViewPager.
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("unchecked")
    private void findVMethod() {
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        rabt_dyz = (RadioButton) findViewById(R.id.rabt_dyz);
        rabt_yyz = (RadioButton) findViewById(R.id.rabt_yyz);
        rabt_ywc = (RadioButton) findViewById(R.id.rabt_ywc);
        mViewPager = (ViewPager)findViewById(R.id.mViewPager);
    }

    public void loaddata() {
        mRadioGroup.setOnCheckedChangeListener(this);

        mViewPager.setOnPageChangeListener(this);
        {
            FrgMyLianmengList frgMyLianmengList = new FrgMyLianmengList();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            frgMyLianmengList.setArguments(bundle);
            mFragments.add(frgMyLianmengList);
        }
        {
            FrgMyLianmengList frgMyLianmengList = new FrgMyLianmengList();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            frgMyLianmengList.setArguments(bundle);
            mFragments.add(frgMyLianmengList);
        }
        {
            FrgMyLianmengList frgMyLianmengList = new FrgMyLianmengList();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            frgMyLianmengList.setArguments(bundle);
            mFragments.add(frgMyLianmengList);
        }
        // Set last because the adapter reports mFragments.size() as its page count, so all three
        // pages must already be in the list.
        mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("联盟商家");
        mHeadlayout.setRightBacgroud(R.drawable.bt_xiugai_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgChangeLianmengshangjia.class, TitleAct.class);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Detaching the listener first keeps check() from firing onCheckedChanged, which would
        // call setCurrentItem on the pager again while it is selecting. The listener is reattached
        // right after.
        mRadioGroup.setOnCheckedChangeListener(null);
        // Picks the tab by child position. The RadioGroup's children in the layout must therefore
        // follow the page order, with a child at every page index.
        mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Button ids map to the fixed indexes 0, 1 and 2. An id that matches none of them leaves
        // the pager where it is.
        if (checkedId == rabt_dyz.getId()) {
            mViewPager.setCurrentItem(0);
        } else if (checkedId == rabt_yyz.getId()) {
            mViewPager.setCurrentItem(1);
        } else if (checkedId == rabt_ywc.getId()) {
            mViewPager.setCurrentItem(2);
        }
    }

    /**
     * Hands the prebuilt fragments in mFragments to the pager instead of creating one per
     * position, so getItem returns the same instance whenever a page is rebuilt.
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
            // Only delegates to the base class, which removes the page's fragment and saves its
            // state.
            super.destroyItem(container, position, object);
        }
    }
}
