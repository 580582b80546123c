/*
 * Each show() call builds new pickers and a new dialog, so no picker state carries over between
 * calls. Only the confirm button reaches the handler; the cancel button just closes the dialog.
 */
package com.lanbevio.cytx.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Picks a date and time between start and end ("yyyy-MM-dd HH:mm") and hands it to the handler
 * in the same form.
 */
public class TimeSelector {
	public interface ResultHandler {
		void handle(String time);
	}

	private Context context;
	private ResultHandler handler;
	/**
	 * Kept as strings and parsed with the same pattern on every show().
	 */
	private String startDate;
	private String endDate;

	public TimeSelector(Context context, ResultHandler resultHandler, String startDate,
			String endDate) {
		this.context = context;
		this.handler = resultHandler;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	public void show() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
		final DatePicker datePicker = new DatePicker(context);
		final TimePicker timePicker = new TimePicker(context);
		timePicker.setIs24HourView(true);
		try {
			// If endDate fails to parse, neither bound is set; if only startDate fails, the
			// maximum stays set. Only the date picker is bounded; the time picker has no limits.
			datePicker.setMaxDate(format.parse(endDate).getTime());
			datePicker.setMinDate(format.parse(startDate).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(datePicker);
		layout.addView(timePicker);
		new AlertDialog.Builder(context).setView(layout)
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// getMonth is zero-based, hence the + 1: month index 2 prints as 03. %02d
						// pads the 24-hour hour to match HH.
						handler.handle(String.format(Locale.US, "%04d-%02d-%02d %02d:%02d",
								datePicker.getYear(), datePicker.getMonth() + 1,
								datePicker.getDayOfMonth(), timePicker.getCurrentHour(),
								timePicker.getCurrentMinute()));
					}
				}).show();
	}
}
