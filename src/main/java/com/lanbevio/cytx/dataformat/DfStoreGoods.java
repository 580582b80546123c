/*
 * Pairs the goods of an MMiniGoodsList response into Model2StoreGoods rows of up to two items and
 * wraps them in an AdaStoreGoods adapter. Every call first broadcasts code 12 with an empty
 * payload to FrgStoreDetail, then stores the goods count in size for hasNext.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.lanbevio.cytx.ada.AdaStoreGoods;
import com.lanbevio.cytx.view.Model2StoreGoods;

import java.util.ArrayList;
import java.util.List;

public class DfStoreGoods implements DataFormat {

    int size = 1;

    @Override
    public void reload() {

    }

    @Override
    public boolean hasNext() {
        // Counts goods, not rows: 10 goods laid out in 5 rows still give true.
        return size < 10 ? false : true;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int i) {
        Frame.HANDLES.sentAll("FrgStoreDetail", 12, "");
        size = ((MMiniGoodsList) son.getBuild()).list.size();
        // Pair goods two per row
        List<Model2StoreGoods> data = new ArrayList<>();
        for (int j = 0; j < ((MMiniGoodsList) son.getBuild()).list.size(); j++) {
            // Each even index opens a row and takes j + 1 as its partner when that index exists; 3
            // goods give rows (0, 1) and (2), the last with no second item.
            if (j % 2 == 0) {
                Model2StoreGoods model2StoreGoods = new Model2StoreGoods();
                model2StoreGoods.setmMiniGoods1(((MMiniGoodsList) son.getBuild()).list.get(j));
                if (((MMiniGoodsList) son.getBuild()).list.size() > j + 1)
                    model2StoreGoods.setmMiniGoods2(((MMiniGoodsList) son.getBuild()).list.get(j + 1));
                data.add(model2StoreGoods);
            }
        }
        AdaStoreGoods adaStoreGoods = new AdaStoreGoods(context, data);
        return adaStoreGoods;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
