/*
 * Lets the user ask to change the bound phone number, with a verification code, a description and
 * at most two images. The code button sends the new number to the SMS API; its reply fills et_code
 * and starts a countdown that keeps the button disabled. The image flow works like this: the add
 * tile opens the picker, onActivityResult uploads the picked files, MUploadFile stores the
 * returned links in mImgs and rebuilds the grid, and disposeMsg with what 0 removes a tile. The
 * submit button checks the inputs, joins the image links with commas and calls the
 * modify-bound-mobile API, whose reply goes to ModifyBoundMobile.
 */
package com.lanbevio.cytx.frg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.lanbevio.cytx.view.ModelFaTieAdd;
import com.lanbevio.cytx.view.ModelFaTieImage;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgChangePhone extends BaseFrg {
    public TextView tv_old_phone;
    public TextView xsj;
    public EditText et_phone;
    public TextView clktv_getcode;
    public TextView zjhm;
    public EditText et_code;
    public EditText et_info;
    public FixGridLayout mFixGridLayout;
    public Button btn_queding;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_change_phone);

        LoadingShow = true;
        initView();
        loaddata();
    }

    /**
     * Message 0 carries the ModelFaTieImage tile to delete. The cast is unconditional, so any
     * other object sent with what 0 throws ClassCastException.
     */
    @Override
    public void disposeMsg(int what, Object message) {
        super.disposeMsg(what, message);
        switch (what) {
            case 0: {
                if (mObjects.contains((ModelFaTieImage) message)) {
                    mObjects.remove((ModelFaTieImage) message);
                }

                // The "" + concatenation turns a null getFile() into "null" instead of throwing,
                // so the lookups in datas and mImgs still run.
                if (datas.contains("" + ((ModelFaTieImage) message).getFile())) {
                    datas.remove("" + ((ModelFaTieImage) message).getFile());
                }

                if (mImgs.contains("" + ((ModelFaTieImage) message).getFile())) {
                    mImgs.remove("" + ((ModelFaTieImage) message).getFile());
                }

                mObjects.remove((ModelFaTieImage) message);
                mFixGridLayout.removeView((ModelFaTieImage) message);
                // removeView comes before addView so the add tile is attached once and moves to
                // the end. Example: going from 2 images to 1 brings the tile back after the
                // remaining image.
                if ((datas.size() + mImgs.size()) < 2) {
                    mFixGridLayout.removeView(add);
                    mFixGridLayout.addView(add);
                }
                break;
            }
        }
    }

    private List<View> mObjects = new ArrayList<>();
    /**
     * 图片链接
     **/
    public List<String> mImgs = new ArrayList<>();
    private ModelFaTieAdd add;

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_old_phone = (TextView) findViewById(R.id.tv_old_phone);
        xsj = (TextView) findViewById(R.id.xsj);
        et_phone = (EditText) findViewById(R.id.et_phone);
        clktv_getcode = (TextView) findViewById(R.id.clktv_getcode);
        zjhm = (TextView) findViewById(R.id.zjhm);
        et_code = (EditText) findViewById(R.id.et_code);
        et_info = (EditText) findViewById(R.id.et_info);
        mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
        btn_queding = (Button) findViewById(R.id.btn_queding);
        // Only the code button and the submit button are routed to onClick; the add tile gets its
        // own listener in loaddata.
        clktv_getcode.setOnClickListener(Helper.delayClickLitener(this));
        btn_queding.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * 照片本地路径
     **/
    public List<String> datas = new ArrayList<>();

    /**
     * Needs findVMethod to have run. It shows F.user.phone as the old number, and onClick later
     * compares against that number and sends it.
     */
    public void loaddata() {
        tv_old_phone.setText(F.user.phone);

        add = new ModelFaTieAdd(getActivity());
        mFixGridLayout.addView(add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "Max" is the number of free slots: 2 minus the images already held. One held
                // image gives a limit of 1.
                Helper.startActivityForResult(getActivity(), 111,
                        MultiplePhotoSelect.class, NoTitleAct.class,
                        "Max", (2 - (datas.size() + mImgs.size())));
            }
        });

    }

    /**
     * Sends the number and the fixed value 1.00. The reply is sent by name to GetMobileMsg.
     */
    private void getMobileMsg(String mMobile) {
        ApisFactory.getApiMGetMobileMsg().load(getContext(), this, "GetMobileMsg", mMobile, 1.00);
    }

    /**
     * On success the countdown is reset to 60 before doTimer starts, so a second request starts a
     * fresh 60-second wait.
     */
    public void GetMobileMsg(MRet data, Son son) {
        if (data == null || son.getError() != 0) {
            return;
        }
        times = 60;
        // The reply's msg is written straight into the code field.
        et_code.setText(data.msg);
        doTimer();
        Helper.toast("已向此手机发送验证码，注意查收 ", getContext());
    }

    private Runnable runnable;
    private Handler handler;
    /**
     * Countdown shared by GetMobileMsg, which sets it, and the runnable, which counts it down.
     */
    private int times = 60;

    /**
     * Each run lowers times by 1, shows it as "Ns", disables the button and posts itself again
     * 1000 ms later. With times at 60, the first run shows "59s" straight away. The run that
     * starts at 1 shows "0s" and posts once more; that last run sees 0, enables the button and
     * restores its text.
     */
    private void doTimer() {
        // Cancels the pending run of an earlier countdown. Without this, two runnables would lower
        // the same times counter and the wait would halve.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (times > 0) {
                    times--;
                    clktv_getcode.setText(times + "s");
                    clktv_getcode.setClickable(false);
                    // Posts the field runnable again, which is this same object, because doTimer
                    // assigned it before the first post.
                    handler.postDelayed(runnable, 1000);
                } else if (times == 0) {
                    clktv_getcode.setClickable(true);
                    clktv_getcode.setText("获取验证码");
                }

            }
        };
        handler.post(runnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Request code 111 matches the picker opened by the add tile. The picked paths are turned into
     * bytes by F.bitmap2Byte and sent in one upload. super.onActivityResult is called for every
     * result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 111 && data != null) {
                // This local list holds only the current pick and shadows the datas field.
                List<String> datas = (List<String>) data
                        .getSerializableExtra("data");
                MFileList mModel = new MFileList();
                mModel.file.clear();
                if (datas != null && datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        MFile mMFile = new MFile(ByteString.of(F.bitmap2Byte(datas.get(i))),
                                "");
                        mModel.file.add(mMFile);
                    }
                    ApisFactory.getApiMUploadFile().load(getActivity(), this,
                            "MUploadFile", mModel);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reply to the upload. When there is no error and code is 1, msg is split on commas ("a,b"
     * adds two links) or added whole. The grid is then cleared and rebuilt from datas, then mImgs,
     * and the add tile is added when fewer than two are held.
     */
    public void MUploadFile(MRet mBuilder, Son mSon) {
        if (mSon.getError() == 0) {
            if (mBuilder.code == 1) {
                if (mBuilder.msg.contains(",")) {
                    for (int i = 0; i < mBuilder.msg.split(",").length; i++) {
                        mImgs.add(mBuilder.msg.split(",")[i]);
                    }
                } else {
                    mImgs.add(mBuilder.msg);
                }
                mFixGridLayout.removeView(add);
                mFixGridLayout.removeAllViews();
                for (int i = 0; i < datas.size(); i++) {
                    ModelFaTieImage mModelImage = new ModelFaTieImage(getActivity());
                    mModelImage.setData(datas.get(i));
                    mModelImage.setFile(datas.get(i));
                    mFixGridLayout.addView(mModelImage);
                }
                for (int i = 0; i < mImgs.size(); i++) {
                    ModelFaTieImage mModelImage = new ModelFaTieImage(getActivity());
                    mModelImage.setData(mImgs.get(i));
                    mModelImage.setFile(mImgs.get(i));
                    mFixGridLayout.addView(mModelImage);
                }

                if ((datas.size() + mImgs.size()) < 2) {
                    mFixGridLayout.addView(add);
                }

            }
        }
    }

    private String imgs;

    @Override
    public void onClick(View v) {
        if (R.id.clktv_getcode == v.getId()) {

            // The equality check comes first. When the field and the old number are both empty,
            // this branch catches it, and it shows the same toast as the empty check.
            if (et_phone.getText().toString().equals(tv_old_phone.getText().toString())) {
                Helper.toast("请输入新手机号码", getContext());
            } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入新手机号码", getContext());
            } else {
                getMobileMsg(et_phone.getText().toString());
            }

        } else if (R.id.btn_queding == v.getId()) {
            // The checks run in order: new number, code, description, then images. Only the first
            // failure is shown.
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入新手机号码", getContext());
            } else if (TextUtils.isEmpty(et_code.getText().toString())) {
                Helper.toast("请输入验证码", getContext());
            } else if (TextUtils.isEmpty(et_info.getText().toString())) {
                Helper.toast("请输入问题描述", getContext());
            } else {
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
                // The trailing comma is dropped ("a,b," becomes "a,b"). With no images, imgs is
                // null and the toast below stops the submit.
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    this.imgs = (stringBuilder.toString()).subSequence(0, stringBuilder.toString().length() - 1).toString();
                } else {
                    this.imgs = null;
                }
                if (TextUtils.isEmpty(imgs)) {
                    Helper.toast("请上传附件", getContext());
                } else {

                    // Sends the displayed old number, the new number, the code, the description
                    // and the joined links; the reply goes to ModifyBoundMobile.
                    ApisFactory.getApiMModifyBoundMobile().load(getContext(),
                            this, "ModifyBoundMobile", tv_old_phone.getText().toString(), et_phone.getText().toString(), et_code.getText().toString(), et_info.getText().toString(),
                            imgs);
                }
            }
        }
    }

    /**
     * Null data or a nonzero error returns without any message. Otherwise a toast is shown and the
     * hosting activity is finished.
     */
    public void ModifyBoundMobile(MRet data, Son son) {
        if (data == null || son.getError() != 0) {
            return;
        }
        Helper.toast("操作成功，等待审核", getContext());
        getActivity().finish();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("修改手机号码");
    }

}
