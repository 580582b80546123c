/*
 * Work sheet history on a paged list. loaddata installs an inline DataFormat, points the list at
 * the work-sheet-list API and reloads. Each delivered MWorkSheetList passes through getAdapter,
 * which stores its sheet count for hasNext and returns an adapter over the sheets. That adapter's
 * getview picks one of three item views per row from the sheet's state.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.cy.proto.MMiniWorkSheet;
import com.daltetia.cy.proto.MWorkSheetList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.item.GongdanSlz;
import com.lanbevio.cytx.item.GongdanYcx;
import com.lanbevio.cytx.item.GongdanYwc;

/**
 * 工单记录: every work sheet, shown by state: 2 已完成, 3 已撤销, any other 受理中.
 */
public class FrgGongdanJilu extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_gongdan_jilu);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        mMPageListView.setDataFormat(new DataFormat() {
            // Sheet count of the last page. It starts at 1, so no next page is reported before
            // loading.
            int size = 1;

            @Override
            public boolean hasNext() {
                // Paging continues only after a page of at least 10 sheets. For example, 10 gives
                // true and 4 gives false.
                return size >= 10;
            }

            @Override
            public String[][] getPageNext() {
                return null;
            }

            @Override
            public void reload() {
            }

            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int page) {
                MWorkSheetList data = (MWorkSheetList) son.getBuild();
                // Saved before the adapter is built so that hasNext sees this page's count.
                size = data.sheet.size();
                return new MAdapter<MMiniWorkSheet>(context, data.sheet) {
                    @Override
                    public View getview(int position, View convertView, ViewGroup parent) {
                        // Each row picks its item view from its state. That view's tag object is
                        // then filled with the sheet.
                        MMiniWorkSheet item = get(position);
                        View view;
                        // state is a nullable Integer, so a null state fails both checks and takes
                        // the last branch, as does any other value such as 1.
                        if (item.state != null && item.state == 2) {
                            view = GongdanYwc.getView(getContext(), parent);
                            ((GongdanYwc) view.getTag()).set(item);
                        } else if (item.state != null && item.state == 3) {
                            view = GongdanYcx.getView(getContext(), parent);
                            ((GongdanYcx) view.getTag()).set(item);
                        } else {
                            view = GongdanSlz.getView(getContext(), parent);
                            ((GongdanSlz) view.getTag()).set(item);
                        }
                        return view;
                    }
                };
            }
        });
        // set(null) sends the work-sheet request with no filter value.
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetWorkSheetList().set(null));
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("工单记录");
    }
}
