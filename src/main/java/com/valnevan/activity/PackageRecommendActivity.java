/*
 * Shows a titled screen that hosts one recommendation fragment in frame_layout, and startActivity
 * opens it with no extras.
 */
package com.valnevan.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.valnevan.base.BaseActivity;
import com.valnevan.fragment.PackageRecommendFragment;
import com.xj.divineloveparadise.R;

public class PackageRecommendActivity extends BaseActivity {

    TextView titleName;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    @Override
    protected int getContainerId() {
        return R.layout.activity_package_recommend;
    }

    @Override
    protected void initView() {
        titleName.setText("心理套餐");
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        PackageRecommendFragment recommendFragment = new PackageRecommendFragment();
        // Skips the add when a fragment with this tag already exists, such as one restored after
        // recreation, so two copies never stack; the new instance is then discarded.
        if (fragmentManager.findFragmentByTag("tabFragment") == null) {
            transaction.add(R.id.frame_layout, recommendFragment, "tabFragment");
        }
        // Commits even after state has been saved, accepting that this add can be lost when the
        // state is restored.
        transaction.commitAllowingStateLoss();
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

    public static void startActivity(Context activity) {
        Intent intent = new Intent(activity, PackageRecommendActivity.class);
        activity.startActivity(intent);
    }
}
