/*
 * Home screen that hosts the bottom tabs. loaddata places a SlidingFragment in the content layout,
 * gives it four tab fragments with titles and icons, and installs two static callbacks on the
 * shopping-car F class. Goods clicks are routed to the app's F.GoGoods, and store clicks open
 * FrgStoreDetail. Each time the screen resumes it requests the user info and, on success, stores
 * it in the app-wide F.user.
 */
package com.lanbevio.cytx.frg;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;

import com.framewidget.newMenu.OnCheckChange;
import com.framewidget.newMenu.OnPageSelset;
import com.framewidget.newMenu.SlidingFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.lanbevio.cytx.R;
import com.lanbevio.shoppingcar.F;
import com.lanbevio.shoppingcar.listener.OnListener2ShangJia;

@SuppressWarnings("ucd")
public class FrgCytxHome extends BaseFrg implements OnCheckChange,OnPageSelset {
    public LinearLayout mLinearLayout_content;
    public SlidingFragment mSlidingFragment;
    public FragmentManager fragmentManager;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cytx_home);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
    }

    public void loaddata() {

        // The tab container goes into the content layout, off the back stack, so back leaves home.
        mSlidingFragment = new SlidingFragment(this);
        // The activity's fragment manager is used, so the tab container is attached to the hosting
        // activity rather than nested in this fragment.
        fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.mLinearLayout_content, mSlidingFragment);
        // commit only schedules the transaction. The tabs below are added to the SlidingFragment
        // object right away, without waiting for it to run.
        transaction.commit();

        // Tabs are added in display order: 首页, 周边, 财富, 我的.
        mSlidingFragment.addContentView(new FrgShouye(),"首页", R.drawable.btn_checked_sy);
        mSlidingFragment.addContentView(new FrgZhoubian(),"周边", R.drawable.btn_checked_zb);
        mSlidingFragment.addContentView(new FrgCaifu(),"财富", R.drawable.btn_checked_cf);
        mSlidingFragment.addContentView(new FrgWode(),"我的", R.drawable.btn_checked_wd);

        mSlidingFragment.setMode(0);

        // These static hooks are shared globally. The anonymous classes reference this fragment,
        // so later clicks use this fragment's context and activity.
        F.goodsClick = new F.OnGoodsClick() {
            @Override
            public void OnGoodsClick(String mid) {
                com.lanbevio.cytx.F.GoGoods(getContext(),mid);
            }
        };
        F.mOnListener2ShangJia = new OnListener2ShangJia() {
            @Override
            public void goToShangJia(Object o) {
                // The store id is o.toString() under "mid". A null o would throw here.
                Helper.startActivity(getActivity(),FrgStoreDetail.class, TitleAct.class,"mid",o.toString());
            }
        };

    }

    /**
     * Empty bodies that satisfy OnCheckChange and OnPageSelset. Tab changes trigger nothing here.
     */
    @Override
    public void onCheckedChanged(int group, int checkedId) {

    }

    @Override
    public void OnPageSelseTed(int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so F.user is refreshed each time the user returns to home.
        ApisFactory.getApiMGetUserInfo().load(getContext(),this,"GetUserInfo");
    }

    public void GetUserInfo(MUser data ,Son son){
        // On an error or null reply, the previous F.user is kept.
        if(data!=null&&son.getError()==0){
            com.lanbevio.cytx.F.user = data;
        }
    }
}
