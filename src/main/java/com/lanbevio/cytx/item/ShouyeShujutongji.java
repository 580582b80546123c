/*
 * Builds a home-screen row holding a two-page swipeable panel, one page per statistics fragment,
 * with two indicator images beneath it. The static getView inflates the layout and creates the
 * holder. The holder's constructor looks up the views, fills a fragment list and hands that list
 * to a pager adapter backed by the hosting activity's support FragmentManager. A page-change
 * listener then swaps the two indicator backgrounds so the highlighted image follows the selected
 * page.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.MFragmentActivity;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.frg.FrgShujutongjiOne;
import com.lanbevio.cytx.frg.FrgShujutongjiTwo;

import java.util.ArrayList;
import java.util.List;

public class ShouyeShujutongji extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shouye_shujutongji, null);
        // The tag carries the holder, so code that has only the row view can reach its fields and
        // its set method.
        view.setTag(new ShouyeShujutongji(view));
        return view;
    }

    // findView
    public ViewPager vp_tongji;
    public ImageView iv_tongji1;
    public ImageView iv_tongji2;

    // constructor
    public ShouyeShujutongji(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        vp_tongji = (ViewPager) contentview.findViewById(R.id.vp_tongji);
        iv_tongji1 = (ImageView) contentview.findViewById(R.id.iv_tongji1);
        iv_tongji2 = (ImageView) contentview.findViewById(R.id.iv_tongji2);

        // Field initializers run before the constructor body, so this list replaces the one
        // created at the field declaration and is the one the adapter receives.
        mFragments = new ArrayList<MFragment>();
        mFragments.add(new FrgShujutongjiOne());
        mFragments.add(new FrgShujutongjiTwo());
        // The row's context must be an MFragmentActivity or this cast throws; the pages are
        // managed through that activity's support FragmentManager.
        vp_tongji.setAdapter(new MFragmentAdapter(((MFragmentActivity) context).getSupportFragmentManager(), mFragments));
        vp_tongji.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Page 0 highlights the first indicator; any other index highlights the second,
                // which with two fragments means page 1.
                if (arg0 == 0) {
                    iv_tongji1.setBackgroundResource(R.drawable.bt_fanye_h);
                    iv_tongji2.setBackgroundResource(R.drawable.bt_fanye_n);
                } else {
                    iv_tongji1.setBackgroundResource(R.drawable.bt_fanye_n);
                    iv_tongji2.setBackgroundResource(R.drawable.bt_fanye_h);
                }

            }
        });
    }

    public void set(String item) {


    }

    private List<MFragment> mFragments = new ArrayList<>();

    /**
     * Pages come straight from the supplied list, so getItem returns the same fragment instances
     * on every call and getCount equals the list's size.
     */
    public class MFragmentAdapter extends FragmentStatePagerAdapter {

        List<MFragment> list;

        public MFragmentAdapter(FragmentManager fm, List<MFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
