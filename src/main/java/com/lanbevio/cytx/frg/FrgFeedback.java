/*
 * Feedback form. The confirm button checks that the text box is not empty and then submits its
 * text to the feedback API. A successful reply shows a confirmation toast and closes the activity.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.Utils.TextUtil;

@SuppressWarnings("ucd")
public class FrgFeedback extends BaseFrg {
    public Button btn_queren;
    public EditText et_info;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_feedback);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        btn_queren = (Button) findViewById(R.id.btn_queren);
        et_info = (EditText) findViewById(R.id.et_info);
        btn_queren.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if(R.id.btn_queren == v.getId()){
            // An empty box only shows a prompt and sends nothing.
            if(TextUtil.isEmpty(et_info.getText().toString())){
                Helper.toast("请输入反馈内容",getContext());
            }else{
                // The text is sent exactly as typed. The reply is handled by the Feedback method
                // below, whose name matches the string.
                ApisFactory.getApiMFeedback().load(getContext(), this, "Feedback",et_info.getText().toString());
            }
        }
    }

    public void Feedback(MRet data,Son son){
        // Success needs a non-null result and error code 0. Otherwise the screen stays open with
        // the text intact.
        if(data!=null&&son.getError()==0){
            Helper.toast("你的反馈已提交",getContext());
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mContext) {
        super.setActionBar(actionBar, mContext);
        mHeadlayout.setTitle("意见反馈");
    }


}
