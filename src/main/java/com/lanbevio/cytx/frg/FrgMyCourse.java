/*
 * Course list on a paged list. loaddata installs an inline DataFormat, points the list at the
 * my-courses API and calls reload. Each delivered MMyCourseList reaches getAdapter, which records
 * its course count for hasNext and hands the courses to an AdaMyCourse adapter.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.cy.proto.MMyCourseList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaMyCourse;

/**
 * 我的课程
 */
public class FrgMyCourse extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_course);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        mMPageListView.setDataFormat(new DataFormat() {
            // Course count of the last page. It is 1 before any load, so hasNext is false until a
            // page arrives.
            int size = 1;

            @Override
            public boolean hasNext() {
                // A next page is expected only after one of at least 10 courses. For example, 12
                // gives true and 3 gives false.
                return size >= 10;
            }

            @Override
            public String[][] getPageNext() {
                return null;
            }

            @Override
            public void reload() {
            }

            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int page) {
                MMyCourseList data = (MMyCourseList) son.getBuild();
                // Stored before the adapter is built so that hasNext judges this page.
                size = data.courses.size();
                return new AdaMyCourse(context, data.courses);
            }
        });
        // set() takes no arguments, so the request carries no filter.
        mMPageListView.setApiUpdate(ApisFactory.getApiMGetMyCourses().set());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的课程");
    }
}
