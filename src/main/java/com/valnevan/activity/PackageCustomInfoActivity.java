/*
 * Shows a fixed explanatory page with a light-coloured toolbar and a set title. It loads no data,
 * and its only action is closing itself from the title's left view.
 */
package com.valnevan.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.valnevan.base.BaseActivity;
import com.xj.divineloveparadise.R;

public class PackageCustomInfoActivity extends BaseActivity {
    TextView titleName;
    Toolbar toolbar;

    /**
     * Takes no arguments, so the screen always shows the same content.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PackageCustomInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        return R.layout.activity_package_custom_info;
    }

    @Override
    protected void initView() {
        toolbar.setBackgroundResource(R.color.color_f7f7f7);
        titleName.setText("定制方案相关说明");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Wired to title_left by the view binding; other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case org.pelvenix.skutils.R.id.title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
