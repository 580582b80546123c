/*
 * Edits the signed-in user's profile. loaddata fills the views from F.user, and the fields sex and
 * photoId hold the pending values. The title bar's right button sends those values with the edited
 * nickname to the update-user API. Message 10003 in disposeMsg carries a new sex value. A new head
 * picture is picked with Helper.getPhoto, compressed to JPEG and uploaded, and its returned msg
 * replaces photoId. When UpdateUser succeeds it stores the user in F.user, sends message 10001 to
 * FrgWode and finishes the activity.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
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
import com.daltetia.common.proto.MUser;
import com.lanbevio.cytx.F;
import com.lanbevio.cytx.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

public class FrgMyInfo extends BaseFrg {
	
	public RelativeLayout clkrel_head;
	public MImageView iv_head;
	public TextView name;
	public EditText et_name;
	public RelativeLayout clkrel_sex;
	public TextView tv_sex;
	public TextView clktv_change_pwd;
	public RelativeLayout clkrel_youxiang;
	public TextView tv_youxiang;
	public RelativeLayout clkrel_phone;
	public TextView tv_phone;
	public RelativeLayout clkrel_id;
	public TextView tv_id;
	public RelativeLayout clkrel_yhk;
	public TextView tv_yhk;
	public TextView tv_shenfen;    //用户身份<个人用户，企业用户>
	
	private int sex;  //1为男士，2为女士
	/**
	 * photoId starts as the current head image from F.user and changes only after a successful
	 * upload, so saving without a new picture resends the old value.
	 */
	private String photoId = "";
	private Bitmap bitmap;
	/**
	 * Holds the compressed JPEG bytes of the last picked photo. It is null when the file could not
	 * be decoded.
	 */
	private byte[] phoneBytes;
	

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_my_info);
		LoadingShow = true;
		initView();
		loaddata();
	}
	
	@Override
	public void disposeMsg(int what, Object msg) {
		super.disposeMsg(what, msg);
		switch (what) {
		case 10003:
			// msg must be an Integer or this cast throws. The value is stored in sex even when it
			// is neither 1 nor 2, and in that case tv_sex keeps its old text.
			sex = (Integer) msg;
			switch (sex) {
			case 1:
				tv_sex.setText("男");
				break;
			case 2:
				tv_sex.setText("女");
				break;
			}
			break;

		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clkrel_head = (RelativeLayout) findViewById(R.id.clkrel_head);
		iv_head = (MImageView) findViewById(R.id.iv_head);
		name = (TextView) findViewById(R.id.name);
		et_name = (EditText) findViewById(R.id.et_name);
		clkrel_sex = (RelativeLayout) findViewById(R.id.clkrel_sex);
		tv_sex = (TextView) findViewById(R.id.tv_sex);
		clktv_change_pwd = (TextView) findViewById(R.id.clktv_change_pwd);
		clkrel_youxiang = (RelativeLayout) findViewById(R.id.clkrel_youxiang);
		tv_youxiang = (TextView) findViewById(R.id.tv_youxiang);
		clkrel_phone = (RelativeLayout) findViewById(R.id.clkrel_phone);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		clkrel_id = (RelativeLayout) findViewById(R.id.clkrel_id);
		tv_id = (TextView) findViewById(R.id.tv_id);
		clkrel_yhk = (RelativeLayout) findViewById(R.id.clkrel_yhk);
		tv_yhk = (TextView) findViewById(R.id.tv_yhk);
		tv_shenfen = (TextView) findViewById(R.id.tv_shenfen);
		clkrel_head.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_sex.setOnClickListener(Helper.delayClickLitener(this));
		clktv_change_pwd.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_youxiang.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_phone.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_id.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_yhk.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// F.user must already hold the user before this screen opens, because every field here is
		// read from it.
		iv_head.setObj(F.user.headImg);
		iv_head.setCircle(true);
		et_name.setText(F.user.nickName);
		photoId = F.user.headImg;
		sex = F.user.sex;
		switch (F.user.sex) {
		case 1:
			tv_sex.setText("男");
			break;
		case 2:
			tv_sex.setText("女");
			break;
		}
		tv_youxiang.setText(F.user.email);
		tv_phone.setText(F.user.phone);
		tv_id.setText(F.user.idCardNo);
		// Appending an empty string makes setText receive a String whatever type bankCardNum has.
		tv_yhk.setText(F.user.bankCardNum + "");
		switch (F.user.userType) {
		case 1:
			tv_shenfen.setText("个人用户");
			break;
		case 2:
			tv_shenfen.setText("企业用户");
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only the bank card row is refreshed on resume, so a bankCardNum changed in F.user while
		// another screen was open shows up here. The other rows keep the text set in loaddata.
		tv_yhk.setText(F.user.bankCardNum + "");
	}
	
	protected void changeBigPic() {
		PopUpdataPhoto.OnReceiverPhoto listener = new PopUpdataPhoto.OnReceiverPhoto() {
			@Override
			public void onReceiverPhoto(String imgpath, int w, int h) {
				if (imgpath != null) {
					// decodeFile returns null for a missing or undecodable file, and in that case
					// nothing is uploaded.
					bitmap = BitmapFactory.decodeFile(imgpath);
					phoneBytes = bitmap == null ? null : Bitmap2Bytes(bitmap);
					if (phoneBytes != null) {
						MFileList images = new MFileList();
						images.file = new ArrayList<MFile>();
						try {
							// If building the MFile throws, the exception is printed and the
							// upload still goes ahead with an empty file list.
							MFile image = new MFile(ByteString.of(phoneBytes), "");
							images.file.add(image);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// The response comes back to UpLoading, found by this name.
						ApisFactory.getApiMUploadFile().load(getActivity(), FrgMyInfo.this, "UpLoading", images);
					}
				}
			}
		};
		Helper.getPhoto(getContext(), listener, 10, 10, 640, 640);
	}
	
	public void UpLoading(MRet rent, Son son) {
		if (rent != null) {
			if (son.getError() == 0) {
				// The picture changes only when the request succeeded and code is 1. msg is then
				// taken as the new photoId and shown in iv_head.
				if (rent.code == 1) {
					photoId = rent.msg;
					iv_head.setObj(rent.msg);
					iv_head.setCircle(true);
				}
			}
		}
	}

	public static byte[] Bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// JPEG quality 30 out of 100 gives a smaller upload at the cost of detail. The whole
		// stream is returned as one array.
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	@Override
	public void onClick(View v) {
		if (R.id.clkrel_head == v.getId()) {
			changeBigPic();
		} else if (R.id.clkrel_sex == v.getId()) {
			Helper.startActivity(getContext(), FrgSex.class, TitleAct.class);
		} else if (R.id.clktv_change_pwd == v.getId()) {
			Helper.startActivity(getContext(), FrgChangePwd.class, TitleAct.class);
		} else if (R.id.clkrel_youxiang == v.getId()) {
			Helper.startActivity(getContext(), FrgChangeYouxiang.class, TitleAct.class);
		} else if (R.id.clkrel_phone == v.getId()) {
			Helper.startActivity(getContext(), FrgChangePhone.class, TitleAct.class);
		} else if (R.id.clkrel_id == v.getId()) {
			// the ID card row opens nothing
		} else if (R.id.clkrel_yhk == v.getId()) {
			Helper.startActivity(getContext(), FrgYinhangka.class, TitleAct.class);
		}
	}

	public void UpdateUser(MUser data, Son son) {
		if (data != null) {
			if (son.getError() == 0) {
				F.user = data;
				// F.user is replaced before message 10001 goes to FrgWode, so that screen can read
				// the new data, and only then is the activity finished.
				Frame.HANDLES.sentAll("FrgWode", 10001, null);
				getActivity().finish();
			}
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context2) {
		super.setActionBar(actionBar, context2);
		mHeadlayout.setTitle("修改个人资料");
		mHeadlayout.setRText("完成");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The nickname is read from et_name at click time. photoId and sex hold whatever
				// loaddata, an upload or message 10003 last set, and sex is sent as a string.
				ApisFactory.getApiMUpdateUser().load(getContext(), FrgMyInfo.this, "UpdateUser", et_name.getText().toString(),photoId, sex + "", "");
			}
		});
	}
}
