/*
 * Collects a reservation for the merchant whose id arrives as the intent extra "mid", then submits
 * it. Tapping the time field opens a TimeSelector bounded below by the current time; a valid pick
 * is shown in clktv_time and reformatted into timechoose. The submit button checks that name,
 * phone, party size and time are filled before sending the add-order request. AddUnionOrder
 * receives the reply and, on success, shows a toast and closes the screen.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.view.TimeSelector;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FrgYuyueShangjia extends BaseFrg {
    public EditText et_name, et_phone, et_num;
    public TextView clktv_time;
    public EditText et_beizhu;
    public Button btn_tijiao;
    private String mid;
    private String timechoose;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yuyue_shangjia);
        mid = getActivity().getIntent().getStringExtra("mid");
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_num = (EditText) findViewById(R.id.et_num);
        clktv_time = (TextView) findViewById(R.id.clktv_time);
        et_beizhu = (EditText) findViewById(R.id.et_beizhu);
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
        clktv_time.setOnClickListener(Helper.delayClickLitener(this));
        btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_time == v.getId()) {// 时间
            // The current time in this pattern is both the selector's lower bound and the value
            // the picked time is compared against.
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = sDateFormat.format(new Date());
            TimeSelector timeSelector = new TimeSelector(getContext(),
                    new TimeSelector.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // Plain string comparison orders correctly because both strings share
                            // the fixed-width yyyy-MM-dd HH:mm layout; an earlier pick is rejected
                            // with a toast and leaves the field unchanged.
                            if (time.compareTo(date) < 0) {
                                Helper.toast("时间须大于当前时间", getContext());
                            } else {
                                clktv_time.setText(time);
                                // Drops the date separators and joins date and time with a dash,
                                // so yyyy-MM-dd HH:mm becomes yyyyMMdd-HHmm, the form sent with
                                // the order.
                                timechoose = time.split(" ")[0].split("-")[0] +
                                        time.split(" ")[0].split("-")[1] +
                                        time.split(" ")[0].split("-")[2] + "-" +
                                        time.split(" ")[1].split(":")[0] +
                                        time.split(" ")[1].split(":")[1];
                            }
                        }
                    }, date, "2100-12-30 24:00");
            timeSelector.show();
        } else if (R.id.btn_tijiao == v.getId()) {// 预约
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                Helper.toast("请输入姓名", getContext());
            } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入联系人电话", getContext());
            } else if (TextUtils.isEmpty(et_num.getText().toString())) {
                Helper.toast("请输入人数", getContext());
            } else if (TextUtils.isEmpty(clktv_time.getText().toString())) {
                Helper.toast("请选择时间", getContext());
            } else {
                // Reached only when all four checked fields are filled; non-empty time text also
                // means timechoose was set, since the selector callback writes both together.
                // Party size is parsed as a double, and the remarks may be empty.
                ApisFactory.getApiMAddUnionOrder().load(getContext(), this, "AddUnionOrder", mid,
                        et_name.getText().toString(), et_phone.getText().toString(),
                        Double.parseDouble(et_num.getText().toString()), timechoose,
                        et_beizhu.getText().toString());
            }
        }
    }

    public void AddUnionOrder(MRet data, Son son) {
        // A missing reply or nonzero error code leaves the form open as it is.
        if (data != null && son.getError() == 0) {
            Helper.toast("预约成功", getContext());
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("预约商家");
    }
}
