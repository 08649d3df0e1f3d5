/*
 * Shows a swipeable gallery of image URIs passed in the launching Intent, lets the user save the
 * selected picture to the system image store, and closes when a picture is tapped. initView reads
 * the "data" list and "position" from the extras, binds ImageAdapter to the gallery, selects the
 * starting index and wires the save button. event adds the tap-to-close listener. ImageAdapter
 * loads each URI from dataList into a ViewHolder's image view through the inherited image loader
 * and options.
 */
package com.ly.picbrowser;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ly.base.BaseActivityLy;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图库浏览用的Activity
 */
public class PictureBrowserActivity extends BaseActivityLy implements View.OnClickListener {
    private final String TAG = "PhoneBrowserActivity";
    private PicGallery mGallery;
    /**
     * Starting index read from the extras; the selection listener keeps it in step with the
     * gallery, though savePicture reads the selected view instead.
     */
    private int position = 0;
    /**
     * Filled once in initView; ImageAdapter reads it by gallery position, so its size is the
     * gallery's item count.
     */
    private List<String> dataList = new ArrayList<String>();
    private TextView info;
    private TextView page;
    boolean isVisible = false;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitleText("图片浏览");
        rightTv.setText("保存");
        ShowContentView();

        Bundle bundle = getIntent().getExtras();

        // When the "data" extra is absent the list stays empty and the gallery shows nothing.
        ArrayList<String> arraylist = bundle.getStringArrayList("data");
        if (null != arraylist)
            dataList.addAll(arraylist);
        // Defaults to 0, the first picture, when the extra is missing.
        position = bundle.getInt("position", 0);
        mGallery = (PicGallery) findViewById(R.id.pic_browser_gallery);
        // The adapter is set before setSelection so that the gallery has items to select.
        mGallery.setAdapter(new ImageAdapter());
        info = (TextView) findViewById(com.cjj.R.id.info);
        page = (TextView) findViewById(R.id.page);

        info.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Any exception from selecting the index is only printed, so setup carries on and the
        // listeners below are still wired.
        try {
            mGallery.setSelection(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePicture();
            }
        });
        mGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The callback parameter shadows the field, so the outer instance is named
                // explicitly.
                PictureBrowserActivity.this.position = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void savePicture() {
        // The cast holds because getView returns the MyImageView itself as the row view; with
        // nothing selected the method returns without saving.
        ImageView v = (ImageView) mGallery.getSelectedView();
        if (v == null)
            return;
        // Enabling the drawing cache lets getDrawingCache render what the view currently shows
        // into a bitmap.
        v.setDrawingCacheEnabled(true);

        Bitmap b = v.getDrawingCache();
        // insertImage returns the new image's URI string, or null on failure, so only a successful
        // insert shows the toast and a failure is silent.
        String url = MediaStore.Images.Media.insertImage(
                getContentResolver(), b, "赛客","赛客动态图");
        if (url != null)
            Toast.makeText(context, "保存图片成功，请到系统图片库查看！", Toast.LENGTH_SHORT).show();
        // The cache is switched off again whether or not the insert succeeded.
        v.setDrawingCacheEnabled(false);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_browser;
    }

    @Override
    public void event() {
        // Tapping any picture closes the browser.
        mGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                doFinish();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

    private class ImageAdapter extends BaseAdapter {
        /**
         * Returns the number of images
         */
        public int getCount() {
            return dataList.size();
        }

        /**
         * Returns the item
         */
        public Object getItem(int position) {
            // Returns the position itself rather than the URI string.
            return position;
        }

        /**
         * Returns the item id
         */
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returns the ImageView
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh cell's image view is the whole row view, with its holder stored as the tag
            // so recycled views get it back.
            if (convertView == null) {
                ViewHolder vh = new ViewHolder();
                convertView = vh.imageView;
                convertView.setTag(vh);
            }
            ViewHolder vh = (ViewHolder) convertView.getTag();
            // The URI is loaded again on every bind, so a recycled view is refilled with the
            // picture for its new position.
            imageLoader.displayImage(dataList.get(position), vh.imageView, options, new SimpleImageLoadingListener(), new ImageLoadingProgressListener() {
                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                }
            });
            return convertView;
        }
    }

    class ViewHolder {
        MyImageView imageView;

        public ViewHolder() {
            imageView = new MyImageView(context);
            // The image fills the gallery cell in both directions.
            imageView.setLayoutParams(new Gallery.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
