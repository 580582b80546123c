/*
 * Lets the user rate and comment on the item whose id arrives as the "mid" intent extra. Submit
 * requires a nonzero star rating and non-empty text, then sends both with the id. On success it
 * sends message 10001 to FrgMyYuyueList and closes the screen.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.Utils.TextUtil;

public class FrgGoComment extends BaseFrg {

	public RatingBar rb_pf;
	public EditText et_info;
	public Button btn_tijiao;
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_go_comment);
		LoadingShow = true;
		mid = getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();

	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		rb_pf = (RatingBar) findViewById(R.id.rb_pf);
		et_info = (EditText) findViewById(R.id.et_info);
		btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
		btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_tijiao == v.getId()) {
			// A rating of 0 means no stars were chosen.
			if (rb_pf.getRating() == 0) {
				Helper.toast("请选择评星", getContext());
			} else if (TextUtil.isEmpty(et_info.getText().toString())) {
				Helper.toast("请输入内容", getContext());
			} else {
				// The float rating is widened to double for the API call; the reply goes to
				// AddUnionOrderComment, named by the string.
				ApisFactory
						.getApiMAddUnionOrderComment()
						.load(getContext(), this, "AddUnionOrderComment", mid,
								(double) rb_pf.getRating(),
								et_info.getText().toString());
			}
		}
	}

	public void AddUnionOrderComment(MRet data, Son son) {
		// Only a non-null result with error code 0 counts as success; otherwise the screen stays
		// open with no message.
		if (data != null && son.getError() == 0) {
			Helper.toast("评价成功", getContext());
			// Sends code 10001 with no payload to handlers registered as FrgMyYuyueList, before
			// this screen finishes.
			Frame.HANDLES.sentAll("FrgMyYuyueList", 10001, null);
			getActivity().finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("评价");
	}
}
