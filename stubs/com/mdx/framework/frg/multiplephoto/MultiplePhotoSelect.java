// Stand-in for the outside framework's multi-photo picker page (MultiplePhotoSelect): lists the pictures in the device's Pictures folder.
package com.mdx.framework.frg.multiplephoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

import java.io.File;
import java.util.ArrayList;

public class MultiplePhotoSelect extends MFragment {
	private final ArrayList<String> picked = new ArrayList<String>();

	@Override
	protected void create(Bundle savedInstanceState) {
		final int max = getActivity().getIntent().getIntExtra("Max", 1);
		LinearLayout list = new LinearLayout(getContext());
		list.setOrientation(LinearLayout.VERTICAL);
		for (final File file : PopUpdataPhoto.pictures()) {
			CheckBox box = new CheckBox(getContext());
			box.setText(file.getName());
			box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					if (!checked) {
						picked.remove(file.getPath());
					} else if (picked.size() < max) {
						picked.add(file.getPath());
					} else {
						button.setChecked(false);
						Helper.toast("最多选择" + max + "张", getContext());
					}
				}
			});
			list.addView(box);
		}
		Button ok = new Button(getContext());
		ok.setText("确定");
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("data", picked));
				finish();
			}
		});
		list.addView(ok);
		ScrollView scroll = new ScrollView(getContext());
		scroll.addView(list);
		setContentView(scroll);
	}
}
