/*
 * Builds an AdaKecheng adapter straight from the courses of an MCourseList response, and on every
 * call broadcasts the response's totalCnt to FrgKecheng with code 10001. The course count is kept
 * in size, so hasNext reports more only when at least 10 courses came back.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.cy.proto.MCourseList;
import com.lanbevio.cytx.ada.AdaKecheng;

public class DfKecheng implements DataFormat {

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
        Frame.HANDLES.sentAll("FrgKecheng", 10001, ((MCourseList) son.getBuild()).totalCnt);
        size = ((MCourseList) son.getBuild()).courses.size();
        AdaKecheng ada = new AdaKecheng(context, ((MCourseList) son.getBuild()).courses);
        return ada;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
