// Stand-in for the outside framework's photo picker popup (PopUpdataPhoto): no camera here, so it lists the pictures in the device's Pictures folder.
package com.mdx.framework.widget.getphoto;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PopUpdataPhoto extends Dialog {
	public interface OnReceiverPhoto {
		void onReceiverPhoto(String imgpath, int w, int h);
	}

	public PopUpdataPhoto(Context context, final OnReceiverPhoto receiver) {
		super(context);
		setTitle("选择图片");
		LinearLayout list = new LinearLayout(context);
		list.setOrientation(LinearLayout.VERTICAL);
		for (final File file : pictures()) {
			TextView row = new TextView(context);
			row.setText(file.getName());
			row.setPadding(30, 30, 30, 30);
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
					BitmapFactory.Options o = new BitmapFactory.Options();
					o.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(file.getPath(), o);
					receiver.onReceiverPhoto(file.getPath(), o.outWidth, o.outHeight);
				}
			});
			list.addView(row);
		}
		TextView cancel = new TextView(context);
		cancel.setText("取消");
		cancel.setPadding(30, 30, 30, 30);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		list.addView(cancel);
		setContentView(list);
	}

	/** Image files in the public Pictures folder, by name. */
	public static List<File> pictures() {
		List<File> out = new ArrayList<File>();
		File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
		if (files != null) {
			java.util.Arrays.sort(files);
			for (File f : files) {
				String n = f.getName().toLowerCase();
				if (f.isFile() && (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png"))) {
					out.add(f);
				}
			}
		}
		return out;
	}
}
