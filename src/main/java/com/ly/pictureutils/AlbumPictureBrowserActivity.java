/*
 * Shows a swipeable full-screen gallery of the photo items passed in the intent, and lets the user
 * tick or untick the photo on screen within a cap. initView reads the extras and binds the
 * adapter. event() tracks the current page in cknow, which checkChange then toggles. Each toggle
 * is posted as AlbumPicCheckRefresh for PhotoAlbumItemSelectActivity to apply. That activity
 * answers with AlbumPicCheckTotalRefresh, which updates the confirm label here. Confirming posts
 * AlbumPicCheckBorwserOk, and the listing activity finishes the selection.
 */
package com.ly.pictureutils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.BaseActivityLy;
import com.ly.picbrowser.MyImageView;
import com.ly.picbrowser.PicGallery;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.divineloveparadise.R;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AlbumPictureBrowserActivity extends BaseActivityLy implements View.OnClickListener {

    private PicGallery mGallery;
    private ImageAdapter adapter;
    /**
     * Index of the page to open first, from the "position" extra.
     */
    private int ckStart = 0;
    /**
     * Index of the page on screen, kept by onItemSelected so checkChange toggles the right item.
     */
    private int cknow = 0;
    /**
     * Passed unchanged in each AlbumPicCheckRefresh: 1 means dataList holds only the selected
     * subset, so the receiver matches by image id instead of by index.
     */
    private int isyulan = 0;
    private int max = 0;
    /**
     * Local count of selected photos; checkChange keeps it between 0 and max.
     */
    private int nowTotal = 0;
    private List<PhotoUpImageItem> dataList = new ArrayList<PhotoUpImageItem>();
    private ImageView ck;
    private TextView page, ok;

    @Override
    public void initView() {
        // Registration lets onEventMainThread receive count updates; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // With both caches off, each page is decoded from its file every time it is shown; RGB_565
        // uses 2 bytes per pixel instead of 4.
        options = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(false).cacheInMemory(false).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        setTitle_layoutVisbility(false);
        ShowContentView();
        Bundle data = getIntent().getExtras();
        if (data != null) {
            ArrayList<PhotoUpImageItem> temp_data_photo_item = data.getParcelableArrayList("data");
            if (temp_data_photo_item != null) {
                dataList.addAll(temp_data_photo_item);
            }
            ckStart = data.getInt("position", 0);
            isyulan = data.getInt("isyulan", 0);
            // Defaults are 1 for both max and now when the extras are missing.
            max = data.getInt("max", 1);
            nowTotal = data.getInt("now", 1);
        }
        mGallery = (PicGallery) findViewById(R.id.pic_browser_gallery);
        adapter = new ImageAdapter();
        mGallery.setAdapter(adapter);
        ck = (ImageView) findViewById(R.id.ck);
        page = (TextView) findViewById(R.id.page);
        ok = (TextView) findViewById(R.id.ok);
        // The label is 1-based: ckStart 2 with 5 items shows "3/5".
        page.setText((ckStart + 1) + "/" + dataList.size());
        ok.setText("(" + nowTotal + ")确定");
        // If setSelection throws, the exception is only printed and the gallery stays on its
        // default page.
        try {
            mGallery.setSelection(ckStart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Takes the total computed by the listing activity after it applied a toggle; only the label
     * changes here.
     */
    public void onEventMainThread(AlbumPicCheckTotalRefresh n) {
        ok.setText("(" + n.getTotal() + ")确定");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_pic_browser;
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
    public void onClick(View v) {
    }

    public void goBack(View v) {
        doFinish();
    }

    @Override
    public void event() {
        // Tapping a page closes the browser.
        mGallery.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                doFinish();
            }
        });
        mGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cknow = position;
                page.setText((position + 1) + "/" + dataList.size());
                // The check icon mirrors isSelected() == 1 of the page just shown.
                if (dataList.get(position).isSelected() == 1) {
                    ck.setImageResource(R.drawable.base_ck_p);
                } else {
                    ck.setImageResource(R.drawable.base_ck_n);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Unticking is always allowed, and nowTotal never goes below 0. Ticking needs nowTotal < max:
     * with max 3 and nowTotal 3 it only shows a toast and posts nothing.
     */
    public void checkChange(View view) {
        if (dataList.get(cknow).isSelected() == 1) {
            dataList.get(cknow).setSelected(0);
            ck.setImageResource(R.drawable.base_ck_n);
            if (nowTotal > 0) {
                nowTotal--;
            }
            EventBus.getDefault().post(new AlbumPicCheckRefresh(cknow, isyulan, dataList.get(cknow)));
        } else {
            if (nowTotal < max) {
                nowTotal++;
                dataList.get(cknow).setSelected(1);
                ck.setImageResource(R.drawable.base_ck_p);
                EventBus.getDefault().post(new AlbumPicCheckRefresh(cknow, isyulan, dataList.get(cknow)));
            } else {
                ToastUtils.CenterToast("当前最多选择" + max + "张图片", 1, 1);
            }
        }
    }

    /**
     * Needs at least one selection. The posted event makes the listing activity run its own ok(),
     * which collects the paths.
     */
    public void ok(View v) {
        if (nowTotal > 0) {
            EventBus.getDefault().post(new AlbumPicCheckBorwserOk(1, ""));
            doFinish();
        } else {
            ToastUtils.CenterToast("您还未选择图片", 1, 1);
        }
    }


    /**
     * The holder's MyImageView is itself the item view, sized -1 by -1, that is MATCH_PARENT in
     * both directions.
     */
    class ViewHolder {

        public ViewHolder() {
            imageView = new MyImageView(context);
            imageView.setLayoutParams(new Gallery.LayoutParams(-1, -1));
        }

        MyImageView imageView;
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is built only when no recycled one is offered, and the holder always
            // rides in the tag.
            if (convertView == null) {
                ViewHolder holder = new ViewHolder();
                convertView = holder.imageView;
                convertView.setTag(holder);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            imageLoader.displayImage("file://" + dataList.get(position).getImagePath(), holder.imageView, options,
                    new SimpleImageLoadingListener(),
                    new ImageLoadingProgressListener() {
                        @Override
                        public void onProgressUpdate(String imageUri, View view, int current, int total) {
                        }
                    });
            return convertView;
        }
    }
}
