/*
 * Collects a request to change the user's credit distribution limit and sends it to the
 * adjust-limit API. The user picks a mode (per-transaction or monthly) in a bottom dialog, then an
 * amount from a fixed list, types a reason and uploads a proof image. The fields state, amount and
 * photoId are shared between the click handlers and the async callbacks. The strings passed to
 * each load call, "AdjustCreditLimit" and "UpLoading", match the names of the callback methods
 * below. onClick submits only after all three inputs are present, and a successful submit closes
 * the activity.
 */
package com.lanbevio.cytx.frg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaTiaoe;
import com.lanbevio.cytx.ada.AdaTiaoeYue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/** 积分分发调额 */
public class FrgJifenfenfatiaoe extends BaseFrg {

	public EditText et_info;
	public RelativeLayout rel_yue;
	public TextView tv_yuexiane, tv_danbixiane, tv_xiane, rxe, tv_state;
	public Button btn_queren;
	public MImageView iv_zmwj;
	/**
	 * Compressed JPEG bytes of the most recently picked proof image, produced by Bitmap2Bytes
	 * before upload.
	 */
	private byte[] phoneBytes;
	private Bitmap bitmap;
	/**
	 * Per-transaction amount options; yue holds the monthly ones. Both are filled by loaddata and
	 * handed to the list adapters in the picker dialogs.
	 */
	private List<Integer> danbi = new ArrayList<Integer>();
	private List<Integer> yue = new ArrayList<Integer>();
	/**
	 * Mode sent with the request: 1 is per-transaction (set by tv_danbi), 2 is monthly (set by
	 * tv_yue). It stays 1 until the user switches.
	 */
	private int state = 1;
	/**
	 * Holds the last value picked from either list, as text. Switching mode clears it.
	 */
	private String amount;
	/**
	 * File id returned by a successful upload. Submit is refused while it is still empty.
	 */
	private String photoId = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jifenfenfatiaoe);
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		rxe = (TextView) findViewById(R.id.rxe);
		btn_queren = (Button) findViewById(R.id.btn_queren);
		tv_state = (TextView) findViewById(R.id.tv_state);
		tv_yuexiane = (TextView) findViewById(R.id.tv_yuexiane);
		rel_yue = (RelativeLayout) findViewById(R.id.rel_yue);
		tv_danbixiane = (TextView) findViewById(R.id.tv_danbixiane);
		tv_xiane = (TextView) findViewById(R.id.tv_xiane);
		et_info = (EditText) findViewById(R.id.et_info);
		iv_zmwj = (MImageView) findViewById(R.id.iv_zmwj);
		btn_queren.setOnClickListener(Helper.delayClickLitener(this));
		tv_state.setOnClickListener(Helper.delayClickLitener(this));
		tv_yuexiane.setOnClickListener(Helper.delayClickLitener(this));
		tv_danbixiane.setOnClickListener(Helper.delayClickLitener(this));
		iv_zmwj.setOnClickListener(Helper.delayClickLitener(this));
	}

	/**
	 * Appends the fixed option values without clearing either list, so it is run once, from
	 * create.
	 */
	public void loaddata() {
		yue.add(300);
		yue.add(600);
		yue.add(900);
		yue.add(1200);
		yue.add(1500);
		yue.add(1800);
		yue.add(2000);
		yue.add(3000);
		danbi.add(1);
		danbi.add(5);
		danbi.add(10);
		danbi.add(15);
		danbi.add(20);
		danbi.add(25);
		danbi.add(30);
		danbi.add(50);
		danbi.add(100);
	}

	@Override
	public void onClick(View v) {
		// Checks run in a fixed order and only the first missing input is reported: amount, then
		// the reason text, then the uploaded proof.
		if (R.id.btn_queren == v.getId()) {
			if (TextUtils.isEmpty(amount)) {
				Helper.toast("请选择限额数量", getContext());
			} else if (TextUtils.isEmpty(et_info.getText().toString())) {
				Helper.toast("请输入理由", getContext());
			} else if (TextUtils.isEmpty(photoId)) {
				Helper.toast("请上传证明文件", getContext());
			} else {
				// state is cast to double for the API and amount is sent as the picked number's
				// text. The response is handled by AdjustCreditLimit.
				ApisFactory
						.getApiMAdjustCreditLimit()
						.load(getContext(), this, "AdjustCreditLimit",
								(double) state, amount,
								et_info.getText().toString(), photoId);
			}
		} else if (R.id.tv_state == v.getId()) {
			// Opens the mode picker. Each option rewires the amount rows and clears amount, so a
			// value picked under one mode can't be sent under the other.
			View textEntryView = LayoutInflater.from(getActivity()).inflate(
					R.layout.dialog_tiaoe_state, null);
			final TextView tv_danbi = (TextView) textEntryView
					.findViewById(R.id.tv_danbi);
			final TextView tv_yue = (TextView) textEntryView.findViewById(R.id.tv_yue);
			final Dialog mDialog = new Dialog(getActivity(), R.style.dialog);
			mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			WindowManager windowManager = getActivity().getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			// Full screen width and bottom gravity make the dialog sit along the bottom edge. The
			// two other picker dialogs repeat the same setup.
			WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
			lp.width = display.getWidth();
			lp.gravity = Gravity.BOTTOM;
			mDialog.getWindow().setAttributes(lp);
			mDialog.show();
			mDialog.setCanceledOnTouchOutside(true);
			tv_danbi.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Per-transaction mode hides the monthly row, re-enables its picker and resets
					// the daily label to 0 until an amount is chosen.
					state = 1;
					tv_state.setText(tv_danbi.getText().toString());
					rel_yue.setVisibility(View.GONE);
					tv_danbixiane.setEnabled(true);
					tv_danbixiane
							.setCompoundDrawablesWithIntrinsicBounds(0, 0,
									R.drawable.bt_enter_n, 0);
					tv_xiane.setText("0万元/日");
					tv_danbixiane.setText("请选择");
					amount = null;
					mDialog.dismiss();
				}
			});
			tv_yue.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Monthly mode shows the monthly row and locks the per-transaction picker at
					// 不限 by disabling it and removing its arrow.
					state = 2;
					tv_state.setText(tv_yue.getText().toString());
					rel_yue.setVisibility(View.VISIBLE);
					tv_danbixiane.setEnabled(false);
					tv_danbixiane.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					tv_xiane.setText("不限");
					tv_danbixiane.setText("不限");
					tv_yuexiane.setText("请选择");
					amount = null;
					mDialog.dismiss();
				}
			});
		} else if (R.id.tv_yuexiane == v.getId()) {
			View textEntryView = LayoutInflater.from(getActivity()).inflate(
					R.layout.dialog_yue_tiaoe, null);
			final ListView lv_data = (ListView) textEntryView
					.findViewById(R.id.lv_data);
			final Dialog mDialog = new Dialog(getActivity(), R.style.dialog);
			mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			WindowManager windowManager = getActivity().getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
			lp.width = display.getWidth();
			lp.gravity = Gravity.BOTTOM;
			mDialog.getWindow().setAttributes(lp);
			mDialog.show();
			mDialog.setCanceledOnTouchOutside(true);
			lv_data.setAdapter(new AdaTiaoeYue(getContext(), yue));
			lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3) {
					// amount keeps only the bare number, while the label adds the unit: picking
					// 600 stores "600" and shows "600万元/月".
					Integer data = (Integer) lv_data.getAdapter().getItem(
							position);
					amount = data + "";
					tv_yuexiane.setText(data + "万元/月");
					mDialog.dismiss();
				}
			});
		} else if (R.id.tv_danbixiane == v.getId()) {
			View textEntryView = LayoutInflater.from(getActivity()).inflate(
					R.layout.dialog_danbi_tiaoe, null);
			final ListView lv_data = (ListView) textEntryView
					.findViewById(R.id.lv_data);
			final Dialog mDialog = new Dialog(getActivity(), R.style.dialog);
			mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			WindowManager windowManager = getActivity().getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
			lp.width = display.getWidth();
			lp.gravity = Gravity.BOTTOM;
			mDialog.getWindow().setAttributes(lp);
			mDialog.show();
			mDialog.setCanceledOnTouchOutside(true);
			lv_data.setAdapter(new AdaTiaoe(getContext(), danbi));
			lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3) {
					Integer data = (Integer) lv_data.getAdapter().getItem(
							position);
					amount = data + "";
					tv_danbixiane.setText(data + "万元/笔");
					// The daily figure is display-only, ten times the per-transaction pick.
					// Picking 15 shows "15万元/笔" and "150万元/日", but amount stays "15".
					tv_xiane.setText(data * 10 + "万元/日");
					mDialog.dismiss();
				}
			});
		} else if (R.id.iv_zmwj == v.getId()) {
			changeBigPic();
		}
	}

	/**
	 * Runs on the AdjustCreditLimit response. It toasts and finishes only on a non-null result
	 * with error 0; otherwise the form stays open with its inputs.
	 */
	public void AdjustCreditLimit(MRet ret, Son s) {
		if (ret != null && s.getError() == 0) {
			Helper.toast("申请成功，请等待审核", getContext());
			getActivity().finish();
		}
	}

	/**
	 * Opens the photo picker. A null path or an undecodable file ends silently; otherwise the
	 * image is compressed, wrapped as a one-entry MFileList and uploaded, and the result goes to
	 * UpLoading.
	 */
	protected void changeBigPic() {
		Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
			@Override
			public void onReceiverPhoto(String imgpath, int screenWidth,
					int screenHeight) {
				if (imgpath != null) {
					Bitmap bit = BitmapFactory.decodeFile(imgpath);
					if (bit == null) {
						return;
					}
					bitmap = bit;
					phoneBytes = Bitmap2Bytes(bitmap);
					if (phoneBytes != null) {
						MFileList images = new MFileList();
						images.file = new ArrayList<MFile>();
						// An exception building the MFile is only printed, and the upload below
						// still runs with whatever the list holds.
						try {
							MFile image = new MFile(ByteString.of(phoneBytes),
									"");
							images.file.add(image);
						} catch (Exception e) {
							e.printStackTrace();
						}
						ApisFactory.getApiMUploadFile().load(getActivity(),
								FrgJifenfenfatiaoe.this, "UpLoading", images);
					}
				}
			}
		}, 10, 10, 640, 640);
	}

	/**
	 * Runs on the upload response and accepts it only when error is 0 and code is 1. It takes msg
	 * as the file id, stores it for submit and shows it in the proof image view.
	 */
	public void UpLoading(MRet rent, Son son) {
		if (rent != null && son.getError() == 0 && rent.code == 1) {
			photoId = rent.msg;
			iv_zmwj.setObj(rent.msg);
		}
	}

	/**
	 * Encodes at JPEG quality 30, which keeps the upload small at the cost of detail. bm must be
	 * non-null.
	 */
	public static byte[] Bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	@Override
	public void setActionBar(ActionBar actionBar, final Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("积分分发调额");
		mHeadlayout.setRText("记录");
		// The header's right text opens the adjustment history screen.
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(getContext(), FrgTiaoeJilu.class,
						TitleAct.class);
			}
		});
	}
}
