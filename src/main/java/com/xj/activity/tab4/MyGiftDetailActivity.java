/*
 * Shows a single gift image under a black title bar. The image URL comes from the url intent extra
 * and is loaded through the base class's imageLoader with its shared options; the info extra is
 * also read into a field.
 */
package com.xj.activity.tab4;

import android.widget.ImageView;

import com.ly.base.BaseAppCompatActivityLy;

import org.pelvenix.skutils.R;

public class MyGiftDetailActivity extends BaseAppCompatActivityLy {

    private String url = "", info = "";

    @Override
    public int getLayoutId() {
        return com.xj.divineloveparadise.R.layout.activity_mygift_detail;
    }

    @Override
    public void initView() {
        setTitleText("礼物详情");
        ShowContentView();
        // getStringExtra gives null when an extra is absent, which replaces the "" defaults.
        url = getIntent().getStringExtra("url");
        info = getIntent().getStringExtra("info");
        // This R is org.pelvenix.skutils.R, so black comes from that library. The layout and view ids
        // use the fully qualified app R.
        title_layout.setBackgroundColor(getResources().getColor(R.color.black));

        ImageView img = (ImageView) findViewById(com.xj.divineloveparadise.R.id.img);
        // The image loader fetches the URL and sets it into the view by itself, so initView needs
        // no network call of its own.
        imageLoader.displayImage(url, img, options);
    }

    @Override
    public void event() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void setValue() {

    }


}
