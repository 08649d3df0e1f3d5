/*
 * Lists the photos of one album in a 3-column grid, with a camera tile at adapter position 0, so a
 * data index is always the adapter position minus 1. The album comes from the "data" extra, or
 * else from the first bucket that PhotoUpAlbumHelper returns asynchronously. Selections live in
 * ckMap, which maps a listData index to an image path and holds at most max entries. Opening a
 * photo starts AlbumPictureBrowserActivity, whose toggles come back as events that keep listData,
 * ckMap and both count labels in step. Confirming, either here or in the browser, posts
 * AlbumPicCheckSuccess with the chosen paths, or with the one new camera shot. It then finishes
 * the album list, the browser and this screen.
 */
package com.ly.pictureutils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ly.appmanager.AppManager;
import com.ly.base.MyBaseApplication;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.xj.divineloveparadise.R;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PhotoAlbumItemSelectActivity extends AppCompatActivity {

    RecyclerView album_recyclerview;
    private List<PhotoUpImageItem> listData = new ArrayList<>();
    /**
     * 相簿适配器
     */
    private AlbumItemAdatpter adapter;
    /**
     * 选中图片信息
     */
    private Map<Integer, String> ckMap = new HashMap<>();
    /**
     * 最大选择图片数
     */
    private int max = 1;
    /**
     * Set from the extra or from the first bucket the helper returns; until then the grid is
     * empty.
     */
    private PhotoUpImageBucket photoUpImageBucket;
    private PhotoUpAlbumHelper photoUpAlbumHelper;
    /**
     * True when a caller passed a bucket; goBack then just closes instead of opening the album
     * chooser.
     */
    private boolean isPhotoAlbumSelectActivity = false;
    private TextView ok;
    public static final int CAMERA_WITH_DATA = 273;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity can be recreated while the camera app is in front, so the target URI is
        // restored for onActivityResult.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        setContentView(R.layout.activity_photo_album_item);
        AppManager.getAppManager().addActivity(this);
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            max = getIntent().getIntExtra("max", 1);
            if (getIntent().getSerializableExtra("data") != null) {
                photoUpImageBucket = (PhotoUpImageBucket) getIntent().getSerializableExtra("data");
                isPhotoAlbumSelectActivity = true;
            } else {
                isPhotoAlbumSelectActivity = false;
            }

        }
        // Directory where getUri places camera shots.
        imageFile = StorageUtils.getOwnCacheDirectory(MyBaseApplication.getContext(), PhoneUtils
                .getPackageName() + "/images/Cache");
        album_recyclerview = (RecyclerView) findViewById(R.id.album_recyclerview);
        ok = (TextView) findViewById(R.id.ok);
        album_recyclerview.setHasFixedSize(true);
        album_recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts with the empty list; content arrives later through addLoadMore.
        adapter = new AlbumItemAdatpter(this, listData);
        album_recyclerview.setAdapter(adapter);

        if (photoUpImageBucket != null) {
            // listData is replaced by the bucket's list. From here on, ckMap keys and browser
            // positions index into it.
            listData = photoUpImageBucket.getImageList();
            adapter.addLoadMore(listData);
        } else {
            photoUpAlbumHelper = PhotoUpAlbumHelper.getHelper();
            photoUpAlbumHelper.init(this);
            photoUpAlbumHelper.setGetAlbumList(new PhotoUpAlbumHelper.GetAlbumList() {
                @Override
                public void getAlbumList(List<PhotoUpImageBucket> albumList) {
                    // Null or empty results are ignored, and only the first bucket is shown.
                    if (albumList != null && albumList.size() != 0 && albumList.get(0) != null) {
                        photoUpImageBucket = albumList.get(0);
                        listData = photoUpImageBucket.getImageList();
                        adapter.addLoadMore(listData);
                    }
                }
            });
            photoUpAlbumHelper.execute(false);
        }
        event();
        // With "type" 1 the camera opens at once, but only on a first create, so returning after a
        // recreation does not open it again.
        if (savedInstanceState == null && getIntent().getIntExtra("type", 0) == 1) {
            openCamera();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
    }

    /**
     * With isYulan 1 the browser showed only the selected subset, so its index is meaningless here
     * and the item is found by image id. Otherwise getCk() is already a listData index. Either way
     * the adapter row is index + 1 because of the camera tile. If the id is not found, c stays -1
     * and nothing else changes.
     */
    public void onEventMainThread(AlbumPicCheckRefresh n) {
        int c = -1;
        if (n.getIsYulan() == 1) {
            for (int i = 0; i < listData.size(); i++) {
                PhotoUpImageItem d = listData.get(i);
                if (d.getImageId().equals(n.getObject().getImageId())) {
                    d.setSelected(n.getObject().isSelected());
                    adapter.notifyItemChanged(i + 1);
                    c = i;
                    break;
                }
            }
        } else {
            c = n.getCk();
            listData.get(n.getCk()).setSelected(n.getObject().isSelected());
            adapter.notifyItemChanged(c + 1);
        }
        if (c != -1) {
            if (listData.get(c).isSelected() == 1) {
                ckMap.put(c, listData.get(c).getImagePath());
            } else {
                ckMap.remove(c);
            }
            // Sends the new total back so the browser's confirm label matches ckMap.
            EventBus.getDefault().post(new AlbumPicCheckTotalRefresh(ckMap.size()));
            ok.setText("(" + ckMap.size() + ")确定");
        }
    }

    /**
     * The browser's confirm reuses this screen's ok logic; the view argument is unused.
     */
    public void onEventMainThread(AlbumPicCheckBorwserOk n) {
        ok(null);
    }

    public void ok(View v) {
        if (ckMap.size() == 0) {
            ToastUtils.CenterToast("您还未选择图片", 1, 1);
        } else {
            // Only paths are sent, one per ckMap entry.
            ArrayList<String> dataList = new ArrayList<String>();
            for (Map.Entry<Integer, String> entry : ckMap.entrySet()) {
                dataList.add(entry.getValue());
            }
            EventBus.getDefault().post(new AlbumPicCheckSuccess(1, dataList));
            // Both possible screens above this one are closed before this one finishes.
            AppManager.getAppManager().finishActivity(PhotoAlbumSelectActivity.class);
            AppManager.getAppManager().finishActivity(AlbumPictureBrowserActivity.class);
            doFinish();
        }
    }

    /**
     * Previews only the selected items, starting at the first, with isyulan 1 so later toggles are
     * matched by image id.
     */
    public void yuLan(View v) {
        if (ckMap.size() == 0) {
            ToastUtils.CenterToast("您还未选择图片", 1, 1);
        } else {
            List<PhotoUpImageItem> dataList1 = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : ckMap.entrySet()) {
                dataList1.add(listData.get(entry.getKey()));
            }
            Intent intent = new Intent(getApplicationContext(), AlbumPictureBrowserActivity.class);
            intent.putExtra("data", (Serializable) dataList1);
            intent.putExtra("position", 0);
            intent.putExtra("max", max);
            intent.putExtra("now", ckMap.size());
            // With isyulan 1, toggles from this preview are matched by image id in
            // onEventMainThread.
            intent.putExtra("isyulan", 1);
            startActivity(intent);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        doFinish();
    }

    public void doFinish() {
        Logger.errord(true, "doFinish");
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * When the grid was opened without a bucket, going back opens the album chooser with the same
     * max before closing.
     */
    public void goBack(View view) {
        if (isPhotoAlbumSelectActivity) {
            doFinish();
        } else {
            Intent intent = new Intent(this, PhotoAlbumSelectActivity.class);
            intent.putExtra("max", max);
            startActivity(intent);
            doFinish();
        }
    }

    public void cancel(View v) {
        AppManager.getAppManager().finishActivity(PhotoAlbumSelectActivity.class);
        doFinish();
    }

    /**
     * 事件
     */
    private void event() {
        adapter.setOnItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int p) {
                // p is an adapter position; the browser gets the full image list and p - 1 as the
                // data index.
                if (p != 0) {  //预览图片
                    Intent intent = new Intent(getApplicationContext(), AlbumPictureBrowserActivity.class);
                    intent.putExtra("data", (Serializable) photoUpImageBucket.getImageList());
                    intent.putExtra("position", p - 1);
                    intent.putExtra("max", max);
                    intent.putExtra("now", ckMap.size());
                    intent.putExtra("isyulan", 0);
                    startActivity(intent);
                } else { //打开相机
                    openCamera();
                }
            }
        });
        adapter.setOperOnclickListener(new AlbumItemAdatpter.OperOnclickListener() {
            @Override
            public void click(int position, PhotoUpImageItem roomItem) {
                // position is an adapter position, so every listData and ckMap access subtracts 1.
                if (listData.get(position - 1).isSelected() == 1) {
                    listData.get(position - 1).setSelected(0);
                    ckMap.remove(position - 1);
                    adapter.notifyItemChanged(position);
                } else {
                    // With max 9 and 9 already ticked, a tenth tap only shows the toast.
                    if (ckMap.size() < (max)) {
                        ckMap.put(position - 1, listData.get(position - 1).getImagePath());
                        listData.get(position - 1).setSelected(1);
                        adapter.notifyItemChanged(position);
                    } else {
                        ToastUtils.CenterToast("当前最多选择" + max + "张图片", 1, 1);
                    }
                }
                // The total is posted and the label refreshed even when the toast blocked a
                // change.
                EventBus.getDefault().post(new AlbumPicCheckTotalRefresh(ckMap.size()));
                ok.setText("(" + ckMap.size() + ")确定");
            }
        });
    }


    // 相机相关

    /**
     * 照相
     */
    private Uri cameraUri;
    private File imageFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_WITH_DATA:  //拍摄
                // resultCode is not checked; a capture counts only if a file exists at the saved
                // path. Otherwise cameraUri is cleared.
                if (cameraUri != null && pathFileIsExists(cameraUri.getPath())) {
                    Logger.LOG(true, "CAMERA_WITH_DATA");
                    ArrayList<String> dataList = new ArrayList<String>();
                    dataList.add(cameraUri.getPath());
                    // A shot skips any grid selection and returns exactly one path.
                    EventBus.getDefault().post(new AlbumPicCheckSuccess(1, dataList));
                    AppManager.getAppManager().finishActivity(PhotoAlbumSelectActivity.class);
                    AppManager.getAppManager().finishActivity(AlbumPictureBrowserActivity.class);
                    doFinish();
                } else {
                    cameraUri = null;
                }
                break;
            default:
                break;
        }
    }


    public boolean pathFileIsExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 启动相机拍照
     */
    public void openCamera() {
        try {
            Uri uri = getUri();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, CAMERA_WITH_DATA);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(MyBaseApplication.getContext(), "获取相机失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The file name is the current time as a 14-digit year-to-second stamp plus ".jpg", placed in
     * imageFile.
     */
    @SuppressWarnings("deprecation")
    private Uri getUri() {
        Date date = new Date(System.currentTimeMillis());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        cameraUri = Uri.fromFile(new File(imageFile.getAbsoluteFile(), format.format(date) + ".jpg"));
        Logger.log("getUri", cameraUri.toString());
        return cameraUri;
    }
}
