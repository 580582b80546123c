// Stand-in for the outside framework's QR-scan activity: no camera here, so it only shows a line of text.
package com.mdx.framework.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class DecodeCodeActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("扫码需要相机，此设备不可用");
		setContentView(text);
	}
}
