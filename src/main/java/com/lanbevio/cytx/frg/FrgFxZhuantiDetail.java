/*
 * Lists topic goods under a header view, with a title image whose alpha follows the scroll
 * position. create reads "mid" and the int extra "type" from the intent. loaddata then adds the
 * FxZhuanti header and picks the goods request by type. disposeMsg lets other code close the
 * screen with message 0 or replace the title text with message 1.
 */
package com.lanbevio.cytx.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.dataformat.DfFxZhuantiDetail;
import com.lanbevio.cytx.item.FxZhuanti;
import com.lanbevio.cytx.view.StrokeTextView;

public class FrgFxZhuantiDetail extends BaseFrg {
    public MPageListView mMPageListView;
    public LinearLayout mLinearLayout_back;
    public ImageButton btn_left;
    private View view_top;
    public String mid, title;
    public StrokeTextView tv_title;
    /**
     * The initial 5 is overwritten in create. Bundle.getInt returns 0 when "type" is missing, and
     * 0 falls to the default branch in loaddata.
     */
    public int type = 5;
    public ImageView title1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_zhuanti_detail);
        mid = getActivity().getIntent().getStringExtra("mid");
        type = getActivity().getIntent().getExtras().getInt("type");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 0:
                finish();
                break;
            case 1:
                // obj must be non-null, since toString is called on it.
                title = obj.toString();
                tv_title.setText(title);
                break;

            default:
                break;
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        tv_title = (StrokeTextView) findViewById(R.id.tv_title);
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        title1 = (ImageView) findViewById(R.id.title);
        btn_left = (ImageButton) findViewById(R.id.btn_left);
        view_top = FxZhuanti.getView(getContext(), null);

        mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @SuppressLint("NewApi")
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // getChildAt(0) is null while the list has no rows, so the title image stays
                // unchanged until rows are laid out.
                if (view.getChildAt(0) != null) {
                    int y = 0;
                    System.out.println(">>>>>>>>>>>>>"
                            + Math.abs(view.getChildAt(0).getTop()));
                    System.out.println(">>>>>>>>>>>>>" + firstVisibleItem);
                    // While the first or second item is at the top, y is how far the top child's
                    // top edge has moved above the list; from the third item on, y is fixed at
                    // 130. Example: a top of -60 gives y 60 and alpha 0.5, a top of -120 gives
                    // alpha 1.0, and from the third item on alpha is 130/120, about 1.08.
                    if (firstVisibleItem <= 1) {
                        y = Math.abs(view.getChildAt(0).getTop());
                    } else {
                        y = 130;
                    }

                    // Colour and alpha are set again on every scroll callback, even when y has not
                    // changed.
                    title1.setBackgroundColor(getContext().getResources()
                            .getColor(R.color.A));
                    title1.setAlpha(Float.valueOf((float) ((float) y / 120.0)));
                }
            }
        });
        btn_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    public void loaddata() {
        mMPageListView.addHeaderView(view_top);
        // Type 6 requests the activity goods list. Type 5 and any other value, including the 0
        // from a missing extra, request the category goods list. Every branch uses
        // DfFxZhuantiDetail with the same header view.
        switch (type) {
            case 5:
                mMPageListView
                        .setDataFormat(new DfFxZhuantiDetail(view_top));
                mMPageListView.setApiUpdate(ApisFactory.getApiMCateGoodsList()
                        .set(mid));
                break;
            case 6:
                mMPageListView
                        .setDataFormat(new DfFxZhuantiDetail(view_top));
                mMPageListView.setApiUpdate(ApisFactory.getApiMActGoodsList()
                        .set(mid));
                break;

            default:
                mMPageListView
                        .setDataFormat(new DfFxZhuantiDetail(view_top));
                mMPageListView.setApiUpdate(ApisFactory.getApiMCateGoodsList()
                        .set(mid));
                break;
        }

        // reload runs after the switch, so it fetches whichever request the chosen branch set.
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        actionBar.setVisibility(View.GONE);
    }
}
