/*
 * Shows one album's images in a three-column grid with a camera tile first, and turns a single
 * chosen or newly taken photo into a cropped JPEG. A tap on an image, or a finished camera
 * capture, goes to cropImageUri, which starts the system crop action with a fresh output file from
 * getUri(). When the crop returns, the file's path is posted as an AlbumPicCheckSuccess event, the
 * album screens are closed and this one finishes. cameraUri and cameraFile carry the current
 * output target between these steps, so getUri() must run before each external activity starts;
 * both fields are saved and restored if the activity is recreated.
 */
package com.ly.pictureutils;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.ly.appmanager.AppManager;
import com.ly.base.MyBaseApplication;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.xj.divineloveparadise.R;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.pelvenix.skutils.permission.PermissionListener;
import org.pelvenix.skutils.permission.PermissionUtils;
import org.pelvenix.skutils.utils.FileProvider7;

/**
 * Description:单选图片并裁剪的界面
 */
public class PhotoAlbumItemSelectOneCropActivity extends AppCompatActivity {

    PullToRefreshRecyclerView album_recyclerview;
    private PhotoUpAlbumHelper photoUpAlbumHelper;
    /**
     * Backs the adapter. Item clicks map adapter position p to list.get(p - 1).
     */
    private List<PhotoUpImageItem> list = new ArrayList<>();
    private AlbumItemOneCropAdatpter adapter;
    /**
     * Comes from the "data" extra or, when that is absent, from the first bucket the helper loads.
     */
    private PhotoUpImageBucket photoUpImageBucket;
    private boolean isPhotoAlbumSelectActivity = false;
    /**
     * Defaults that stay in place when the launching intent omits an extra or passes 0; cropWd and
     * cropHt are handed to cropImageUri.
     */
    private int cropWd = 480;
    private int cropHt = 480;
    /**
     * Ratio of the crop box sent to the crop intent. The defaults of 1 and 1 give a square box,
     * while extras aspectX=2 and aspectY=1 would make it twice as wide as it is high.
     */
    private int aspectX = 1;
    private int aspectY = 1;

    /**
     * Request codes that let onActivityResult tell the crop result (CAMERA_PICK_PHOTO) apart from
     * the camera result (CAMERA_WITH_DATA).
     */
    public static final int CAMERA_PICK_PHOTO = 0x133;
    public static final int CAMERA_WITH_DATA = 0x111;


    // 照相机拍照得到的图片的路径
    private Uri cameraUri;
    // cameraUri 对应的文件: Android 7 起 cameraUri 是 content URI, 其 path 不是文件路径
    private File cameraFile;
    private Uri uritempFile;

    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending output target so a result that arrives after recreation still finds
        // its file; the File is stored as its path and rebuilt in onCreate.
        outState.putParcelable("cameraUri", cameraUri);
        if (cameraFile != null) outState.putString("cameraFile", cameraFile.getPath());
    }

    //相机暂存地址
    private File imageFile;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_album_item_one_crop);
        // Restored before anything else reads the fields, so an in-flight camera or crop result
        // points at the same file.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
            String cameraPath = savedInstanceState.getString("cameraFile");
            if (cameraPath != null) cameraFile = new File(cameraPath);
        }
        AppManager.getAppManager().addActivity(this);
        if (getIntent() != null) {
            // A bucket passed in, for example by PhotoAlbumSelectActivity, is shown directly;
            // without one, the first album the helper finds is used.
            if (getIntent().getSerializableExtra("data") != null) {
                photoUpImageBucket = (PhotoUpImageBucket) getIntent().getSerializableExtra("data");
                isPhotoAlbumSelectActivity = true;
            } else {
                isPhotoAlbumSelectActivity = false;
            }
            // A missing extra and an extra of 0 both read as 0, so the default stays: cropWd=600
            // replaces 480, while cropWd=0 keeps 480.
            if (getIntent().getIntExtra("cropWd", 0) != 0) {
                cropWd = getIntent().getIntExtra("cropWd", 0);
            }
            if (getIntent().getIntExtra("cropHt", 0) != 0) {
                cropHt = getIntent().getIntExtra("cropHt", 0);
            }
            if (getIntent().getIntExtra("aspectX", 0) != 0) {
                aspectX = getIntent().getIntExtra("aspectX", 0);
            }
            if (getIntent().getIntExtra("aspectY", 0) != 0) {
                aspectY = getIntent().getIntExtra("aspectY", 0);
            }
        }
        // Directory in which getUri() creates the camera and crop output files.
        imageFile = StorageUtils.getOwnCacheDirectory(MyBaseApplication.getContext(), PhoneUtils.getPackageName() + "/images/Cache");

        album_recyclerview = (PullToRefreshRecyclerView) findViewById(R.id.album_recyclerview);
        //禁用item改动
        album_recyclerview.getRefreshableView().setHasFixedSize(true);
        // Three-column grid. Mode.DISABLED turns off pull to refresh, so the list is only filled
        // by the code below.
        album_recyclerview.getRefreshableView().setLayoutManager(new GridLayoutManager(this, 3));
        album_recyclerview.setScrollingWhileRefreshingEnabled(true);
        album_recyclerview.setMode(PullToRefreshBase.Mode.DISABLED);
        adapter = new AlbumItemOneCropAdatpter(album_recyclerview, list);
        album_recyclerview.getRefreshableView().setAdapter(adapter);
        if (photoUpImageBucket != null) {
            adapter.addLoadMore(photoUpImageBucket.getImageList());
        } else {
            photoUpAlbumHelper = PhotoUpAlbumHelper.getHelper();
            photoUpAlbumHelper.init(this);
            photoUpAlbumHelper.setGetAlbumList(new PhotoUpAlbumHelper.GetAlbumList() {
                @Override
                public void getAlbumList(List<PhotoUpImageBucket> list) {
                    // A null or empty result leaves the grid unfilled and photoUpImageBucket null.
                    if (list == null || list.size() == 0 || list.get(0) == null)
                        return;
                    photoUpImageBucket = list.get(0);
                    adapter.addLoadMore(photoUpImageBucket.getImageList());
                    adapter.notifyDataSetChanged();
                }
            });
            // Starts loading; the results arrive through the callback set above.
            photoUpAlbumHelper.execute(false);
        }
        event();
        // Opens the camera at once for the dialog's camera button (type 1). This happens only on
        // first creation, so a recreated activity does not start a second capture.
        if (savedInstanceState == null && getIntent().getIntExtra("type", 0) == 1) {
            openCamera();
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

    public void cancel(View v) {
        AppManager.getAppManager().finishActivity(PhotoAlbumSelectActivity.class);
        doFinish();
    }

    /**
     * Description: 第0项打开相机，其余项裁剪所选图片
     */
    private void event() {
        // Position 0 is the camera tile, so image positions are shifted by one: tapping position 3
        // crops list.get(2).
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (position != 0) {
                    cropImageUri(cropWd, cropHt, getUri(list.get(position - 1).getImagePath()));
                } else {
                    openCamera();
                }
            }
        });
    }

    /**
     * 在onActivityResult中处理返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CAMERA_WITH_DATA:
                if (resultCode == RESULT_OK) {
                    // The camera wrote the photo to cameraUri, which getUri() set in openCamera.
                    // That URI becomes the crop input, and cropImageUri then points cameraUri at a
                    // new output file.
                    cropImageUri(cropWd, cropHt, cameraUri);
                }
                break;
            case CAMERA_PICK_PHOTO:
                Logger.errord("CAMERA_PICK_PHOTO_CallBack...........");
                try {
                    Logger.errord("CAMERA_PICK_PHOTO_CallBack");
                    Logger.errord(cameraUri.getPath());

                    //回调post
                    if (cameraFile != null && pathFileIsExists(cameraFile.getPath())) {
                        ArrayList<String> urls = new ArrayList<>();
                        urls.add(cameraFile.getPath());
                        EventBus.getDefault().post(new AlbumPicCheckSuccess(1, urls));
                        AppManager.getAppManager().finishActivity(PhotoAlbumSelectActivity.class);
                        AppManager.getAppManager().finishActivity(AlbumPictureBrowserActivity.class);
                        doFinish();
                    } else {
                        // No output file: the URI is dropped so a stale target is not reused.
                        cameraUri = null;
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);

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
     * 启动相机
     */
    public void openCamera() {
        PermissionUtils.init(PhotoAlbumItemSelectOneCropActivity.this).requestCamera(new PermissionListener() {
            @Override
            public void onSuccess() {
                try {//拍摄图片
                    // getUri() also sets cameraUri and cameraFile, which the CAMERA_WITH_DATA
                    // result relies on to find the photo.
                    Uri saveUri = getUri();
                    //将拍摄的照片保存地址在起初赋的Uri data对象中
                    Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // With EXTRA_OUTPUT the camera app writes the full image to this URI, so the
                    // result handler reads cameraUri rather than the returned intent.
                    intent1.putExtra(MediaStore.EXTRA_OUTPUT, saveUri);
                    startActivityForResult(intent1, CAMERA_WITH_DATA);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MyBaseApplication.getContext(), "获取相机失败,请确认开启了权限", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * 开启android裁剪功能
     */
    public void cropImageUri(int cropWd, int cropHt, Uri uri) {
        try {
            Logger.errord("aspectX:" + aspectX + "aspectY:" + aspectY);
            Intent intent = new Intent("com.android.camera.action.CROP");
            // The uri parameter is read here, before getUri() overwrites cameraUri, so passing
            // cameraUri as the input still crops the camera photo.
            intent.setDataAndType(uri, "image/*");// uri是已经选择的图片Uri
            // 裁剪框比例
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);// 输出图片大小
            // The output is requested at 256 by 256 pixels and is scaled up if the selection is
            // smaller.
            intent.putExtra("outputX", 256);
            intent.putExtra("outputY", 256);
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);
            // getUri() overwrites cameraUri and cameraFile, and the CAMERA_PICK_PHOTO result reads
            // cameraFile back as the cropped file.
            Uri outputUri = getUri();
            intent.putExtra("output", outputUri);
            // The output is a content URI, so it is also placed in ClipData; the grant flags below
            // then give the crop app read and write access to it.
            intent.setClipData(ClipData.newRawUri("output", outputUri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection
            startActivityForResult(intent, CAMERA_PICK_PHOTO);
        } catch (Exception e) {
            e.printStackTrace();
            // Reached, for example, when no app can handle the crop action.
            Toast.makeText(this, "Your device doesn't support the crop action!", Toast.LENGTH_SHORT).show();
        }
    }

    private Uri getUri(String path) {

        // Wraps a gallery file path in a FileProvider7 URI to serve as the crop intent's input.
        return FileProvider7.getUriForFile(this, new File(path));
    }

    /**
     * 生成新的图片保存Uri，并赋值给cameraUri (其文件赋值给cameraFile)
     *
     * @return
     */
    private Uri getUri() {

        try {
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyyMMddHHmmss", Locale.CHINA);
            // The file name is the current time to the second plus .jpg, placed inside imageFile.
            cameraFile = new File(imageFile.getAbsoluteFile(), dateFormat.format(date) + ".jpg");
            cameraUri = FileProvider7.getUriForFile(this, cameraFile);
            Logger.log("getUri", cameraUri.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // If building the URI throws, the exception is printed and whatever cameraUri held before
        // is returned.
        return cameraUri;
    }

}
