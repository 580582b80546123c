/*
 * Collects three identity photos for the verification started in FrgGerenRenzhengOne and submits
 * them together with that screen's data. Tapping an image sets type to a slot (1 front, 2 back, 3
 * hand-held) and opens the photo picker. The picked file is decoded, compressed to JPEG and
 * uploaded, and UpLoading stores the returned string in the slot that type names. Submit requires
 * all three strings and sends them comma-joined with the DataBean fields; Authenization then
 * closes the flow on success.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.Frame;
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
import com.lanbevio.cytx.view.DataBean;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

public class FrgGerenRenzhengTwo extends BaseFrg {
	public MImageView iv_zheng, iv_fan, iv_shouchi;
	public Button btn_tijiao;
	private Bitmap bitmap;// 上传图片
	private byte[] phoneBytes;// 上传图片二进制
	private String zmz, fmz, scz;// 图片
	private DataBean dataBean = new DataBean();
	/**
	 * Names the slot the next upload result fills; UpLoading reads it, so it must be set before
	 * changeBigPic starts a pick.
	 */
	private int type = 1;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_geren_renzheng_two);
		LoadingShow = true;
		// Replaces the empty default with the bean built by FrgGerenRenzhengOne.
		dataBean = (DataBean) getActivity().getIntent()
				.getSerializableExtra("data");
		initView();
		loaddata();

	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		iv_zheng = (MImageView) findViewById(R.id.iv_zheng);
		iv_fan = (MImageView) findViewById(R.id.iv_fan);
		iv_shouchi = (MImageView) findViewById(R.id.iv_shouchi);
		btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
		iv_zheng.setOnClickListener(Helper.delayClickLitener(this));
		iv_fan.setOnClickListener(Helper.delayClickLitener(this));
		iv_shouchi.setOnClickListener(Helper.delayClickLitener(this));
		btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_tijiao == v.getId()) {
			if (TextUtils.isEmpty(zmz)) {
				Helper.toast("请上传正面照", getContext());
			} else if (TextUtils.isEmpty(fmz)) {
				Helper.toast("请上传反面照", getContext());
			} else if (TextUtils.isEmpty(scz)) {
				Helper.toast("请上传手持照", getContext());
			} else {
				// The reply goes to the method named by the string "Authenization", so the two
				// names must stay in step. Photos are joined in front, back, hand-held order.
				ApisFactory
						.getApiMAuthenization()
						.load(getContext(),
								this,
								"Authenization",
								dataBean.getRealName(),
								dataBean.getIdCardNo(),
								dataBean.getTradeType(),
								dataBean.getCountry(),
								dataBean.getRegion(),
								dataBean.getStartDate(),
								dataBean.getEndDate(),
								zmz + "," + fmz + "," + scz);
			}
		} else if (R.id.iv_zheng == v.getId()) {
			type = 1;
			changeBigPic();
		} else if (R.id.iv_fan == v.getId()) {
			type = 2;
			changeBigPic();
		} else if (R.id.iv_shouchi == v.getId()) {
			type = 3;
			changeBigPic();
		}
	}

	// 实名制认证返回
	public void Authenization(MRet data, Son s) {
		// Needs both a non-null result and error code 0; otherwise nothing happens and the screen
		// stays open.
		if (data != null && s.getError() == 0) {
			Helper.toast("您的认证已提交。请耐心等待审核", getContext());
			// Closes the earlier verification screens by name before finishing this one, so the
			// whole flow leaves the stack.
			Frame.HANDLES.close("FrgGerenRenzhengOne");
			Frame.HANDLES.close("FrgGerenRenzhengMessage");
			getActivity().finish();
		}
	}

	// 修改图片
	protected void changeBigPic() {
		Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {

			@Override
			public void onReceiverPhoto(String imgpath, int w, int h) {
				if (imgpath != null) {
					bitmap = BitmapFactory.decodeFile(imgpath);
					// A file that cannot be decoded yields a null bitmap, and then no upload is
					// made.
					phoneBytes = bitmap == null ? null : Bitmap2Bytes(bitmap);
					if (phoneBytes != null) {
						MFileList images = new MFileList();
						images.file = new ArrayList<MFile>();
						// If building the MFile throws, the upload below is still sent, with an
						// empty list.
						try {
							MFile image = new MFile(
									ByteString.of(phoneBytes), "");
							images.file.add(image);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// The result is delivered to UpLoading, named by the string.
						ApisFactory
								.getApiMUploadFile()
								.load(getActivity(), FrgGerenRenzhengTwo.this,
										"UpLoading", images);
					}
				}
			}
		}, 10, 10, 640, 640);
	}

	// 上传图片
	public void UpLoading(MRet rent, Son s) {
		// Besides a clean response it needs code 1; msg then holds the string saved for submission
		// and shown in the matching image view.
		if (rent != null && s.getError() == 0 && rent.code == 1) {
			switch (type) {
			case 1:
				zmz = rent.msg;
				iv_zheng.setObj(rent.msg);
				break;
			case 2:
				fmz = rent.msg;
				iv_fan.setObj(rent.msg);
				break;
			case 3:
				scz = rent.msg;
				iv_shouchi.setObj(rent.msg);
				break;
			}
		}
	}

	// 压缩图片
	public static byte[] Bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 30 of 100 gives a smaller upload at the cost of image detail.
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("上传证件");
	}
}
