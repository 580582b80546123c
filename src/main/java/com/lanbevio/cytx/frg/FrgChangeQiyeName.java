/*
 * Collects a request to change the enterprise name: a new name, an id number, a description and up
 * to two uploaded attachment images. loaddata puts an add tile into the grid that opens the photo
 * picker. Picked photos are uploaded in onActivityResult, and the MUploadFile reply stores the
 * returned file names in mImgs and rebuilds the grid. disposeMsg drops a tile and its file name.
 * onClick joins the names into one comma-separated string and sends it with the form to
 * ModifyStoreName, whose reply handler closes the activity on success. The two-image cap is kept
 * by counting datas plus mImgs, both in the picker limit and wherever the add tile is shown.
 */
package com.lanbevio.cytx.frg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.view.FixGridLayout;
import com.lanbevio.cytx.view.ModelChangeQy;
import com.lanbevio.cytx.view.ModelFaTieAdd;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgChangeQiyeName extends BaseFrg {

	public TextView tv_yzjhm, zjhm, qymc;
	public EditText et_zjhm, et_info, et_qymc;
	public FixGridLayout mFixGridLayout;
	private List<View> mObjects = new ArrayList<View>();
	private ModelFaTieAdd add;
	public List<String> mImgs = new ArrayList<String>(); //上传成功的图片列表
	public List<String> datas = new ArrayList<String>();
	public Button btn_queding;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_change_qiye_name);
		LoadingShow = true;
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int gettype, Object obj) {
		super.disposeMsg(gettype, obj);
		switch (gettype) {
		case 0:
			// Message type 0 carries a ModelChangeQy tile. Its file name is removed from both
			// lists, so it no longer counts toward the two-image cap or the submitted string.
			if (mObjects.contains((ModelChangeQy) obj))
				mObjects.remove((ModelChangeQy) obj);
			if (datas.contains(((ModelChangeQy) obj).getFile() + ""))
				datas.remove(((ModelChangeQy) obj).getFile() + "");
			if (mImgs.contains(((ModelChangeQy) obj).getFile() + ""))
				mImgs.remove(((ModelChangeQy) obj).getFile() + "");
			mObjects.remove((ModelChangeQy) obj);
			mFixGridLayout.removeView((ModelChangeQy) obj);
			// Once fewer than two images remain, the add tile is detached and re-added, so it sits
			// last in the grid and is never a child twice. For example, removing one of two images
			// leaves 1, which brings the tile back.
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

		tv_yzjhm = (TextView) findViewById(R.id.tv_yzjhm);
		zjhm = (TextView) findViewById(R.id.zjhm);
		et_zjhm = (EditText) findViewById(R.id.et_zjhm);
		et_info = (EditText) findViewById(R.id.et_info);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		btn_queding = (Button) findViewById(R.id.btn_queding);
		qymc = (TextView) findViewById(R.id.qymc);
		et_qymc = (EditText) findViewById(R.id.et_qymc);
		 

		btn_queding.setOnClickListener(Helper.delayClickLitener(this));


	}

	public void loaddata() {

		// The add tile is created once here and reused; later code only detaches and re-attaches
		// this same instance.
		add = new ModelFaTieAdd(getActivity());
		mFixGridLayout.addView(add);


		add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Request code 111 is matched in onActivityResult. Max is the remaining room: with
				// one uploaded image, 2 - 0 - 1 = 1 more photo may be picked.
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
					// This local list shadows the field datas, so the picked paths go only into
					// the upload request.
					List<String> datas = (List<String>) data
							.getSerializableExtra("data");
					MFileList mModel = new MFileList();
					mModel.file.clear();
					// 上传图片到服务器
					if (datas != null && datas.size() > 0) {
						for (int i = 0; i < datas.size(); i++) {

							// Each picked path is read into bytes by F.bitmap2Byte and wrapped in
							// an MFile with an empty second value. All picked photos go up in a
							// single MUploadFile request.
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
				// The reply message holds the stored names, comma-separated when there are
				// several. "a,b" adds two entries; a message without a comma is added whole as one
				// entry.
				if (mBuilder.msg.contains(",")) {
					for (int i = 0; i < mBuilder.msg.split(",").length; i++) {
						mImgs.add(mBuilder.msg.split(",")[i]);
					}
				} else {
					mImgs.add(mBuilder.msg);
				}
				mFixGridLayout.removeView(add);
				// The grid is cleared and rebuilt in order: tiles for datas, then tiles for mImgs,
				// then the add tile, but only while fewer than two images are held.
				mFixGridLayout.removeAllViews();
				for (int i = 0; i < datas.size(); i++) {
					ModelChangeQy mModelImage = new ModelChangeQy(getActivity());
					mModelImage.setData(datas.get(i));
					mModelImage.setFile(datas.get(i));
					mFixGridLayout.addView(mModelImage);
				}
				for (int i = 0; i < mImgs.size(); i++) {
					ModelChangeQy mModelImage = new ModelChangeQy(getActivity());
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

	private String imgs;

	@Override
	public void onClick(View v) {
		if (R.id.btn_queding == v.getId()) {
			if (TextUtils.isEmpty(et_zjhm.getText().toString())) {
				Helper.toast("请输入要修改的证件号码", getContext());
				return;
			}
			if (TextUtils.isEmpty(et_qymc.getText().toString())) {
				Helper.toast("请输入新企业名称", getContext());
				return;
			}
			if (TextUtils.isEmpty(et_info.getText().toString())) {
				Helper.toast("请输入问题描述", getContext());
				return;
			}
			// Names from datas and then mImgs are joined with a trailing comma, which is then cut
			// off: [a, b] gives "a,b," and then "a,b". With no names, imgs stays null and the form
			// is refused.
			StringBuilder stringBuilder = new StringBuilder();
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

			imgs = null;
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

			// Argument order: new name, the id number shown in tv_yzjhm, the entered id number,
			// the description, and the joined image names.
			ApisFactory.getApiMModifyStoreName().load(getContext(), this,
					"ModifyStoreName", et_qymc.getText().toString(),
					tv_yzjhm.getText().toString(), et_zjhm.getText().toString(),
					et_info.getText().toString(), imgs);

		}
	}

	public void ModifyStoreName(MRet data, Son son) {
		// Success needs both a non-null reply and no error in son; otherwise nothing is done here
		// and the form stays open.
		if (data != null && son.getError() == 0) {
			Helper.toast("操作成功，等待审核", getContext());
			getActivity().finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {

		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("修改企业名称");

	}
}
