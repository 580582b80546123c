/*
 * Collects a merchant application form and submits it. Tapping the address row opens
 * ActWmChooseAddress, and a later message with code 3 delivers the chosen Pois, which fills that
 * row and supplies coordinates. Tapping either image control records which one in state, then
 * picks, compresses and uploads a photo; UpLoading stores the returned value according to state.
 * Submit validates the fields in order and sends them, and a successful reply closes this
 * activity.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.framewidget.view.Pois;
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
import com.lanbevio.cytx.act.ActWmChooseAddress;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

public class FrgShenqingLianmengshangjia extends BaseFrg {
    public EditText et_store_name;
    public EditText et_jianjie;
    public TextView clktv_address;
    public EditText et_address;
    public MImageView clkiv_dp;
    public EditText et_name;
    public EditText et_id;
    public EditText et_phone;
    public MImageView clkiv_yyz;
    public Button btn_tijiao;
    /**
     * Values returned by the upload API. Submitting is blocked while either is empty.
     */
    private String yyzImg, dpImg;
    /**
     * Which control the next upload result belongs to: 1 for clkiv_dp, 2 for clkiv_yyz. It is set
     * before changeBigPic and read in UpLoading.
     */
    private int state;
    private Bitmap bitmap;
    private byte[] phoneBytes;
    /**
     * Set only by disposeMsg code 3; its latitude and longitude are read at submit.
     */
    private Pois poi;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shenqing_lianmengshangjia);
        this.LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int code, Object obj) {
        super.disposeMsg(code, obj);
        switch (code) {
            case 3:
                poi = (Pois) obj;
                clktv_address.setText(poi.getTitle());
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_store_name = (EditText) findViewById(R.id.et_store_name);
        et_jianjie = (EditText) findViewById(R.id.et_jianjie);
        clktv_address = (TextView) findViewById(R.id.clktv_address);
        et_address = (EditText) findViewById(R.id.et_address);
        clkiv_dp = (MImageView) findViewById(R.id.clkiv_dp);
        et_name = (EditText) findViewById(R.id.et_name);
        et_id = (EditText) findViewById(R.id.et_id);
        et_phone = (EditText) findViewById(R.id.et_phone);
        clkiv_yyz = (MImageView) findViewById(R.id.clkiv_yyz);
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
        clktv_address.setOnClickListener(Helper.delayClickLitener(this));
        clkiv_dp.setOnClickListener(Helper.delayClickLitener(this));
        clkiv_yyz.setOnClickListener(Helper.delayClickLitener(this));
        btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));
    }


    public void loaddata() {

    }


    @Override
    public void onClick(View v) {
        if (R.id.clktv_address == v.getId()) {
            // Started without a request code, so no activity result comes back here; the choice
            // arrives through disposeMsg instead.
            startActivity(new Intent(getActivity(), ActWmChooseAddress.class).putExtra("from","FrgShenqingLianmengshangjia"));
        } else if (R.id.clkiv_dp == v.getId()) {
            //店铺图片
            state = 1;
            changeBigPic();
        } else if (R.id.clkiv_yyz == v.getId()) {
            //营业执照
            state = 2;
            changeBigPic();
        } else if (R.id.btn_tijiao == v.getId()) {
            // Checks stop at the first empty field and show a single prompt. dpImg and yyzImg
            // count as missing until an upload has succeeded.
            if (TextUtils.isEmpty(et_store_name.getText().toString())){
                Helper.toast("请输入商家名称",getContext());
            }else if (TextUtils.isEmpty(et_jianjie.getText().toString())){
                Helper.toast("请输入商家简介",getContext());
            }else if (TextUtils.isEmpty(clktv_address.getText().toString())){
                Helper.toast("请选择地址",getContext());
            }else if (TextUtils.isEmpty(et_address.getText().toString())){
                Helper.toast("请输入详细地址",getContext());
            }else if (TextUtils.isEmpty(dpImg)){
                Helper.toast("请上传店铺图片",getContext());
            }else if (TextUtils.isEmpty(et_name.getText().toString())){
                Helper.toast("请输入商家姓名",getContext());
            }else if (TextUtils.isEmpty(et_id.getText().toString())){
                Helper.toast("请输入身份证号",getContext());
            }else if (TextUtils.isEmpty(et_phone.getText().toString())){
                Helper.toast("请输入联系电话",getContext());
            }else if (TextUtils.isEmpty(yyzImg)){
                Helper.toast("请上传营业证",getContext());
            }else {
                // The address sent joins the picked title and the typed detail with "+", so title
                // A and detail B give "A+B". The reply goes to AddUnionStoreApply on this
                // fragment.
                ApisFactory.getApiMAddUnionStoreApply().load(getContext(),this,"AddUnionStoreApply",et_store_name.getText().toString(),
                        et_jianjie.getText().toString(),poi.getLat(),poi.getLng(),clktv_address.getText().toString()+"+"+et_address.getText().toString(),
                        dpImg,dpImg,et_name.getText().toString(),et_id.getText().toString(),et_phone.getText().toString(),yyzImg);
            }
        }
    }

    public void AddUnionStoreApply(MRet data, Son son) {
        // Success needs a non-null result and error 0 from Son; otherwise the form stays open.
        if (data != null && son.getError() == 0) {
            Helper.toast("您的申请已提交，请等待审核", getContext());
            // Asks Frame.HANDLES to close the entry named FrgLianmengshangjia before finishing
            // this activity.
            Frame.HANDLES.close("FrgLianmengshangjia");
            getActivity().finish();
        }
    }


    protected void changeBigPic() {
        Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {

            @Override
            public void onReceiverPhoto(String path, int width, int height) {
                if (path != null) {
                    // decodeFile returns null for an unreadable file, in which case phoneBytes
                    // stays null and nothing is uploaded.
                    bitmap = BitmapFactory.decodeFile(path);
                    phoneBytes = bitmap == null ? null : Bitmap2Bytes(bitmap);
                    if (phoneBytes != null) {
                        MFileList image = new MFileList();
                        image.file = new ArrayList<MFile>();

                        try {
                            MFile f = new MFile(
                                    ByteString.of(phoneBytes), "");
                            image.file.add(f);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The reply goes to UpLoading, which reads state when the reply arrives.
                        // So the result lands on whichever control was tapped last.
                        ApisFactory.getApiMUploadFile()
                                .load(getActivity(),
                                        FrgShenqingLianmengshangjia.this, "UpLoading",
                                        image);
                    }
                }
            }
        }, 10, 10, 640, 640);
    }

    public void UpLoading(MRet rent, Son son) {
        if (rent != null && son.getError() == 0) {
            // Only code 1 is handled. msg becomes both the form value and the object shown in the
            // matching image view, and a state other than 1 or 2 changes nothing.
            if (rent.code == 1) {
                switch (state){
                    case 1:
                        dpImg=rent.msg;
                        clkiv_dp.setObj(rent.msg);
                        break;
                    case 2:
                        yyzImg=rent.msg;
                        clkiv_yyz.setObj(rent.msg);
                        break;
                }
            }
        }
    }



    /**
     * Encodes at JPEG quality 30 of 100 into memory, which gives a smaller upload than higher
     * qualities would; the bitmap itself is left unchanged.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        return baos.toByteArray();
    }

    @Override
    public void setActionBar(ActionBar bar, Context context) {
        super.setActionBar(bar, context);
        mHeadlayout.setTitle("申请加入联盟商家");
    }
}
