/*
 * Saves a bitmap as a full-quality JPEG in a folder under external storage. The nested helper
 * checks the storage state and returns the folder, creating it if needed, or returns null.
 * saveFile turns that null into an IOException, and it closes the stream in finally even when
 * compress throws.
 */
package com.ixlario.base.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * 存图片的目录(外部存储下)
     */
    private static final String PICTURE_FOLDER = "saike";

    /**
     * 图片存为外部存储 saike 目录下的 JPEG 文件 fileName
     */
    public static void saveFile(Bitmap bitmap, String fileName) throws IOException {
        File folder = XAndroidFileUtil.getFolders(PICTURE_FOLDER);
        if (folder == null) {
            throw new IOException("external storage unavailable");
        }
        // FileOutputStream truncates, so an existing file with the same name is overwritten.
        FileOutputStream out = new FileOutputStream(new File(folder, fileName));
        try {
            // Quality 100 is the top of JPEG's 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
    }

    public static class XAndroidFileUtil {

        public static boolean isSdcardMounted() {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }

        /**
         * 外部存储下的目录(不存在时创建), 外部存储不可用或创建失败时返回 null
         */
        public static File getFolders(String path) {
            if (!isSdcardMounted()) {
                return null;
            }
            File folder = new File(Environment.getExternalStorageDirectory(), path);
            // isDirectory is checked first so mkdirs runs only for a missing folder. If a plain
            // file already holds that name, mkdirs fails and the method returns null.
            return folder.isDirectory() || folder.mkdirs() ? folder : null;
        }
    }
}
