/*
 * Inflates the course-page layout and binds its seven views; loaddata is empty, so none of them
 * are filled here.
 */
package com.lanbevio.cytx.frg;

import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.lanbevio.cytx.R;

/**
 * 课程详情--课程
 */
public class FrgCourseDetail extends BaseFrg{
    public MImageView iv_img;
    public TextView tv_title;
    public TextView tv_leixing;
    public TextView tv_dengji;
    public TextView tv_xueshi;
    public TextView tv_jieshao;
    public TextView tv_miaosu;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_course_detail);
        initView();
        loaddata();
    }


    private void initView() {
        this.findVMethod();
    }

    private void findVMethod() {
        iv_img = (MImageView)this.findViewById(R.id.iv_img);//背景图
        tv_title = (TextView)this.findViewById(R.id.tv_title);//标题
        tv_leixing = (TextView)this.findViewById(R.id.tv_leixing);//类型
        tv_dengji = (TextView)this.findViewById(R.id.tv_dengji);//等级
        tv_xueshi = (TextView)this.findViewById(R.id.tv_xueshi);//学时
        tv_jieshao = (TextView)this.findViewById(R.id.tv_jieshao);//简介
        tv_miaosu = (TextView)this.findViewById(R.id.tv_miaosu);//大纲描述
    }

    /**
     * Empty: create still calls it after binding, so the views keep only what the layout defines.
     */
    public void loaddata() {
    }
}
