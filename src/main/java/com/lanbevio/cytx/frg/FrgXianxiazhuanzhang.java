/*
 * Builds an offline transfer voucher: it shows the receiving account fetched by GetSkBankAccount,
 * takes a sending bank, holder name, card number and amount, uploads a photo of the proof, and
 * submits it all. The photo path from Helper.getPhoto is decoded to a Bitmap, compressed to JPEG
 * bytes and sent with MUploadFile; UpLoading stores the returned id in photoId, which submit
 * requires. The bank arrives as an MBank in disposeMsg message 10001, and tapping clktv_yinhang
 * opens FrgYinhang with a name extra set to this class's name. A successful submit closes the
 * activity.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.daltetia.common.proto.MSkBankAccount;
import com.daltetia.cy.proto.MBank;
import com.lanbevio.cytx.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

public class FrgXianxiazhuanzhang extends BaseFrg {
	public Button btn_tijiao;
	public TextView clktv_yinhang;// 选择转账银行
	public CheckBox cb_jiaji;//加急
	public EditText et_huming; // 户名
	public EditText et_kahao;// 卡号
	public EditText et_jine;// 金额
	public MImageView iv_pinzheng;// 凭证
	public TextView tv_tishi;// 温馨提示
	public TextView tv_yinhang;// 开户行
	public TextView tv_zhanghao;// 账号
	public TextView tv_zhanghu;// 账户名称
	/**
	 * Stays empty until UpLoading succeeds, and submit refuses to send while it is empty.
	 */
	private String photoId = "";

	/**
	 * Replaced by the MBank in message 10001; only its name reaches the screen, through
	 * clktv_yinhang.
	 */
	private MBank bank = new MBank();

	private byte[] phoneBytes;
	private Bitmap bitmap;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_xianxiazhuanzhang);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		super.disposeMsg(what, msg);
		switch (what) {
		case 10001:// 银行回调
			// The cast expects message 10001 to carry an MBank; submit later sends the label text
			// set here, not this object.
			bank = (MBank) msg;
			clktv_yinhang.setText(bank.name);
			break;

		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_zhanghu = (TextView) findViewById(R.id.tv_zhanghu);
		tv_yinhang = (TextView) findViewById(R.id.tv_yinhang);
		tv_zhanghao = (TextView) findViewById(R.id.tv_zhanghao);
		tv_tishi = (TextView) findViewById(R.id.tv_tishi);
		btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
		clktv_yinhang = (TextView) findViewById(R.id.clktv_yinhang);
		et_huming = (EditText) findViewById(R.id.et_huming);
		et_kahao = (EditText) findViewById(R.id.et_kahao);
		et_jine = (EditText) findViewById(R.id.et_jine);
		iv_pinzheng = (MImageView) findViewById(R.id.iv_pinzheng);
		cb_jiaji = (CheckBox) findViewById(R.id.cb_jiaji);
		btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));
		clktv_yinhang.setOnClickListener(Helper.delayClickLitener(this));
		iv_pinzheng.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		ApisFactory.getApiMGetSkBankAccount().load(getContext(), this,
				"GetSkBankAccount");
	}

	public void GetSkBankAccount(MSkBankAccount data, Son son) {
		if (data != null && son.getError() == 0) {
			tv_zhanghu.setText("账户名称：" + data.holderName);
			tv_yinhang.setText("开户支行：" + data.branchName);
			tv_zhanghao.setText("账号：       " + data.account);
			tv_tishi.setText("温馨提示：" + data.notice);
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_tijiao == v.getId()) {
			// The first empty value shows its toast and stops; the bank check reads the label
			// text, so it passes once a bank name has been shown.
			if (TextUtils.isEmpty(clktv_yinhang.getText().toString())) {
				Helper.toast("请选择转账银行", getContext());
			} else if (TextUtils.isEmpty(et_huming.getText().toString())) {
				Helper.toast("请输入户名", getContext());
			} else if (TextUtils.isEmpty(et_kahao.getText().toString())) {
				Helper.toast("请输入卡号", getContext());
			} else if (TextUtils.isEmpty(et_jine.getText().toString())) {
				Helper.toast("请输入转账金额", getContext());
			} else if (TextUtils.isEmpty(photoId)) {
				Helper.toast("请上传凭证", getContext());
			} else {
				// Every value goes as a raw string, amount included, with photoId as the uploaded
				// proof.
				ApisFactory.getApiMAddTransferVoucher().load(getContext(),this, 
						"AddTransferVoucher",
				clktv_yinhang.getText().toString(), 
					et_kahao.getText().toString(),
						et_huming.getText().toString(),
					et_jine.getText().toString(),
					photoId,
						"");
			}
		} else if (R.id.clktv_yinhang == v.getId()) {
			Helper.startActivity(getContext(), FrgYinhang.class,
					TitleAct.class, "name", "FrgXianxiazhuanzhang");
		} else if (R.id.iv_pinzheng == v.getId()) {// 上传凭证
			changeBigPic();
		}
	}

	public void AddTransferVoucher(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			Helper.toast("您的申请已提交，请耐心等待审核", getContext());
			// Closes the whole host activity, not just this fragment, once the server accepts the
			// voucher.
			getActivity().finish();
		}
	}

	protected void changeBigPic() {
		Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {

			@Override
			public void onReceiverPhoto(String result, int harfWidth,
					int harfHeight) {
				// A null path ends here; a file that does not decode gives a null bitmap, so
				// phoneBytes is null and no upload starts.
				if (null != result) {
					bitmap = BitmapFactory.decodeFile(result);
					phoneBytes = bitmap == null ? null : Bitmap2Bytes(bitmap);
					if (phoneBytes != null) {
						MFileList images = new MFileList();
						images.file = new ArrayList<MFile>();
						try {
							// One MFile holds the JPEG bytes; if building it throws, the list goes
							// out empty and the upload request still runs.
							MFile img = new MFile(ByteString.of(phoneBytes), "");
							images.file.add(img);
						} catch (Exception e) {
							e.printStackTrace();
						}
						ApisFactory.getApiMUploadFile().load(getActivity(),
								FrgXianxiazhuanzhang.this, "UpLoading", images);
					}
				}

			}
		}, 10, 10, 640, 640);
	}

	public void UpLoading(MRet rent, Son son) {
		// Success needs code 1 besides error 0; rent.msg becomes both the id kept for submit and
		// the value the image view loads.
		if (rent != null && son.getError() == 0 && rent.code == 1) {
			photoId = rent.msg;
			iv_pinzheng.setObj(rent.msg);// 加载图片
		}
	}

	/**
	 * 将Bitmap转换成byte[]
	 * 
	 * @param bm
	 * @return byte[]
	 */
	public static byte[] Bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 30 out of 100 gives a smaller upload at the cost of detail; the stream grows as
		// needed, so no size is set.
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("线下转账凭证");
		mHeadlayout.setRText("转账记录");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgZhuanzhangJilu.class,
						TitleAct.class);
			}
		});
	}
}
