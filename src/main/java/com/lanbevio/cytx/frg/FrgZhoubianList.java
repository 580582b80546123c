/*
 * Lists stores of the category given by the MUnionCate "data" extra, filtered by a trade-area code
 * and a sort type. create loads them with an empty area code and sort 0, and the two radio buttons
 * switch the sort to 1 or 2. Tapping the city label asks for the region list and opens a popup
 * with two lists. GetRegionList fills the left list with a whole-city entry followed by the
 * regions, and requests trade areas for the selected region. TradeAreas fills the right list with
 * the region itself first, then its areas. Picking an area stores its code, reloads the stores and
 * closes the popup. The fields code, tradeArea, tradeCode and sortType carry these choices between
 * the callbacks.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUnionCate;
import com.daltetia.fx.proto.MRegion;
import com.daltetia.fx.proto.MRegionList;
import com.daltetia.fx.proto.MTradeArea;
import com.daltetia.fx.proto.MTradeAreaList;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.Utils.TextUtil;
import com.lanbevio.cytx.dataformat.DfZhoubian;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边商家列表
 */
public class FrgZhoubianList extends BaseFrg {
    public MPageListView mMPageListView;
    public TextView clktv_city;
    public RadioButton rbtn_pf, rbtn_jl;
    public RadioGroup mRadioGroup;
    private MUnionCate cate;
    public LinearLayout lin_cz;
    public ListView lv_cate, lv_small_cate;
    /**
     * Area code passed to the store query. It stays empty until the user picks a row in the
     * right-hand list.
     */
    private String tradeCode = "";
    /**
     * 0 until a radio button is checked, then 1 for rbtn_pf and 2 for rbtn_jl. The value persists
     * across area changes.
     */
    private int sortType = 0;
    private PopupWindow popCate;
    /**
     * Code of the highlighted region, where an empty string means the whole-city entry. It
     * survives reopening the popup, so the highlight is restored.
     */
    private String code = "";
    /**
     * Entry for the current region itself, placed first in the trade-area list. Choosing it
     * filters by the region's own code.
     */
    private MTradeArea tradeArea = new MTradeArea();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_zhoubian_list);
        // cate must be non-null, because getData reads cate.id and setActionBar reads id and
        // title.
        cate = (MUnionCate) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {

        clktv_city = (TextView) findViewById(R.id.clktv_city);
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        rbtn_pf = (RadioButton) findViewById(R.id.rbtn_pf);
        rbtn_jl = (RadioButton) findViewById(R.id.rbtn_jl);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        lin_cz = (LinearLayout) findViewById(R.id.lin_cz);

        clktv_city.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        getData(tradeCode, sortType);
        // setOnCheckedChangeListener replaces any earlier listener, so calling loaddata again does
        // not stack handlers.
        rbtn_pf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The button being unchecked also fires with false. Only the checked one triggers
                // a fetch, so a switch makes one request, not two.
                if (isChecked) {
                    sortType = 1;
                    getData(tradeCode, sortType);
                }
            }
        });
        rbtn_jl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sortType = 2;
                    getData(tradeCode, sortType);
                }
            }
        });

    }

    private void getData(String code, int sortcode) {
        // A fresh API and a fresh row format each time, followed by reload, restart paging with
        // the new filter and sort. For example, picking area "x" under sort 2 queries (cate.id,
        // "x", lat, lng, 2.0).
        mMPageListView.setApiUpdate(ApisFactory.getApiMUnionStoreList().set(cate.id, code, F.lat, F.lng, (double) sortcode));
        mMPageListView.setDataFormat(new DfZhoubian(new ArrayList<>()));
        mMPageListView.reload();
    }

    public void PopCate(Context ct, View v) {
        //填充布局
        View view = LayoutInflater.from(ct).inflate(R.layout.pop_cate, null);
        // The window fills the screen and is focusable. lin_bg, the backdrop, closes it when
        // tapped.
        popCate = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popCate.setBackgroundDrawable(new BitmapDrawable(ct.getResources()));
        // Anchored below lin_cz, so the lists open under the filter bar.
        popCate.showAsDropDown(v);
        LinearLayout lin_bg = (LinearLayout) view.findViewById(R.id.lin_bg);
        lv_cate = (ListView) view.findViewById(R.id.lv_cate);
        lv_small_cate = (ListView) view.findViewById(R.id.lv_small_cate);
        lin_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clktv_city.setTextColor(getResources().getColor(R.color.E3));
                clktv_city.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popCate.dismiss();
            }
        });

        // Restores the city label's normal color and arrow however the popup closes, whether by
        // backdrop, area pick or back key.
        popCate.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                clktv_city.setTextColor(getResources().getColor(R.color.E3));
                clktv_city.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popCate.dismiss();
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_city == v.getId()) {
            // Highlights the label and flips the arrow while the popup is open. The dismiss paths
            // undo this.
            clktv_city.setTextColor(getResources().getColor(R.color.Ea));
            clktv_city.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_h, 0);
            // Requests the regions, with the reply handled by GetRegionList, then opens the popup
            // whose lists those replies fill.
            ApisFactory.getApiMGetRegionList().load(getContext(), this, "GetRegionList");
            PopCate(getContext(), lin_cz);
        }
    }

    public void GetRegionList(MRegionList data, Son son) {
        if (data != null && son.getError() == 0) {
            List<MRegion> datas = new ArrayList<MRegion>();
            // The synthetic whole-city row has an empty code. Picking it, then its own first row
            // in the right list, sets tradeCode to "".
            MRegion mtrade = new MRegion();
            mtrade.code = "";
            mtrade.name = "全城";
            datas.add(mtrade);
            for (int i = 0; i < data.list.size(); i++) {
                datas.add(data.list.get(i));
            }
            // Finds the row whose code equals the saved code and loads its trade areas. If the
            // saved region is no longer in the reply, nothing matches and the right list is not
            // refreshed here.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).code.equals(code)) {
                    tradeArea = new MTradeArea();
                    tradeArea.name = datas.get(i).name;
                    tradeArea.code = datas.get(i).code;
                    getTradeAreas(datas.get(i).code);
                    break;
                }
            }
            final AdaCate adaCate = new AdaCate(getContext(), datas);
            lv_cate.setAdapter(adaCate);
            // With no region chosen yet, the whole-city row becomes the region whose trade areas
            // are loaded.
            if (TextUtil.isEmpty(code)) {
                tradeArea = new MTradeArea();
                tradeArea.name = datas.get(0).name;
                tradeArea.code = datas.get(0).code;
                getTradeAreas(datas.get(0).code);
            }
            lv_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A region tap changes only the highlight and the right list. tradeCode and
                    // the store list stay as they are until an area is picked.
                    MRegion mregion = (MRegion) lv_cate.getAdapter().getItem(position);
                    code = mregion.code;
                    tradeArea = new MTradeArea();
                    tradeArea.name = mregion.name;
                    tradeArea.code = mregion.code;
                    getTradeAreas(mregion.code);
                    adaCate.notifyDataSetChanged();
                }
            });
        }
    }

    private void getTradeAreas(String regionCode) {
        ApisFactory.getApiMGetTradeAreas().load(getContext(), this, "TradeAreas", regionCode);

    }

    public void TradeAreas(MTradeAreaList data, Son son) {
        if (data != null && son.getError() == 0) {
            List<MTradeArea> datas = new ArrayList<MTradeArea>();
            // The region entry comes first. For region "A" with areas B and C, the rows are A, B,
            // C, and picking A filters by A's code.
            datas.add(tradeArea);
            for (int i = 0; i < data.tradeArea.size(); i++) {
                datas.add(data.tradeArea.get(i));
            }
            AdaSmallCate adaCau = new AdaSmallCate(getContext(), datas);
            lv_small_cate.setAdapter(adaCau);
            lv_small_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MTradeArea mTradeArea = (MTradeArea) lv_small_cate.getAdapter().getItem(position);
                    // The picked area drives the query, the label text and the highlight in
                    // AdaSmallCate, which compares against tradeCode.
                    tradeCode = mTradeArea.code;
                    clktv_city.setText(mTradeArea.name);
                    getData(tradeCode, sortType);
                    clktv_city.setTextColor(getResources().getColor(R.color.E3));
                    clktv_city.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                    popCate.dismiss();

                }
            });

        }
    }

    /**
     * Adapter for the left-hand region list. It highlights the row whose code equals the saved
     * code, using the Ea text color and the G7 background, and gives the other rows E3 and G2.
     */
    private class AdaCate extends BaseAdapter {
        private List<MRegion> list;
        private Context context;

        public AdaCate(Context context, List<MRegion> list) {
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
            // Rows are recycled. Colors are set in both branches, so a reused row never keeps an
            // old highlight.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_caozuo, null);
            }
            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            tv_title.setText(list.get(position).name);
            if (list.get(position).code.equals(code)) {
                tv_title.setTextColor(getResources().getColor(R.color.Ea));
                tv_title.setBackgroundColor(context.getResources().getColor(R.color.G7));
            } else {
                tv_title.setTextColor(getResources().getColor(R.color.E3));
                tv_title.setBackgroundColor(context.getResources().getColor(R.color.G2));
            }
            return convertView;
        }
    }

    /**
     * Adapter for the right-hand area list. A row keeps its layout drawables only when its code
     * equals tradeCode.
     */
    private class AdaSmallCate extends BaseAdapter {
        private Context context;
        private List<MTradeArea> list;

        public AdaSmallCate(Context context, List<MTradeArea> list) {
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
                convertView = View.inflate(context, R.layout.item_caozuo, null);
            }
            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            // The tag is set once per inflated view, while it still holds the layout's drawables,
            // before any row clears them.
            if (tv_title.getTag() == null) {
                tv_title.setTag(tv_title.getCompoundDrawables());
            }
            tv_title.setText(list.get(position).name);
            // Non-selected rows have their compound drawables cleared; the selected row gets back
            // what item_caozuo defines, because recycled rows may have been cleared.
            if (!list.get(position).code.equals(tradeCode)) {
                tv_title.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            } else {
                Drawable[] ds = (Drawable[]) tv_title.getTag();
                tv_title.setCompoundDrawables(ds[0], ds[1], ds[2], ds[3]);
            }
            return convertView;
        }
    }


    @Override
    public void setActionBar(ActionBar actionbar, Context baseContext) {
        super.setActionBar(actionbar, baseContext);
        // An empty category id gives the generic title; otherwise the category title is used.
        if (TextUtil.isEmpty(cate.id)) {
            mHeadlayout.setTitle("商家");
        } else {
            mHeadlayout.setTitle(cate.title);
        }
    }
}
