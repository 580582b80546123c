/*
 * Lets the user ask to change the real name on file, with at most two images attached. loaddata
 * shows the current name and adds a tile to the grid that opens a multi-photo picker.
 * onActivityResult turns the picked files into bytes and uploads them, and MUploadFile stores the
 * returned links in mImgs and rebuilds the grid. disposeMsg with what 0 removes one image tile.
 * onClick checks the inputs, joins datas and mImgs into one comma-separated string and calls the
 * modify-real-name API, whose reply goes to ModifyRealName. The two-image limit is kept by
 * datas.size() + mImgs.size() checks in disposeMsg, the picker's "Max" and MUploadFile.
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
import com.lanbevio.cytx.Utils.TextUtil;
import com.lanbevio.cytx.view.FixGridLayout;
import com.lanbevio.cytx.view.ModelChangeXm;
import com.lanbevio.cytx.view.ModelFaTieAdd;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgChangeName extends BaseFrg {
    public TextView zjhm;
    public EditText et_name;
    public EditText et_info;
    public FixGridLayout mFixGridLayout;
    public Button btn_queding;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_change_name);

        LoadingShow = true;
        initView();
        loaddata();
    }

    /**
     * Message 0 carries the ModelChangeXm tile to delete. The cast is unconditional, so any other
     * object sent with what 0 throws ClassCastException. The tile's file string is removed from
     * datas and mImgs, and then the tile is removed from the grid.
     */
    @Override
    public void disposeMsg(int what, Object message) {
        super.disposeMsg(what, message);
        switch (what) {
            case 0: {
                if (mObjects.contains((ModelChangeXm) message)) {
                    mObjects.remove((ModelChangeXm) message);
                }
                // The "" + concatenation turns a null getFile() into the string "null" instead of
                // throwing, so the contains check still runs.
                if (datas.contains("" + ((ModelChangeXm) message).getFile())) {
                    datas.remove("" + ((ModelChangeXm) message).getFile());
                }
                if (mImgs.contains("" + ((ModelChangeXm) message).getFile())) {
                    mImgs.remove("" + ((ModelChangeXm) message).getFile());
                }

                mObjects.remove((ModelChangeXm) message);
                mFixGridLayout.removeView((ModelChangeXm) message);
                // removeView comes before addView so the add tile is never attached twice and
                // always ends up last. Example: deleting one of two images drops the count to 1,
                // and the tile comes back after the remaining image.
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
    /**
     * The add tile is created in loaddata and kept in the grid only while fewer than two images
     * are held.
     */
    private ModelFaTieAdd add;

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_old_name = (TextView) findViewById(R.id.tv_old_name);
        zjhm = (TextView) findViewById(R.id.zjhm);
        et_name = (EditText) findViewById(R.id.et_name);
        et_info = (EditText) findViewById(R.id.et_info);
        mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
        btn_queding = (Button) findViewById(R.id.btn_queding);
        btn_queding.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * 照片本地路径
     **/
    public List<String> datas = new ArrayList<>();

    /**
     * Needs findVMethod to have bound tv_old_name and mFixGridLayout, and reads the current name
     * from F.user.realName.
     */
    public void loaddata() {
        tv_old_name.setText(F.user.realName);

        add = new ModelFaTieAdd(getActivity());
        mFixGridLayout.addView(add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "Max" is the number of free slots. With one link already in mImgs, 2 - 1 = 1
                // more picture may be chosen.
                Helper.startActivityForResult(getActivity(), 111,
                        MultiplePhotoSelect.class, NoTitleAct.class,
                        "Max", (2 - (datas.size() + mImgs.size())));
            }
        });
    }

    /**
     * Request code 111 matches the picker opened by the add tile. Each path in the "data" extra is
     * turned into bytes by F.bitmap2Byte and wrapped in an MFile, and all of them go in one upload
     * whose reply is sent by name to MUploadFile.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 111 && data != null) {
                // This local list holds only the paths from this pick and shadows the field with
                // the same name.
                List<String> datas = (List<String>) data
                        .getSerializableExtra("data");
                MFileList mModel = new MFileList();
                mModel.file.clear();
                // A null or empty selection sends no upload.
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
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reply to the upload, found by the name passed to load. When there is no error and code is 1,
     * msg holds the links: "a,b" adds two entries and "a" adds one. The grid is then cleared and
     * rebuilt with datas first, then mImgs, then the add tile if there is room.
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
                    ModelChangeXm mModelImage = new ModelChangeXm(getActivity());
                    mModelImage.setData(datas.get(i));
                    mModelImage.setFile(datas.get(i));
                    mFixGridLayout.addView(mModelImage);
                }
                for (int i = 0; i < mImgs.size(); i++) {
                    ModelChangeXm mModelImage = new ModelChangeXm(getActivity());
                    mModelImage.setData(mImgs.get(i));
                    mModelImage.setFile(mImgs.get(i));
                    mFixGridLayout.addView(mModelImage);
                }

                // Two stored links give 2, so the add tile is left out and no further pick can
                // start.
                if ((datas.size() + mImgs.size()) < 2) {
                    mFixGridLayout.addView(add);
                }

            }
        }
    }

    private String imgs;

    /**
     * The checks run in order: new name, description, then images. The first failed check shows
     * its toast and nothing is sent.
     */
    @Override
    public void onClick(View v) {
        if (R.id.btn_queding == v.getId()) {
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                Helper.toast("请输入要修改的心真实姓名", getContext());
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
                // imgs is reset on each submit, so a value from an earlier attempt can't stand in
                // when no images are held now.
                this.imgs = null;
                if (!TextUtils.isEmpty(stringBuilder.toString())) {

                    // Drops the trailing comma, so "a,b," becomes "a,b".
                    this.imgs = (stringBuilder.toString()).subSequence(0, stringBuilder.toString().length() - 1).toString();
                }
                if (TextUtils.isEmpty(imgs)) {
                    Helper.toast("请上传附件", getContext());
                } else {

                    String mRealName;
                    // When no current name is shown, the literal "none" is sent in its place.
                    if (TextUtil.isEmpty(tv_old_name.getText().toString())) {
                        mRealName = "none";
                    } else {
                        mRealName = tv_old_name.getText().toString();
                    }

                    // Sends the current name, the new name, the description and the joined image
                    // string; the reply goes to ModifyRealName.
                    ApisFactory.getApiMModifyRealName().load(getContext(),
                            this, "ModifyRealName", mRealName,
                            et_name.getText().toString(), et_info.getText().toString(),
                            imgs);
                }
            }
        }
    }

    /**
     * Null data or a nonzero error returns without any message. On success a toast is shown and
     * the hosting activity is finished.
     */
    public void ModifyRealName(MRet data, Son son) {
        if (data == null || son.getError() != 0) {
            return;
        }
        Helper.toast("操作成功，等待审核", getContext());
        getActivity().finish();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("修改真实姓名");
    }

    /**
     * Declared last, but bound in findVMethod and read in loaddata and onClick.
     */
    public TextView tv_old_name;
}
