/*
 * Fills a grid of local image files: getCount caps the list at max, and getView reuses or builds
 * an 80 dp square, centre-cropped ImageView, into which Glide loads the file at that position.
 * notifyDataSetChanged(paths) swaps in a new list and redraws.
 */
package com.renridor.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ly.utils.PhoneUtils;

import java.io.File;
import java.util.List;

/**
 * 显示已选图片(本地路径)的宫格适配器, 最多显示 max 张
 */
public class PickImageAdapter extends BaseAdapter {

    private final Context context;
    private List<String> paths;
    private final int max;

    public PickImageAdapter(Context context, List<String> paths, int max) {
        this.context = context;
        this.paths = paths;
        this.max = max;
    }

    public void notifyDataSetChanged(List<String> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: 12 paths with max 9 show 9 cells; the rest stay in the list but are never
        // shown.
        return Math.min(paths.size(), max);
    }

    @Override
    public String getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getView only ever returns ImageViews, so a recycled view can be cast back to one.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = PhoneUtils.dipToPixels(80);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        // Loading into a reused ImageView replaces Glide's earlier request for it, so a recycled
        // cell does not end up showing the old picture.
        Glide.with(context).load(new File(getItem(position))).into(imageView);
        return imageView;
    }
}
