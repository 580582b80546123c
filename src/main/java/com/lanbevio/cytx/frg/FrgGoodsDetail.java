/*
 * Goods detail screen built from cards in one ListView. loaddata requests the goods named by mid
 * with GoodsDetail as the callback. On success, GoodsDetail rebuilds the card list, installs a
 * CardAdapter and only then requests the comments with CommentList as the callback. CommentList
 * inserts a comment card into the same list and refreshes the adapter, so it needs GoodsDetail to
 * have set mCardAdapter first.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.MScGoods;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.card.CardGoodsBanner;
import com.lanbevio.cytx.card.CardGoodsDetail;
import com.lanbevio.cytx.card.CardGoodsGuige;
import com.lanbevio.cytx.card.CardGoodsPinlun;
import com.lanbevio.cytx.card.CardGoodsStore;
import com.lanbevio.cytx.card.CardGoodsWenzi;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情 of the goods given by the "mid" extra; its comments follow once they arrive.
 */
public class FrgGoodsDetail extends BaseFrg {
    public ListView lv_data;
    private String mid;
    /**
     * Card list shared by both callbacks and handed to the adapter.
     */
    private List<Card<?>> cards = new ArrayList<Card<?>>();
    private CardAdapter mCardAdapter;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_goods_detail);
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lv_data = (ListView) findViewById(R.id.lv_data);
    }

    public void loaddata() {
        // The string names the callback method below that receives the result.
        ApisFactory.getApiMGoodsDetail().load(getContext(), this, "GoodsDetail", mid);
    }

    public void GoodsDetail(MScGoods data, Son son) {
        // A null result or a non-zero error code leaves the screen as it was.
        if (data == null || son.getError() != 0)
            return;
        // Cleared first so a repeated callback does not stack a second set of cards.
        cards.clear();
        cards.add(new CardGoodsBanner(data));
        cards.add(new CardGoodsDetail(data));
        cards.add(new CardGoodsGuige(data));
        cards.add(new CardGoodsStore(data));
        cards.add(new CardGoodsWenzi(data));
        mCardAdapter = new CardAdapter(getContext(), cards);
        lv_data.setAdapter(mCardAdapter);
        // The comment request starts only here, after the adapter exists, so CommentList has an
        // adapter to refresh.
        ApisFactory.getApiMCommentList().load(getContext(), this, "CommentList", mid);
    }

    public void CommentList(MGoodsCommentList data, Son son) {
        if (data == null || son.getError() != 0)
            return;
        // The comment card is inserted at index 3, after banner (0), detail (1) and CardGoodsGuige
        // (2). This moves the store card to 4 and the CardGoodsWenzi card to 5.
        cards.add(3, new CardGoodsPinlun(data, mid));
        mCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("商品详情");
    }
}
