/*
 * Collects the first half of a personal verification: name, ID number, industry, validity start
 * and end dates, and region, using text fields and pickers. Tapping a field opens a date picker,
 * the region dialog built in loaddata, or another screen; disposeMsg is where that screen's chosen
 * value lands. The next button checks each field in a fixed order and toasts the first problem.
 * Only when every check passes are the values packed into a DataBean and handed to
 * FrgGerenRenzhengTwo as the "data" extra. The date texts also act as shared state, because both
 * the end-date picker and the final check compare against whatever the start field holds.
 */
package com.lanbevio.cytx.frg;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.DataSelectDialog;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.commons.AddressChoose;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.view.DataBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FrgGerenRenzhengOne extends BaseFrg implements DataSelectDialog.OnSelected {

	/**
	 * Built once in loaddata and reused for every region tap; its selection arrives in onSelected.
	 */
	private DataSelectDialog addressdialog;// 地址
	public TextView clktv_quyu, clktv_guojia, clktv_hangye, clktv_sfzlx,
			clktv_staet_time, clktv_end_time;
	public EditText et_name, et_id;
	public Button btn_next;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_geren_renzheng_one);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object str) {
		super.disposeMsg(what, str);
		switch (what) {
		// Code 10001 carries the chosen industry as a String, which becomes the field text that
		// the next button later checks for emptiness.
		case 10001:
			clktv_hangye.setText((String) str);
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		et_name = (EditText) findViewById(R.id.et_name);
		et_id = (EditText) findViewById(R.id.et_id);
		clktv_guojia = (TextView) findViewById(R.id.clktv_guojia);
		clktv_sfzlx = (TextView) findViewById(R.id.clktv_sfzlx);
		clktv_hangye = (TextView) findViewById(R.id.clktv_hangye);
		clktv_staet_time = (TextView) findViewById(R.id.clktv_staet_time);
		clktv_end_time = (TextView) findViewById(R.id.clktv_end_time);
		clktv_quyu = (TextView) findViewById(R.id.clktv_quyu);
		btn_next = (Button) findViewById(R.id.btn_next);
		// Every clickable view here routes to onClick through the same Helper listener wrapper.
		clktv_guojia.setOnClickListener(Helper.delayClickLitener(this));
		clktv_sfzlx.setOnClickListener(Helper.delayClickLitener(this));
		clktv_hangye.setOnClickListener(Helper.delayClickLitener(this));
		clktv_staet_time.setOnClickListener(Helper.delayClickLitener(this));
		clktv_end_time.setOnClickListener(Helper.delayClickLitener(this));
		clktv_quyu.setOnClickListener(Helper.delayClickLitener(this));
		btn_next.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		AddressChoose data = new AddressChoose();
		addressdialog = new DataSelectDialog(getActivity(), data);
		addressdialog.setOnSelected(this);
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_guojia == v.getId() || R.id.clktv_sfzlx == v.getId()) {
		} else if (R.id.clktv_hangye == v.getId()) {
			// Passes this screen's name under the "name" key; disposeMsg's 10001 case is where an
			// industry value is applied.
			Helper.startActivity(getContext(), FrgHangye.class, TitleAct.class,
					"name", "FrgGerenRenzhengOne");
		} else if (R.id.clktv_staet_time == v.getId()) {
			// Today's date is formatted, then split on '-' to seed the picker; the month drops by
			// one because DatePickerDialog months are zero-based.
			SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String date = sDateFormat.format(new Date());
			DatePickerDialog time = new DatePickerDialog(getContext(),
					new DatePickerDialog.OnDateSetListener() {

						@Override
						public void onDateSet(DatePicker view, int year,
								int monthOfYear, int dayOfMonth) {
							// Zero-pads month and day so the text is always yyyy-MM-dd:
							// monthOfYear 2 becomes "03" and dayOfMonth 5 becomes "05". That fixed
							// width is what lets plain string comparison order these dates
							// correctly.
							String month = 10 > monthOfYear + 1 ? "0"
									+ (monthOfYear + 1) : ""
									+ (monthOfYear + 1);
							String day = 10 > dayOfMonth ? "0" + (dayOfMonth)
									: "" + (dayOfMonth);
							String time = year + "-" + month + "-" + day;
							clktv_staet_time.setText(time);
						}
					}, Integer.parseInt(date.split("-")[0]),
					Integer.parseInt(date.split("-")[1]) - 1,
					Integer.parseInt(date.split("-")[2]));
			time.show();
		} else if (R.id.clktv_end_time == v.getId()) {
			SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String date = sDateFormat.format(new Date());
			DatePickerDialog time = new DatePickerDialog(getContext(),
					new DatePickerDialog.OnDateSetListener() {

						@Override
						public void onDateSet(DatePicker view, int year,
								int monthOfYear, int dayOfMonth) {
							// Same padding as the start picker, so both texts share one format and
							// compare correctly.
							String month = 10 > monthOfYear + 1 ? "0"
									+ (monthOfYear + 1) : ""
									+ (monthOfYear + 1);
							String day = 10 > dayOfMonth ? "0" + (dayOfMonth)
									: "" + (dayOfMonth);
							String time = year + "-" + month + "-" + day;
							// Rejects an end date earlier than the start date and leaves the old
							// end text in place. An equal date passes, and if no start is set yet
							// any end passes, since every string sorts at or after the empty one.
							if(time.compareTo(clktv_staet_time.getText().toString())<0){
								Helper.toast("结束时间必须大于开始时间", getContext());
							}else{
								clktv_end_time.setText(time);
							}
						}
					}, Integer.parseInt(date.split("-")[0]),
					Integer.parseInt(date.split("-")[1]) - 1,
					Integer.parseInt(date.split("-")[2]));
			time.show();
		} else if (R.id.clktv_quyu == v.getId()) {
			// The chosen region is reported back through onSelected.
			addressdialog.show();
		} else if (R.id.btn_next == v.getId()) {
			// Checks run top to bottom and stop at the first failure, so each tap shows at most
			// one toast.
			if(TextUtils.isEmpty(et_name.getText().toString())){
				Helper.toast("请填写姓名", getContext());
			}else if(TextUtils.isEmpty(et_id.getText().toString())){
				Helper.toast("请填写身份证号码", getContext());
			}else if(!F.personIdValidation(et_id.getText().toString())){
				Helper.toast("请输入正确身份证号码格式", getContext());
			}else if(TextUtils.isEmpty(clktv_hangye.getText().toString())){
				Helper.toast("请选择行业分类", getContext());
			}else if(TextUtils.isEmpty(clktv_staet_time.getText().toString())){
				Helper.toast("请选择起始日", getContext());
			}else if(TextUtils.isEmpty(clktv_end_time.getText().toString())){
				Helper.toast("请选择结束日", getContext());
			}else if(clktv_end_time.getText().toString().compareTo(clktv_staet_time.getText().toString())<0){
				Helper.toast("结束时间必须大于开始时间", getContext());
			}else if(TextUtils.isEmpty(clktv_quyu.getText().toString())){
				Helper.toast("请选择所在区域", getContext());
			}else{
				// The country text is copied without any check, so it may be empty.
				DataBean bean = new DataBean();
				bean.setRealName(et_name.getText().toString());
				bean.setIdCardNo(et_id.getText().toString());
				bean.setTradeType(clktv_hangye.getText().toString());
				bean.setCountry(clktv_guojia.getText().toString());
				bean.setRegion(clktv_quyu.getText().toString());
				bean.setStartDate(clktv_staet_time.getText().toString());
				bean.setEndDate(clktv_end_time.getText().toString());
				// FrgGerenRenzhengTwo reads this bean back from the "data" extra.
				Helper.startActivity(getContext(), FrgGerenRenzhengTwo.class, TitleAct.class, "data",bean);
			}

		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("个人认证");
	}

	@Override
	public void onSelected(Dialog dialog, String txt1, String txt2, String txt3) {
		// Joins the three selected parts with no separator.
		clktv_quyu.setText(txt1 + txt2 + txt3);
	}

}
