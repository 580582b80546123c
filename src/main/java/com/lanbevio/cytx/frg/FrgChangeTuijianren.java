/*
 * Collects a request to change the user's referrer, then pays its fee. On load it fetches the
 * current referrer, shown in tv_ytjr with its id kept as oldChiefId, and a fee from param8, shown
 * in tv_jine and kept as sexFee. Image attachments are capped at two, tracked in datas plus mImgs
 * and rebuilt in the grid after each upload. The check link looks up the entered code with
 * GetUserById to set newChiefId, and a bottom dialog picks the 云币 or 余额 payment. Submitting sends
 * ModifyChiefUser; its reply starts ToPaySheetSxFee with the chosen flags, and only that payment's
 * success finishes the activity.
 */
package com.lanbevio.cytx.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MPayRet;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MFxRelation;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.Utils.TextUtil;
import com.lanbevio.cytx.view.FixGridLayout;
import com.lanbevio.cytx.view.ModelChangeTjr;
import com.lanbevio.cytx.view.ModelFaTieAdd;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgChangeTuijianren extends BaseFrg {

	public Button btn_queding;
	public TextView tv_ytjr, tjr, tv_jine, tv_zhifu, clktv_hedui;
	public RelativeLayout clkrel_zhifu;
	public EditText et_zjhm, et_info;
	public FixGridLayout mFixGridLayout;
	private List<View> mObjects = new ArrayList<View>();
	private ModelFaTieAdd add;
	public List<String> mImgs = new ArrayList<String>(); //上传成功的图片列表
	public List<String> datas = new ArrayList<String>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_change_tuijianren);
		LoadingShow = true;
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int gettype, Object obj) {
		super.disposeMsg(gettype, obj);
		switch (gettype) {
		case 0:
			// Message type 0 carries a ModelChangeTjr tile. Its file name is removed from both
			// lists, so it stops counting toward the cap and the submitted string.
			if (mObjects.contains((ModelChangeTjr) obj))
				mObjects.remove((ModelChangeTjr) obj);
			if (datas.contains(((ModelChangeTjr) obj).getFile() + ""))
				datas.remove(((ModelChangeTjr) obj).getFile() + "");
			if (mImgs.contains(((ModelChangeTjr) obj).getFile() + ""))
				mImgs.remove(((ModelChangeTjr) obj).getFile() + "");
			mObjects.remove((ModelChangeTjr) obj);
			mFixGridLayout.removeView((ModelChangeTjr) obj);
			// Detaching before re-adding keeps the add tile last and never attached twice once
			// fewer than two images remain.
			if (datas.size() + mImgs.size() < 2) {
				mFixGridLayout.removeView(add);
				mFixGridLayout.addView(add);
			}
			break;
		}
	}

	/**
	 * 初始化相关内容
	 */
	private void initView() {


		findVMethod();

	}

	/**
	 * 初始化控件事件
	 */
	private void findVMethod() {

		tv_ytjr = (TextView) findViewById(R.id.tv_ytjr);
		tjr = (TextView) findViewById(R.id.tjr);
		et_zjhm = (EditText) findViewById(R.id.et_zjhm);
		et_info = (EditText) findViewById(R.id.et_info);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		tv_jine = (TextView) findViewById(R.id.tv_jine);
		tv_zhifu = (TextView) findViewById(R.id.tv_zhifu);
		btn_queding = (Button) findViewById(R.id.btn_queding);
		clkrel_zhifu = (RelativeLayout) findViewById(R.id.clkrel_zhifu);
		clktv_hedui = (TextView) findViewById(R.id.clktv_hedui);

		btn_queding.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_zhifu.setOnClickListener(Helper.delayClickLitener(this));
		clktv_hedui.setOnClickListener(Helper.delayClickLitener(this));

	}

	public void loaddata() {
		// Both lookups start before the add tile exists. Their replies fill oldChiefId and sexFee,
		// and submit sends these fields as they stand, so they are null if a reply has not arrived
		// or failed.
		ApisFactory.getApiMGetFxRelation().load(getContext(), this,
				"GetFxRelation");
		ApisFactory.getApiMSysParams().load(getContext(), this, "SysParams");
		add = new ModelFaTieAdd(getActivity());
		mFixGridLayout.addView(add);


		add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Request code 111 is matched in onActivityResult. Max is the room left: with
				// nothing uploaded, 2 - 0 - 0 = 2 photos may be picked.
				Helper.startActivityForResult(getActivity(), 111, MultiplePhotoSelect.class, NoTitleAct.class,
						"Max", 2 - datas.size() - mImgs.size());
			}
		});

	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 111) {
				if (data != null) {
					// This local list shadows the field datas, so picked paths feed only the
					// upload request.
					List<String> datas = (List<String>) data
							.getSerializableExtra("data");
					MFileList mModel = new MFileList();
					mModel.file.clear();
					// 上传图片到服务器
					if (datas != null && datas.size() > 0) {
						for (int i = 0; i < datas.size(); i++) {

							// Each path is turned into bytes by F.bitmap2Byte and sent as one
							// MFile in a single batch upload.
							MFile mMFile = new MFile(ByteString.of(F
									.bitmap2Byte(datas.get(i))), "");

							mModel.file.add(mMFile);

						}
						ApisFactory.getApiMUploadFile().load(getActivity(),
								this, "MUploadFile", mModel);
					}
				}
			}
			// super is reached only for RESULT_OK results.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void MUploadFile(MRet mBuilder, Son id) {
		if (id.getError() == 0) {
			if (mBuilder.code == 1) {
				// Stored names come back comma-separated: "a,b" adds two entries, and a message
				// without a comma adds one.
				if (mBuilder.msg.contains(",")) {
					for (int i = 0; i < mBuilder.msg.split(",").length; i++) {
						mImgs.add(mBuilder.msg.split(",")[i]);
					}
				} else {
					mImgs.add(mBuilder.msg);
				}
				mFixGridLayout.removeView(add);
				// The grid is rebuilt from scratch in list order, with the add tile appended only
				// while datas plus mImgs hold fewer than two names.
				mFixGridLayout.removeAllViews();
				for (int i = 0; i < datas.size(); i++) {
					ModelChangeTjr mModelImage = new ModelChangeTjr(
							getActivity());
					mModelImage.setData(datas.get(i));
					mModelImage.setFile(datas.get(i));
					mFixGridLayout.addView(mModelImage);
				}
				for (int i = 0; i < mImgs.size(); i++) {
					ModelChangeTjr mModelImage = new ModelChangeTjr(
							getActivity());
					mModelImage.setData(mImgs.get(i));
					mModelImage.setFile(mImgs.get(i));
					mFixGridLayout.addView(mModelImage);

				}

				if (datas.size() + mImgs.size() < 2) {
					mFixGridLayout.addView(add);
				}
			}
		}
	}

	public void GetFxRelation(MFxRelation data, Son son) {
		if (data != null && son.getError() == 0) {
			tv_ytjr.setText(data.superior.name);
			// oldChiefId comes from the superior of the fetched relation and is used only as an
			// argument of the change request.
			oldChiefId = data.superior.id;
		}
	}
	private String oldChiefId; // 原推荐人id
	private String newChiefId; // 新推荐人id
	public void SysParams(MSysParams data, Son son) {
		if (data != null && son.getError() == 0) {
			tv_jine.setText(data.param8);
			// The same param8 string is both displayed and later passed to ModifyChiefUser as the
			// fee.
			sexFee = data.param8;
		}
	}

	private String imgs, sexFee;

	/**
	 * The defaults match the 云币 choice in the payment dialog: pay type 5, cycoin flag 1, money
	 * flag 0. The 余额 choice switches to pay type 4 with the two flags swapped.
	 */
	private int payType = 5;
	private int useMoney = 0;
	private int useCycoin = 1;
	@Override
	public void onClick(View v) {
		if (R.id.btn_queding == v.getId()) {
			if (TextUtil.isEmpty(et_zjhm.getText().toString())) {
				Helper.toast("请输入推荐人推荐码", getContext());
				return;
			}
			// newChiefId is set only by a GetUserById reply from the check link. A code that was
			// never checked, or that came back as unknown, stops here.
			if (TextUtils.isEmpty(newChiefId)) {
				Helper.toast("此推荐人不存在", getContext());
				return;
			}
			if (TextUtil.isEmpty(et_info.getText().toString())) {
				Helper.toast("请输入问题描述", getContext());
				return;
			}
			// imgs is reset before joining, so an earlier submit cannot leave a stale value. [a]
			// gives "a," and then "a" after the trailing comma is cut.
			StringBuilder stringBuilder = new StringBuilder();
			imgs = null;
			if (datas.size() > 0) {
				for (int i = 0; i < datas.size(); i++) {
					stringBuilder.append(datas.get(i) + ",");
				}
			}
			if (mImgs.size() > 0) {
				for (int i = 0; i < mImgs.size(); i++) {
					stringBuilder.append(mImgs.get(i) + ",");
				}
			}

			if (!TextUtils.isEmpty(stringBuilder.toString())) {
				imgs = stringBuilder
						.toString()
						.subSequence(0, stringBuilder.toString().length() - 1)
						.toString();
			}

			if (TextUtils.isEmpty(imgs)) {
				Helper.toast("请上传附件", getContext());
				return;
			}
			// Argument order: old referrer id, new referrer id, description, joined image names,
			// and the fee string from param8.
			ApisFactory.getApiMModifyChiefUser().load(getContext(), this,
					"ModifyChiefUser", oldChiefId, newChiefId,
					et_info.getText().toString(), imgs, sexFee);

		} else if (R.id.clkrel_zhifu == v.getId()) {
			// The payment dialog is rebuilt on every click from dialog_changetjr. Each option
			// stores its flags, updates tv_zhifu and dismisses the dialog.
			View textEntryView = LayoutInflater.from(getActivity()).inflate(
					R.layout.dialog_changetjr, null);
			TextView tv_yue = (TextView) textEntryView
					.findViewById(R.id.tv_yue);
			TextView tv_yunbi = (TextView) textEntryView
					.findViewById(R.id.tv_yunbi);
			final Dialog mDialog = new Dialog(getActivity(), R.style.dialog);
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content fills the width and
			// takes its own height.
			mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(-1, -2));
			WindowManager windowManager = getActivity().getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			WindowManager.LayoutParams lp = mDialog
					.getWindow().getAttributes();
			lp.width = display.getWidth(); // 设置宽度为屏幕的宽度。
			// Together with the full-screen width, bottom gravity makes the dialog a sheet along
			// the lower edge.
			lp.gravity = Gravity.BOTTOM;
			mDialog.getWindow().setAttributes(lp);
			mDialog.show();
			mDialog.setCanceledOnTouchOutside(true);

			tv_yunbi.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					payType = 5;
					useCycoin = 1;
					useMoney = 0;
					tv_zhifu.setText("云币");
					mDialog.dismiss();
				}
			});
			tv_yue.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					payType = 4;
					useCycoin = 0;
					useMoney = 1;
					tv_zhifu.setText("余额");
					mDialog.dismiss();
				}
			});
		} else if (R.id.clktv_hedui == v.getId()) {
			// The lookup needs a non-empty code. Its reply arrives in GetUserById, which decides
			// newChiefId.
			if (TextUtils.isEmpty(et_zjhm.getText().toString())) {
				Helper.toast("请输入推荐人推荐码", getContext());
				return;
			}
			ApisFactory.getApiMGetUserById().load(getContext(), this, "GetUserById", et_zjhm.getText().toString());

		}
	}

	public void GetUserById(MUser data, Son son) {
		if (data != null && son.getError()==0) {
			// An unknown code comes back as the id "nil" rather than as null. In that case
			// newChiefId is cleared.
			if (data.id.equals("nil")) {
				clktv_hedui.setText("核对推荐人信息          用户不存在");
				newChiefId = null;
			} else {
				clktv_hedui.setText("核对推荐人信息          用户存在");
				newChiefId = data.id;
			}

		}
	}

	public void ModifyChiefUser(MRet data, Son son) {
		// The fee is paid only after the change request succeeds. data.msg from that reply is the
		// first argument, followed by the two method flags and the pay type as doubles.
		if (data != null && son.getError()==0) {
			ApisFactory.getApiMToPaySheetSxFee().load(getContext(), this, "ToPaySheetSxFee", data.msg, (double)useMoney, (double)useCycoin, (double)payType);
		}
	}

	public void ToPaySheetSxFee(MPayRet data, Son son) {
		// The activity finishes only after the fee payment reply succeeds; any other reply leaves
		// the screen open.
		if ( data != null && son.getError() == 0 ) {
			Helper.toast("修改成功", getContext());
			getActivity().finish();
		}
	}


	@Override
	public void setActionBar(ActionBar actionBar, Context context) {

		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("修改推荐人");

	}
}
