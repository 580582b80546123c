/*
 * Row holder that describes one withdrawal policy as a single line of text: the title, the delay
 * in working days, and the fee rate formatted by F.percent.
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.cy.proto.MSxPolicy;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

public class TixianZhouqi extends BaseItem {
    public TixianZhouqi(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_tixian_zhouqi, null);
        convertView.setTag(new TixianZhouqi(convertView));
        return convertView;
    }

    public TextView tv_zhouqi;

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_zhouqi = (TextView) contentview.findViewById(R.id.tv_zhouqi);
    }

    /**
     * sxRate arrives as a string and is parsed here, so a non-numeric rate throws
     * NumberFormatException and a null one throws NullPointerException before anything is shown.
     */
    public void set(MSxPolicy item) {
        tv_zhouqi.setText(item.title + "  到账时间" + item.delayDays + "个工作日  手续费" + F.percent(Double.parseDouble(item.sxRate)));
    }
}
