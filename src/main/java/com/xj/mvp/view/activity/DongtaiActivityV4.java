/*
 * Shows a screen titled "动态" with a fixed layout and a menu, and opens LajiacFabuActivity when the
 * menu_fb item is chosen. Its other lifecycle hooks do nothing.
 */
package com.xj.mvp.view.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;

public class DongtaiActivityV4 extends BaseAppCompatActivityMvpLy {

    Fragment dongtaiFragment3;

    @Override
    public void setValue() {

    }

    @Override
    public void event() {

    }

    @Override
    public void initView() {
        setActivityTitle("动态");
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dt20170524;
    }

    @Override
    protected int getMenuId() {
        // Supplies the fabu menu resource, which holds menu_fb.
        return R.menu.fabu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.menu_fb){
            // After starting the publish screen the method does not return early, so the base
            // class still handles the item.
            startActivity(new Intent(context,LajiacFabuActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }
}
