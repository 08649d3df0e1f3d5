/*
 * Takes the string passed in the launching intent's "data" extra and offers three buttons that
 * pass it on. The first two buttons open another screen with it as the "data" extra, and the third
 * hands it to PublicStartActivityOper.CheckUserPhotoAlbum.
 */
package com.xj.activity.tixian;

import android.content.Intent;
import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;
import com.xj.utils.PublicStartActivityOper;

public class TarenInfoSelectActivity extends BaseAppCompatActivityLy {
    private String uid = "";
    @Override
    public void initView() {
        // If the extra is absent, getStringExtra returns null, so uid becomes null instead of the
        // "" default, and that null is what every button passes on.
        uid = getIntent().getStringExtra("data");
        setTitleText("个人资料");
        ShowContentView();
    }

    @Override
    public void event() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tareninfoselect;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }



    /**
     * The base click handling runs first, and then each button uses the same uid read in initView.
     */
    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()){
            case R.id.listbt_1:
                Intent i = new Intent(context,TarenDetailActivity.class);
                i.putExtra("data",uid);
                startActivity(i);
                break;
            case R.id.listbt_2:
                Intent i2 = new Intent(context,LinjunQActivity.class);
                i2.putExtra("data",uid);
                startActivity(i2);
                break;
            case R.id.listbt_3:
                PublicStartActivityOper.CheckUserPhotoAlbum(uid,context);
                break;
        }
    }
}
