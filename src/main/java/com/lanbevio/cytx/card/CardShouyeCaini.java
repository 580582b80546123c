/*
 * Wraps one ModelTupian in a list card, type 8023, and shows it through a ShouyeCaini item view.
 */
package com.lanbevio.cytx.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.cytx.item.ShouyeCaini;
import com.lanbevio.cytx.view.ModelTupian;

public class CardShouyeCaini extends Card<ModelTupian> {

    public ModelTupian mModelMore;

    public CardShouyeCaini(ModelTupian mModelTupian) {
        super();
        type = 8023;
        this.mModelMore = mModelTupian;
    }


    @Override
    public View getView(Context context, View convertView) {
        // The row value is read only when the view is first built; a recycled view keeps the
        // layout made for the card that created it, and only set() runs on reuse. mModelMore must
        // not be null here, or getRow() throws NullPointerException.
        if (null == convertView)
            convertView = ShouyeCaini.getView(context, null, mModelMore.getRow());
        ShouyeCaini mShouyeCaini = (ShouyeCaini) convertView.getTag();
        mShouyeCaini.set(mModelMore);
        return convertView;
    }

}
