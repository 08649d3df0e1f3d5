/*
 * Shows a list of image URLs, one ImageView per entry, loaded through the shared image loader.
 */
package com.xj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表的Adapter
 */
public class ImageAdapter extends BaseAdapter {

	private List<String> datas = new ArrayList<String>();
	private LayoutInflater mInflater;
	private final DisplayImageOptions options;

	/**
	 * Copies the given URLs into its own list, so later changes to models are not seen; null gives
	 * an empty adapter.
	 */
	public ImageAdapter(Context ctx, List<String> models) {
		mInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		datas.clear();
		if (models != null){
			datas.addAll(models);
		}
		// Failed loads show nopic and loading shows ic_default; images decode at exact size in
		// RGB_565.
		options = new DisplayImageOptions.Builder().
				showImageOnFail(R.drawable.nopic)
				.showImageOnLoading(R.drawable.ic_default).
				imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the URL.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = mInflater.inflate(R.layout.circle_image, null);
		}
		// Looked up on every call with no holder; a recycled view simply gets the new URL loaded
		// into the same ImageView.
		ImageView img = (ImageView) view.findViewById(R.id.imgView);
		ImageLoader.getInstance().displayImage(datas.get(position),
				img, options);
		return view;
	}
}
