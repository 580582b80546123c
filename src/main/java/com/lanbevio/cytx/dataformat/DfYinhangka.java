/*
 * Wraps the card list of an MBankCardList response in an AdaYinhangka adapter and records its
 * length in size, so hasNext reports more only for 10 or more cards.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.cy.proto.MBankCardList;
import com.lanbevio.cytx.ada.AdaYinhangka;

public class DfYinhangka implements DataFormat {

    int size = 1;

    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        return size < 10 ? false : true;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int i) {
        // The card count is broadcast to FrgYinhangka with code 10001 only when i is 1; later
        // calls send nothing.
        if (i == 1) {
            Frame.HANDLES.sentAll("FrgYinhangka", 10001, ((MBankCardList) son.getBuild()).card.size());
        }
        size = ((MBankCardList) son.getBuild()).card.size();
        AdaYinhangka ada = new AdaYinhangka(context, ((MBankCardList) son.getBuild()).card);
        return ada;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
