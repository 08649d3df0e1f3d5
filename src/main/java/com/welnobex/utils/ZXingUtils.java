/*
 * Passes content, width and height straight to QRCodeUtils.createImage and returns its Bitmap.
 */
package com.welnobex.utils;

import android.graphics.Bitmap;

import com.xj.newMvp.utils.QRCodeUtils;

/**
 * 二维码, 由 QRCodeUtils 生成
 */
public class ZXingUtils {

    public static Bitmap createQRImage(String content, int width, int height) {
        return QRCodeUtils.createImage(content, width, height);
    }
}
