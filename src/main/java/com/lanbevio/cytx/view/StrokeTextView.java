package com.lanbevio.cytx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Title text of a topic page.
 */
public class StrokeTextView extends TextView {

	public StrokeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
