/*
 * Builds an ImageView in code inside the shared title-bar layout and loads the image address from
 * the Intent into it.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hannesdorfmann.mosby.MosbyActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.ImageOptions;

/**
 * 我的培训导师：显示导师的图片（extra "teacherimg" 为图片地址）
 */
public class MyTrainTeacherActivity extends MosbyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titlebar_frame);
        new TitleBar(4, this).setTitle("我的培训导师");
        ImageView imageView = new ImageView(this);
        // FIT_CENTER scales the whole image into the view and keeps its aspect ratio, so nothing
        // is cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ((FrameLayout) findViewById(R.id.fl_content)).addView(imageView);
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("teacherimg"), imageView, ImageOptions.options);
    }
}
