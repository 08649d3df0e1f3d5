/*
 * An activity that shows an image and opens a PrivilegeDialog when the view with id zzbOpen is
 * clicked; ZhiZunbaoGGActivity_ViewBinding assigns its views and forwards the click.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.newMvp.dialog.PrivilegeDialog;

public class ZhiZunbaoGGActivity extends BaseAppCompatActivityMvpLy {
    private int width = 0;
    private int height = 0;
    ImageView ggImg;
    View zzbOpen;

    @Override
    public void event() {
    }

    @Override
    public void initView() {
        // Looks up the same id that the binding uses for ggImg.
        ggImg = (ImageView) findViewById(R.id.gg_img);
        setActivityTitle("购买至尊宝贵族");
    }

    /**
     * Package-private so the binding class in the same package can call it; clicks on any other id
     * are ignored.
     */
    void click(View v) {
        if(v.getId() == R.id.zzbOpen) {
            PrivilegeDialog dialog = new PrivilegeDialog("4");
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhizunbaogg;
    }

}
