/*
 * Static bitmap helpers. One picks a power-of-two sample size for decoding. The other shrinks an
 * image file below a size limit, first by lowering JPEG quality and then by halving its
 * dimensions.
 */
package com.ly.img;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapHelper {

    /**
     * 由只读了尺寸的 options(outWidth/outHeight)算出不小于 reqWidth x reqHeight 的最大 2 的幂采样率,
     * 返回可直接用于解码的 options
     */
    public static BitmapFactory.Options calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Doubles as long as halving once more still meets both minimums. For example, 4000x3000
        // with 1000x700 requested stops at 4, which decodes to 1000x750.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return options;
    }

    /**
     * 把图片压成不超过 maxSize KB 的 JPEG(先降质量, 再缩尺寸), 写到同目录的新文件;
     * 原文件已不超过时直接返回它
     */
    public static File imageZoomNot0om(File file, double maxSize) throws IOException {
        if (file.length() / 1024.0 <= maxSize) {
            return file;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        byte[] data = compress(bitmap, 90);
        // Tries qualities 80, 70, 60, 50 and 40 in turn, stopping at the first result that fits.
        for (int quality = 80; data.length / 1024.0 > maxSize && quality >= 40; quality -= 10) {
            data = compress(bitmap, quality);
        }
        // Each pass halves both sides and compresses at quality 40. The > 1 checks stop the scaled
        // size from reaching 0, which createScaledBitmap rejects.
        while (data.length / 1024.0 > maxSize && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            data = compress(bitmap, 40);
        }
        // The timestamp gives each call its own file name, unless two calls fall in the same
        // millisecond.
        File out = new File(file.getParentFile(), "zoom_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            fos.write(data);
        } finally {
            fos.close();
        }
        return out;
    }

    private static byte[] compress(Bitmap bitmap, int quality) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        return bos.toByteArray();
    }
}
