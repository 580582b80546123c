/*
 * Lets the user ask to change the bound email, with a new address, a description and at most two
 * image attachments shown in mFixGridLayout. The add tile opens a photo picker; picked images are
 * uploaded, and the ids returned by the server land in mImgs, after which the grid is rebuilt.
 * Removing a thumbnail arrives through disposeMsg type 0, which updates the lists and may bring
 * the add tile back. Submitting joins the image ids into one comma string and sends it with the
 * current and new email; success shows a toast and closes the activity.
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
import com.lanbevio.cytx.view.ModelChangeYx;
import com.lanbevio.cytx.view.ModelFaTieAdd;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgChangeYouxiang extends BaseFrg {
    public TextView tv_yyx;
    public EditText et_youxiang;
    public EditText et_info;
    public Button btn_queding;
    public TextView zjhm;  //证件号码
    public FixGridLayout mFixGridLayout;

    /**
     * The add tile; it stays the last child of the grid and is present only while fewer than two
     * images are held.
     */
    private ModelFaTieAdd add;
    /**
     * Comma-joined attachment ids built on each submit; it is reset to null before every rebuild.
     */
    private String imgs;
    private List<View> mObjects = new ArrayList<>();
    /**
     * Ids returned by MUploadFile, in upload order; together with datas they give the image count
     * used for the two-image cap.
     */
    public List<String> mImgs = new ArrayList<>();
    public List<String> datas = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_change_youxiang);
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        super.disposeMsg(type, obj);
        switch (type) {
            /**
             * 删除图片
             */
            case 0:
                // obj is a grid thumbnail (a ModelChangeYx); each list is keyed by the thumbnail's
                // getFile() string.
                if (mObjects.contains(obj)) {
                    mObjects.remove((ModelChangeYx) obj);
                }
                if (datas.contains(((ModelChangeYx) obj).getFile() + "")) {
                    datas.remove(((ModelChangeYx) obj).getFile() + "");
                }
                if (mImgs.contains(((ModelChangeYx) obj).getFile() + "")) {
                    mImgs.remove(((ModelChangeYx) obj).getFile() + "");
                }
                mObjects.remove((ModelChangeYx) obj);
                mFixGridLayout.removeView((ModelChangeYx) obj);
                // Removing first and then adding keeps a single add tile at the end of the grid,
                // because addView fails on a view that already has a parent.
                if (datas.size() + mImgs.size() < 2) {
                    mFixGridLayout.removeView(add);
                    mFixGridLayout.addView(add);
                }
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_yyx = (TextView) findViewById(R.id.tv_yyx);
        zjhm = (TextView) findViewById(R.id.zjhm);
        et_youxiang = (EditText) findViewById(R.id.et_youxiang);
        et_info = (EditText) findViewById(R.id.et_info);
        mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
        btn_queding = (Button) findViewById(R.id.btn_queding);
        btn_queding.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        if (TextUtils.isEmpty(F.user.email)) {
            tv_yyx.setText("无");
        } else {
            tv_yyx.setText(F.user.email);
        }
        // The add tile is created once here; MUploadFile and disposeMsg only detach it and
        // reattach it.
        add = new ModelFaTieAdd(getActivity());
        mFixGridLayout.addView(add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request 111 is matched in onActivityResult; Max is the number of free slots, so
                // with one image held the picker allows 1 more.
                Helper.startActivityForResult(getActivity(), 111, MultiplePhotoSelect.class, NoTitleAct.class, "Max", (2 - (datas.size() + mImgs.size())));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            if (111 == requestCode) {
                if (null != data) {
                    // This local list shadows the datas field, so the picked paths only feed this
                    // upload and never reach the field.
                    List<String> datas = (List<String>) data.getSerializableExtra("data");
                    MFileList mModel = new MFileList();
                    mModel.file.clear();
                    if (datas != null && datas.size() > 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            // Each picked path is wrapped as a ByteString in its own MFile, so one
                            // request carries every picked image.
                            MFile mMFile = new MFile(ByteString.of(F.bitmap2Byte(datas.get(i))), "");
                            mModel.file.add(mMFile);
                        }
                        // The name string matches the MUploadFile handler below, which receives
                        // the MRet reply.
                        ApisFactory.getApiMUploadFile().load(getActivity(), this, "MUploadFile", mModel);
                    }
                }
            }
            // The super call sits inside the RESULT_OK check, so cancelled results skip it.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void MUploadFile(MRet mBuilder, Son son) {
        // Handled only when the transport error is 0 and the server code is 1; otherwise the grid
        // and lists are left unchanged.
        if (son.getError() == 0 && mBuilder.code == 1) {
            // The reply msg holds the new ids: "a,b" adds a and b, while a single id without a
            // comma is added as is.
            if (mBuilder.msg.contains(",")) {
                for (int i = 0; i < mBuilder.msg.split(",").length; i++) {
                    mImgs.add(mBuilder.msg.split(",")[i]);
                }
            } else {
                mImgs.add(mBuilder.msg);
            }
            mFixGridLayout.removeView(add);
            // The grid is cleared and rebuilt from both lists, so its order always follows datas
            // and then mImgs.
            mFixGridLayout.removeAllViews();
            for (int i = 0; i < datas.size(); i++) {
                ModelChangeYx mModelImage = new ModelChangeYx(getActivity());
                mModelImage.setData(datas.get(i));
                mModelImage.setFile(datas.get(i));
                mFixGridLayout.addView(mModelImage);
            }
            for (int i = 0; i < mImgs.size(); i++) {
                ModelChangeYx mModelImage = new ModelChangeYx(getActivity());
                mModelImage.setData(mImgs.get(i));
                mModelImage.setFile(mImgs.get(i));
                mFixGridLayout.addView(mModelImage);
            }
            // The add tile goes back only while the total is under two, which hides it once both
            // slots are filled.
            if (datas.size() + mImgs.size() < 2) {
                mFixGridLayout.addView(add);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_queding == v.getId()) {
            // Checks run in order: new email, then description, then attachments, so only the
            // first missing item is reported.
            if (TextUtils.isEmpty(et_youxiang.getText().toString())) {
                Helper.toast("请输入新的邮箱地址", getContext());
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
                imgs = null;
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    // Every id was appended with a trailing comma, so the last character is cut
                    // off: ids x and y give "x,y," and then "x,y".
                    imgs = stringBuilder.toString().subSequence(0, stringBuilder.toString().length() - 1) + "";
                }
                if (TextUtils.isEmpty(imgs)) {
                    Helper.toast("请上传附件", getContext());
                } else {
                    // "无" is the placeholder set in loaddata for a user with no email; the request
                    // then sends "none" as the old address.
                    if (tv_yyx.getText().toString().equals("无")) {
                        ApisFactory.getApiMModifyBoundEmail().load(getContext(), this, "ModifyBoundEmail", "none", et_youxiang.getText().toString(), et_info.getText().toString(), imgs);
                    } else {
                        ApisFactory.getApiMModifyBoundEmail().load(getContext(), this, "ModifyBoundEmail", tv_yyx.getText().toString(), et_youxiang.getText().toString(), et_info.getText().toString(), imgs);
                    }
                }
            }
        }
    }

    /**
     * A null reply or a non-zero error leaves the screen open and shows nothing here.
     */
    public void ModifyBoundEmail(final MRet data, Son son) {
        if (data == null) {
            return;
        }
        if (son.getError() == 0) {
            Helper.toast("操作成功，等待审核", getContext());
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("修改邮箱");
    }
}
