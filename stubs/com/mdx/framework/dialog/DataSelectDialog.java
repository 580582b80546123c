// Stand-in for the outside framework's three-level picker dialog (DataSelectDialog).
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.mdx.framework.utility.commons.AddressChoose;

public class DataSelectDialog extends Dialog {
	public interface OnSelected {
		void onSelected(Dialog dialog, String txt1, String txt2, String txt3);
	}

	private final AddressChoose data;
	private final NumberPicker p1, p2, p3;
	private OnSelected onSelected;

	public DataSelectDialog(Context context, AddressChoose data) {
		super(context);
		this.data = data;
		setTitle("选择地区");
		LinearLayout pickers = new LinearLayout(context);
		p1 = picker(context, pickers);
		p2 = picker(context, pickers);
		p3 = picker(context, pickers);
		fill(p1, data.provinces().toArray(new String[0]));
		fillCities();
		p1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				fillCities();
			}
		});
		p2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				fillDistricts();
			}
		});
		Button ok = new Button(context);
		ok.setText("确定");
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onSelected != null) {
					onSelected.onSelected(DataSelectDialog.this, text(p1), text(p2), text(p3));
				}
				dismiss();
			}
		});
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(pickers);
		root.addView(ok);
		setContentView(root);
	}

	public void setOnSelected(OnSelected onSelected) {
		this.onSelected = onSelected;
	}

	private static NumberPicker picker(Context context, LinearLayout parent) {
		NumberPicker p = new NumberPicker(context);
		parent.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		return p;
	}

	private static void fill(NumberPicker p, String[] values) {
		p.setDisplayedValues(null);
		p.setMinValue(0);
		p.setMaxValue(values.length - 1);
		p.setDisplayedValues(values);
		p.setValue(0);
	}

	private static String text(NumberPicker p) {
		return p.getDisplayedValues()[p.getValue()];
	}

	private void fillCities() {
		fill(p2, data.cities(text(p1)).toArray(new String[0]));
		fillDistricts();
	}

	private void fillDistricts() {
		fill(p3, data.districts(text(p1), text(p2)));
	}
}
