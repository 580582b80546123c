/*
 * Shows a monthly sign-in calendar and lets the user sign in. loaddata sets the button from the
 * user's isSign flag, stores today's date in nowdate and requests the month's sign log.
 * GetSignLogList turns the reply into grid cells, first calling getWeek to add blank cells so day
 * 1 lines up under its weekday, then fills AdaRili and the month totals. A successful sign-in
 * through onClick and UserSign disables the button and requests the log again. That path needs
 * nowdate, which loaddata sets.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MSignLog;
import com.daltetia.fx.proto.MSignLogList;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaRili;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FrgQiandao extends BaseFrg {

    public TextView clktv_qiandao, tv_day, tv_jifen, tv_time;
    public GridView gv_data;
    /**
     * Today's date as yyyy-MM-dd. Its year and month pieces feed the header text, the request
     * parameter and the day-count lookup.
     */
    private String nowdate;
    /**
     * Grid cells in display order: leading blanks, then one entry per day of the month.
     */
    private List<MSignLog> datas = new ArrayList<MSignLog>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_qiandao);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("unchecked")
    private void findVMethod() {
        clktv_qiandao = (TextView) findViewById(R.id.clktv_qiandao);
        tv_day = (TextView) findViewById(R.id.tv_day);
        tv_jifen = (TextView) findViewById(R.id.tv_jifen);
        tv_time = (TextView) findViewById(R.id.tv_time);
        gv_data = (GridView) findViewById(R.id.gv_data);

        clktv_qiandao.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void loaddata() {
        // An isSign of 1 shows the button as already used and stops it taking clicks. Any other
        // value enables it.
        if (F.user.isSign == 1) {
            clktv_qiandao.setText("已签到");
            clktv_qiandao.setBackgroundResource(R.drawable.bt_qd_d);
            clktv_qiandao.setClickable(false);
        } else {
            clktv_qiandao.setText("签到");
            clktv_qiandao.setBackgroundResource(R.drawable.bt_qd_n);
            clktv_qiandao.setClickable(true);
        }
        //取当前月份

        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        nowdate = sDateFormat.format(new Date());
        // Shows yyyy-MM, built from the first two pieces of the split.
        tv_time.setText(nowdate.split("-")[0] + "-" + nowdate.split("-")[1]);

        // Sends the month as yyyyMM, year and month joined with no separator. The reply is handled
        // by GetSignLogList, whose name is passed here.
        ApisFactory.getApiMGetSignLogList().load(getContext(), this,
                "GetSignLogList", nowdate.split("-")[0] + nowdate.split("-")[1]);
    }

    public void GetSignLogList(MSignLogList data, Son son) {
        // A null reply or a nonzero error code leaves the grid and totals as they were.
        if (data == null || son.getError() != 0)
            return;
        // A fresh list on every reply keeps a reload after sign-in from stacking a second month
        // after the first.
        datas = new ArrayList<MSignLog>();
        getWeek(nowdate.split("-")[0] + "-" + nowdate.split("-")[1] + "-01");
        // Example: a 30-day month whose first day is a Wednesday gives 3 blanks from getWeek plus
        // 30 day cells, 33 in all.
        for (int i = 0; i < getDaysOfMonth(nowdate); i++) {
            MSignLog mSignLog = new MSignLog();
            mSignLog.dateStr = "" + (i + 1);
            mSignLog.isSign = 0;

            for (int k = 0; k < data.log.size(); k++) {
                // Matches on the plain day number as text, so a log entry must say "5", not "05".
                // Days with no entry stay unsigned, and if several entries share a day the last
                // one wins.
                if (("" + (i + 1)).equals(data.log.get(k).dateStr)) {
                    mSignLog.dateStr = data.log.get(k).dateStr;
                    mSignLog.isSign = data.log.get(k).isSign;
                }
            }
            datas.add(mSignLog);
        }
        gv_data.setAdapter(new AdaRili(getContext(), datas));

        // signCnt and credit are shown as sent by the server, not counted from the log.
        tv_day.setText("本月已经签到 " + data.signCnt + " 天");
        tv_jifen.setText("本月共获得 " + data.credit + " 积分");
    }


    /**
     * 获取指定月份的天数
     */
    public static int getDaysOfMonth(String date) {
        // Only the year and month of the parsed yyyy-MM-dd string affect the result.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(date));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // getActualMaximum accounts for leap years, giving 29 for a leap-year February. If parsing
        // failed, the calendar still holds the current time, so the current month's length is
        // returned.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * Appends DAY_OF_WEEK minus one blank cells to datas for the given date. Calendar numbers
     * Sunday 1 through Saturday 7, so Sunday adds none and Saturday adds six. It must run on an
     * emptied datas before any day cells are added. The returned label is built in the same
     * branches.
     */
    private String getWeek(String pTime) {

        String Week = "";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // On a parse failure c keeps the current time, so the padding follows today's weekday
            // instead.
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "一";
            MSignLog mSignLog = new MSignLog();
            mSignLog.dateStr = "";
            mSignLog.isSign = 0;
            datas.add(mSignLog);
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "二";
            MSignLog mSignLog = new MSignLog();
            mSignLog.dateStr = "";
            mSignLog.isSign = 0;
            datas.add(mSignLog);
            datas.add(mSignLog);
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "三";
            MSignLog mSignLog = new MSignLog();
            mSignLog.dateStr = "";
            mSignLog.isSign = 0;
            datas.add(mSignLog);
            datas.add(mSignLog);
            datas.add(mSignLog);
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "四";
            MSignLog mSignLog = new MSignLog();
            mSignLog.dateStr = "";
            mSignLog.isSign = 0;
            datas.add(mSignLog);
            datas.add(mSignLog);
            datas.add(mSignLog);
            datas.add(mSignLog);
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "五";
            MSignLog mSignLog = new MSignLog();
            mSignLog.dateStr = "";
            mSignLog.isSign = 0;
            datas.add(mSignLog);
            datas.add(mSignLog);
            datas.add(mSignLog);
            datas.add(mSignLog);
            datas.add(mSignLog);
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "六";
            MSignLog mSignLog = new MSignLog();
            mSignLog.dateStr = "";
            mSignLog.isSign = 0;
            datas.add(mSignLog);
            datas.add(mSignLog);
            datas.add(mSignLog);
            datas.add(mSignLog);
            datas.add(mSignLog);
            datas.add(mSignLog);
        }
        return Week;

    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_qiandao == v.getId()) {
            // Sends the sign-in request; its result arrives in UserSign.
            ApisFactory.getApiMUserSign().load(getContext(), this, "UserSign");
        }
    }

    public void UserSign(MRet ret, Son son) {
        if (ret == null || 0 != son.getError())
            return;

        // After a successful sign-in, the button switches to its signed look and is disabled
        // without rereading the user's flag. The log is then reloaded so the grid and totals
        // include today.
        clktv_qiandao.setText("已签到");
        clktv_qiandao.setBackgroundResource(R.drawable.bt_qd_d);
        clktv_qiandao.setClickable(false);

        ApisFactory.getApiMGetSignLogList().load(getContext(), this,
                "GetSignLogList", nowdate.split("-")[0] + nowdate.split("-")[1]);

    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("签到");
    }


}
