/*
 * Shows shops near the user's stored coordinates in a paged list, with a two-level category picker
 * and a sort menu above it. loaddata copies the location, asks for the category tree and runs a
 * first shop query. ShopCategory then fills the left list with top-level categories, and the right
 * list with the children of the one tapped. Every filter change updates the shared fields sortType
 * and cateId and then goes through getNearShop, so a new sort keeps the chosen category and a new
 * category keeps the chosen sort. The flags isFLShow and isPXShow record which dropdown the next
 * header tap should open.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MShopCateList;
import com.daltetia.fx.proto.apis.ApiMNearStoreList;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfFxFujindian;

import java.util.List;

public class FrgShopNearby extends BaseFrg {
    public RelativeLayout clkrel_fenlei;
    public TextView tv_fenlei;
    public RelativeLayout clkrel_paixu;
    public TextView tv_paixu, tv_tishi;
    public TextView clktv_juli, clktv_xiaoliang, clktv_comment;
    public MPageListView mMPageListView;
    public LinearLayout lin_tiaojian, lin_paixu, lin_fenlei;
    public ListView lv_left, lv_right;//大小类listview

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before initView looks up its views. initView must run before
        // loaddata, because getNearShop writes into mMPageListView.
        setContentView(R.layout.frg_shop_nearby);
        initView();
        loaddata();
    }

    private void initView() {
        clkrel_fenlei = (RelativeLayout) findViewById(R.id.clkrel_fenlei);
        tv_fenlei = (TextView) findViewById(R.id.tv_fenlei);
        clkrel_paixu = (RelativeLayout) findViewById(R.id.clkrel_paixu);
        tv_paixu = (TextView) findViewById(R.id.tv_paixu);
        tv_tishi = (TextView) findViewById(R.id.tv_tishi);
        clktv_juli = (TextView) findViewById(R.id.clktv_juli);
        clktv_xiaoliang = (TextView) findViewById(R.id.clktv_xiaoliang);
        clktv_comment = (TextView) findViewById(R.id.clktv_comment);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        lin_tiaojian = (LinearLayout) findViewById(R.id.lin_tiaojian);
        lin_paixu = (LinearLayout) findViewById(R.id.lin_paixu);
        lin_fenlei = (LinearLayout) findViewById(R.id.lin_fenlei);
        lv_left = (ListView) findViewById(R.id.lv_left);
        lv_right = (ListView) findViewById(R.id.lv_right);

        // All six views share this fragment's onClick, which tells them apart by view id. Rows
        // inside the two lists are handled by the item listeners set later in ShopCategory.
        clkrel_fenlei.setOnClickListener(this);
        clkrel_paixu.setOnClickListener(this);
        lin_tiaojian.setOnClickListener(this);
        clktv_juli.setOnClickListener(this);
        clktv_xiaoliang.setOnClickListener(this);
        clktv_comment.setOnClickListener(this);
    }

    public void loaddata() {
        // The coordinates are read only here, so later changes to F.lat or F.lng reach the queries
        // only if loaddata runs again.
        lat = F.lat;
        lng = F.lng;
        // The string matches the method name ShopCategory below, which handles the reply, so the
        // two must be renamed together.
        ApisFactory.getApiMShopCategoryList().load(getContext(), this, "ShopCategory");
        // This query does not wait for the category reply. With cateId still null and sortType 1,
        // the first list is unfiltered and uses sort code 1.
        getNearShop(sortType, lat, lng, cateId);
    }


    /**
     * A value of true means the panel is hidden, so the next header tap opens it.
     */
    private boolean isFLShow = true;//分类条件是否显示
    private boolean isPXShow = true;//排序条件是否显示
    /**
     * This is the filter sent with each shop query. It is null until a row is tapped, then holds
     * the id of either a top-level category without children or a child category.
     */
    private String cateId = null;
    /**
     * Holds the id of the top-level row that AdaBigFenlei highlights. It is set only while that
     * row's children are shown on the right, and is null otherwise.
     */
    private String weizhi = null;

    public void ShopCategory(MShopCateList data, Son son) {
        // On an error or a null reply nothing is bound and tv_tishi stays visible, so both lists
        // remain empty.
        if (data != null && son.getError() == 0) {
            tv_tishi.setVisibility(View.GONE);
            // Declared final so both item listeners below can call notifyDataSetChanged on the
            // same adapter that lv_left shows.
            final AdaBigFenlei bigFenlei = new AdaBigFenlei(getContext(), data.list);
            lv_left.setAdapter(bigFenlei);
            lv_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MCategory category = (MCategory) lv_left.getAdapter().getItem(position);
                    // The tapped id becomes the filter at once. When the row has children, no
                    // query runs until a child is picked, so the shops on screen still match the
                    // previous filter.
                    cateId = category.id;
                    weizhi = category.id;
                    // Example: a row with three children sets weizhi to its id and redraws the
                    // left list, so that row gets background G1. The three children appear on the
                    // right and the dropdown stays open.
                    if (category.sons.size() > 0) {
                        bigFenlei.notifyDataSetChanged();
                        lv_right.setAdapter(new AdaSmallFenlei(getContext(), category.sons));
                    } else {
                        // With no children, clearing weizhi leaves no left row highlighted. The
                        // shops are queried at once, and both dropdowns close with their flags and
                        // header colours reset.
                        weizhi = null;
                        //没有小分类，那么直接显示商家
                        bigFenlei.notifyDataSetChanged();
                        getNearShop(sortType, lat, lng, cateId);
                        // The empty child list replaces any children still shown from an earlier
                        // tap.
                        lv_right.setAdapter(new AdaSmallFenlei(getContext(), category.sons));

                        isPXShow = true;
                        isFLShow = true;
                        tv_paixu.setTextColor(getContext().getResources().getColor(R.color.E2));
                        tv_fenlei.setTextColor(getContext().getResources().getColor(R.color.E2));
                        lin_paixu.setVisibility(View.GONE);
                        lin_tiaojian.setVisibility(View.GONE);
                        lin_paixu.setVisibility(View.GONE);

                    }
                }
            });
            lv_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MCate item = (MCate) lv_right.getAdapter().getItem(position);
                    // The child's id replaces the parent's as the filter. Clearing weizhi makes
                    // the parent row lose its highlight when the left list redraws below.
                    cateId = item.id;
                    weizhi = null;
                    getNearShop(sortType, lat, lng, cateId);

                    isPXShow = true;
                    isFLShow = true;
                    tv_paixu.setTextColor(getContext().getResources().getColor(R.color.E2));
                    tv_fenlei.setTextColor(getContext().getResources().getColor(R.color.E2));
                    lin_paixu.setVisibility(View.GONE);
                    lin_tiaojian.setVisibility(View.GONE);
                    lin_paixu.setVisibility(View.GONE);
                    // Both lists are redrawn, which removes the parent's G1 background. The right
                    // adapter is fetched back from lv_right because no other reference to it is
                    // kept.
                    bigFenlei.notifyDataSetChanged();
                    ((AdaSmallFenlei) lv_right.getAdapter()).notifyDataSetChanged();
                }
            });
        }
    }


    //请求附近商家
    private void getNearShop(double sortType, String lat, String lng, String CateCode) {
        // Each call builds the request anew from its arguments, with an empty string as the last
        // one. The request and DfFxFujindian are set before reload, which then fetches with them.
        ApiMNearStoreList mNearStore = ApisFactory.getApiMNearStoreList();
        mMPageListView.setApiUpdate(mNearStore.set(sortType, lat, lng, CateCode, ""));
        mMPageListView.setDataFormat(new DfFxFujindian());
        mMPageListView.reload();
    }


    private String lat;
    private String lng;
    private double sortType = 1; //排序规则：距离1、销量2、评论3，默认距离

    @Override
    public void onClick(View v) {
        // Example: with isFLShow true, a tap shows lin_tiaojian and lin_fenlei, colours tv_fenlei
        // Ea and sets the flag false; the next tap hides both and restores E2. Before either, the
        // sort panel is closed and isPXShow reset.
        if (v.getId() == R.id.clkrel_fenlei) {
            //分类
            lin_paixu.setVisibility(View.GONE);
            isPXShow = true;
            tv_paixu.setTextColor(getContext().getResources().getColor(R.color.E2));
            if (isFLShow) {
                lin_tiaojian.setVisibility(View.VISIBLE);
                lin_fenlei.setVisibility(View.VISIBLE);
                tv_fenlei.setTextColor(getContext().getResources().getColor(R.color.Ea));
                isFLShow = false;
            } else {
                lin_tiaojian.setVisibility(View.GONE);
                lin_fenlei.setVisibility(View.GONE);
                tv_fenlei.setTextColor(getContext().getResources().getColor(R.color.E2));

                isFLShow = true;
            }
        } else if (v.getId() == R.id.clkrel_paixu) {
            //排序
            isFLShow = true;

            // Same toggle for the sort panel. Afterwards, whichever way it went, this branch hides
            // the category panel and restores its header colour.
            if (isPXShow) {
                isPXShow = false;
                lin_tiaojian.setVisibility(View.VISIBLE);
                lin_paixu.setVisibility(View.VISIBLE);
                tv_paixu.setTextColor(getContext().getResources().getColor(R.color.Ea));
            } else {
                isPXShow = true;
                lin_tiaojian.setVisibility(View.GONE);
                lin_paixu.setVisibility(View.GONE);
                tv_paixu.setTextColor(getContext().getResources().getColor(R.color.E2));
            }
            lin_fenlei.setVisibility(View.GONE);
            tv_fenlei.setTextColor(getContext().getResources().getColor(R.color.E2));
        } else if (v.getId() == R.id.lin_tiaojian) {
            // A tap on the backdrop lin_tiaojian closes the dropdown and resets both flags, so the
            // next header tap opens a panel again.
            isPXShow = true;
            isFLShow = true;
            tv_paixu.setTextColor(getContext().getResources().getColor(R.color.E2));
            tv_fenlei.setTextColor(getContext().getResources().getColor(R.color.E2));

            lin_paixu.setVisibility(View.GONE);
            lin_tiaojian.setVisibility(View.GONE);
            lin_paixu.setVisibility(View.GONE);
        } else if (v.getId() == R.id.clktv_xiaoliang) {
            //销量
            sortType = 2;
            // The code is stored before the query so that later category picks reuse it. The
            // current cateId is sent along, and the dropdown then closes.
            getNearShop(sortType, lat, lng, cateId);

            isPXShow = true;
            isFLShow = true;
            tv_paixu.setTextColor(getContext().getResources().getColor(R.color.E2));
            tv_fenlei.setTextColor(getContext().getResources().getColor(R.color.E2));

            lin_paixu.setVisibility(View.GONE);
            lin_tiaojian.setVisibility(View.GONE);
            lin_paixu.setVisibility(View.GONE);
        } else if (v.getId() == R.id.clktv_juli) {
            //距离
            sortType = 1;
            // Code 1 is also the initial value, so this brings back the first ordering.
            getNearShop(sortType, lat, lng, cateId);

            isPXShow = true;
            isFLShow = true;
            tv_paixu.setTextColor(getContext().getResources().getColor(R.color.E2));
            tv_fenlei.setTextColor(getContext().getResources().getColor(R.color.E2));

            lin_paixu.setVisibility(View.GONE);
            lin_tiaojian.setVisibility(View.GONE);
            lin_paixu.setVisibility(View.GONE);
        } else if (v.getId() == R.id.clktv_comment) {
            //评论
            sortType = 3;
            getNearShop(sortType, lat, lng, cateId);

            isPXShow = true;
            isFLShow = true;
            tv_paixu.setTextColor(getContext().getResources().getColor(R.color.E2));
            tv_fenlei.setTextColor(getContext().getResources().getColor(R.color.E2));

            lin_paixu.setVisibility(View.GONE);
            lin_tiaojian.setVisibility(View.GONE);
            lin_paixu.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter for the top-level rows. It reads weizhi from the enclosing fragment on every draw,
     * so callers move the highlight by setting weizhi and calling notifyDataSetChanged.
     */
    public class AdaBigFenlei extends BaseAdapter {
        private List<MCategory> list;
        private Context context;

        public AdaBigFenlei(Context context, List<MCategory> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id; the listeners above look items up by position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so each check below sets both states of the arrow and of the
            // background; without both branches a reused row would keep the previous row's look.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_shop_nearby_big_cate, null);
            }
            MImageView iv_logo = (MImageView) convertView.findViewById(R.id.iv_logo);
            ImageView iv_jiantou = (ImageView) convertView.findViewById(R.id.iv_jiantou);
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            TextView tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            RelativeLayout rel_fenlei = (RelativeLayout) convertView.findViewById(R.id.rel_fenlei);


            iv_logo.setObj(list.get(position).icon);
            tv_name.setText(list.get(position).title);
            tv_num.setText(list.get(position).count + "");
            // The arrow appears only for rows with children, matching the listener that opens the
            // right list only in that case. INVISIBLE keeps the arrow's space, so row layout does
            // not shift.
            if (list.get(position).sons.size() > 0) {
                iv_jiantou.setVisibility(View.VISIBLE);
            } else {
                iv_jiantou.setVisibility(View.INVISIBLE);
            }
            // When weizhi is null no row matches, and every row gets G2.
            if (list.get(position).id.equals(weizhi)) {
                rel_fenlei.setBackgroundColor(context.getResources().getColor(R.color.G1));
            } else {
                rel_fenlei.setBackgroundColor(context.getResources().getColor(R.color.G2));
            }
            return convertView;
        }
    }

    /**
     * Adapter for the child rows of one top-level category, showing each title and count. A new
     * instance replaces it on every top-level tap.
     */
    public class AdaSmallFenlei extends BaseAdapter {
        private List<MCate> list;
        private Context context;

        public AdaSmallFenlei(Context context, List<MCate> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_shop_nearby_small_cate, null);
            }

            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            TextView tv_num = (TextView) convertView.findViewById(R.id.tv_num);

            tv_name.setText(list.get(position).title);
            tv_num.setText(list.get(position).count + "");
            return convertView;
        }
    }

    boolean isFirstLoc = true; // 是否首次定位

    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);
        // The title is set after the base class has prepared the action bar.
        mHeadlayout.setTitle("附近商铺");
    }
}
