/*
 * Turns an MMiniGoodsList response into an AdaFxZhuantiDetail adapter that shows goods two per
 * row. When i is 1 or less, the response's act is first passed to the FxZhuanti or FxVip held as
 * the tag of the constructor's top view. Each call then stores the goods count in size and
 * broadcasts the act title to FrgFxZhuantiDetail with code 1.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.lanbevio.cytx.ada.AdaFxZhuantiDetail;
import com.lanbevio.cytx.item.FxVip;
import com.lanbevio.cytx.item.FxZhuanti;
import com.lanbevio.cytx.view.Model2SHangPin;

import java.util.ArrayList;
import java.util.List;

public class DfFxZhuantiDetail implements DataFormat {

    int size = 1;
    /**
     * Its tag picks which object receives act; a tag of any other type, or a null tag, is skipped.
     */
    View view_top;

    public DfFxZhuantiDetail(View view) {
        view_top = view;
    }

    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        return size < 10 ? false : true;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int i) {
        if (i <= 1) {
            if (view_top.getTag() instanceof FxZhuanti) {
                ((FxZhuanti) view_top.getTag()).set(((MMiniGoodsList) son.getBuild()).act);
            } else if (view_top.getTag() instanceof FxVip) {
                ((FxVip) view_top.getTag()).set(((MMiniGoodsList) son.getBuild()).act);
            }
        }
        size = ((MMiniGoodsList) son.getBuild()).list.size();
        Frame.HANDLES.sentAll("FrgFxZhuantiDetail", 1, ((MMiniGoodsList) son.getBuild()).act.title);
        // Pair goods two per row
        List<Model2SHangPin> data = new ArrayList<>();
        for (int j = 0; j < ((MMiniGoodsList) son.getBuild()).list.size(); j++) {
            // Even indexes open rows: with 5 goods, rows start at 0, 2 and 4, and the last row
            // gets no second item because 5 is not greater than 5.
            if (j % 2 == 0) {
                Model2SHangPin mModel2SHangPin = new Model2SHangPin();
                mModel2SHangPin.setmMMiniGoods1(((MMiniGoodsList) son.getBuild()).list.get(j));
                if (((MMiniGoodsList) son.getBuild()).list.size() > j + 1)
                    mModel2SHangPin.setmMMiniGoods2(((MMiniGoodsList) son.getBuild()).list.get(j + 1));
                data.add(mModel2SHangPin);
            }
        }
        AdaFxZhuantiDetail adaFxZhuantiDetail = new AdaFxZhuantiDetail(context, data);
        return adaFxZhuantiDetail;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
