/*
 * A screen that only supplies the ac_course layout to its base class; the view, data, listener and
 * loading hooks are all empty.
 */
package com.garvotor;

import com.valnevan.base.BaseActivity;
import com.xj.divineloveparadise.R;

public class CourseMainActivity extends BaseActivity {

    @Override
    protected int getContainerId() {
        return R.layout.ac_course;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void getData() {

    }
}
