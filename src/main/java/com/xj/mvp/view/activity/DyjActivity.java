/*
 * Activity that only supplies the activity_dyj layout; every base-class hook is left empty, so it
 * loads no data and wires no events.
 */
package com.xj.mvp.view.activity;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;

public class DyjActivity extends BaseAppCompatActivityMvpLy {



    @Override
    public void initView() {


    }


    @Override
    public void event() {


    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_dyj;
    }


}
