/*
 * Builds a bare ImageView in code, center-cropped, and hands the "data" argument to the shared
 * ImageLoader to load into it with ImageOptions.options.
 */
package com.xj.activity.newxunijiating20160926;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.utils.ImageOptions;

/**
 * 房屋背景图轮播中的一页：显示参数 "data" 里的图片地址
 */
public class ImageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Without arguments the url is null instead of throwing here; what is shown then is up to
        // ImageLoader and the options.
        String url = getArguments() == null ? null : getArguments().getString("data");
        ImageLoader.getInstance().displayImage(url, imageView, ImageOptions.options);
        return imageView;
    }
}
