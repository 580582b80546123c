/*
 * Shows a course's introduction text. Nothing is fetched here: the text arrives as an MCourse in
 * message 10001, and loaddata is empty.
 */
package com.lanbevio.cytx.frg;

import android.os.Bundle;
import android.widget.TextView;

import com.daltetia.cy.proto.MCourse;
import com.lanbevio.cytx.R;

public class FrgKechengdetail extends BaseFrg {

	public TextView tv_jieshao;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_kechengdetail);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		case 10001:
			// obj must be an MCourse, or the cast throws. Its instruction field becomes the shown
			// text.
			MCourse course = (MCourse) obj;
			tv_jieshao.setText(course.instruction);
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_jieshao = (TextView) findViewById(R.id.tv_jieshao);
	}

	public void loaddata() {

	}
}
