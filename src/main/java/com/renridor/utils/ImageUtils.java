/*
 * Starts the camera or the image picker for a result and turns the result into a file path.
 * capture creates a new file name in the app's external cache directory, stores its path in
 * imgPath and asks the camera to write there through a content URI; chooseImage opens the picker
 * on the external image store. After onActivityResult, getResult matches the request code and
 * appends the path to the caller's list.
 */
package com.renridor.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.pelvenix.skutils.utils.FileProvider7;

import java.io.File;
import java.util.List;

/**
 * 拍照(请求码 2048, 照片存到 imgPath)和从相册选一张图(请求码 1024), 结果由 getResult 取出
 */
public class ImageUtils {

    private static final int REQUEST_CAPTURE = 2048;
    private static final int REQUEST_CHOOSE = 1024;

    /**
     * 最近一次拍照的照片路径
     */
    public static String imgPath;

    public static void capture(Activity activity) {
        // The millisecond timestamp in the name keeps one capture from overwriting an earlier one.
        File file = new File(activity.getExternalCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
        imgPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(activity, file));
        // The camera app writes through the URI from FileProvider7, so it needs the write grant on
        // the intent.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    public static void chooseImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_CHOOSE);
    }

    /**
     * 读本地图片, 采样到不小于 width x height
     */
    public static Bitmap getBitmap(String path, int width, int height) {
        return com.ly.img.ImageUtils.getBitmap(path, width, height);
    }

    /**
     * 选 count 张图; 系统相册一次选一张, 所以和 chooseImage(activity) 相同
     */
    public static void chooseImage(Activity activity, int count) {
        // count is ignored and a single image is picked.
        chooseImage(activity);
    }

    /**
     * 把结果图片的路径加进 selectPath: 拍照时是 imgPath, 选图时是所选图片的文件路径
     */
    public static void getResult(Activity activity, int requestCode, Intent data, List<String> selectPath, String imgPath) {
        // No result code reaches this method, so callers should call it only after a successful
        // result; for a capture the passed imgPath is added without looking at data, since the
        // camera writes to the file it was given.
        if (requestCode == REQUEST_CAPTURE) {
            selectPath.add(imgPath);
        } else if (requestCode == REQUEST_CHOOSE && data != null && data.getData() != null) {
            String path = pathOf(activity, data.getData());
            if (path != null) {
                selectPath.add(path);
            }
        }
    }

    private static String pathOf(Activity activity, Uri uri) {
        // A file URI already holds the path; other URIs are queried for the image store's DATA
        // column and the first row's value is returned, with no cursor or no row giving null.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // Closed in finally so the cursor is released even if reading it throws.
            cursor.close();
        }
    }
}
