/*
 * Converts bitmaps to strings for upload, and decodes images from files or resources. The decoders
 * make a bounds-only first pass so that BitmapHelper can choose a sample size before the real
 * decode.
 */
package com.ly.img;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    /**
     * 图片转成上传用的字符串: JPEG 的 Base64
     */
    public static String getHexString(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        // NO_WRAP keeps the Base64 text on a single line with no line breaks.
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 读本地图片, 采样到不小于 width x height; 宽或高为 0 时原尺寸读
     */
    public static Bitmap getBitmap(String path, int width, int height) {
        if (width == 0 || height == 0) {
            return BitmapFactory.decodeFile(path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass fills in only outWidth and outHeight, and returns no bitmap.
        BitmapFactory.decodeFile(path, options);
        return BitmapFactory.decodeFile(path, BitmapHelper.calculateInSampleSize(options, width, height));
    }

    /**
     * Uses the same two-pass decode as getBitmap, applied to a drawable resource.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        return BitmapFactory.decodeResource(res, resId, BitmapHelper.calculateInSampleSize(options, width, height));
    }
}
