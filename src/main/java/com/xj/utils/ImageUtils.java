/*
 * Shrinks images. compressImageFromFile decodes a file with a sample size derived from a target
 * width. compressImage lowers JPEG quality until the output is about 100 KB or less, then writes
 * the bytes to a timestamped file in external storage.
 */
package com.xj.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.ly.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

	/**
	 * 等比压缩
	 * 
	 * @param srcPath
	 * @param desWidth
	 *            理想宽度
	 * @return
	 */
	public static Bitmap compressImageFromFile(String srcPath, float desWidth) {
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;// 只读边,不读内容
		// Bounds-only pass: this call fills outWidth and outHeight without decoding any pixels.
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		float desHeight = desWidth * h / w;
		int be = 1;
		// Example: a 4000×3000 image with desWidth 800 gives desHeight 600 and be = 5. A 3000×4000
		// image gives desHeight ≈1067 and be = (int)3.75 = 3. A square image matches neither
		// branch and keeps be = 1.
		if ((w > h && w > desWidth)) {// 如果宽度大的话根据宽度固定大小缩放
			be = (int) (newOpts.outWidth / desWidth);
		} else if ((w < h && h > desHeight)) {// 如果高度高的话根据高度固定大小缩放
			be = (int) (newOpts.outHeight / desHeight);
		}
		if (be <= 0) {
			be = 1;
		}
		newOpts.inSampleSize = be;// 设置采样率

		newOpts.inPurgeable = true;// 同时设置才会有效
		newOpts.inInputShareable = true;// 当系统内存不够时候图片自动被回收

		bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		return bitmap;
	}

	public static File compressImage(Bitmap image) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		int options = 100;
		// 质量不能低于0
		while (baos.toByteArray().length / 1024 > 100 && options > 0) {
			baos.reset();
			options -= 10;
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);
			int len = baos.toByteArray().length;
		}
		Logger.errord("压缩后图片大小：" + baos.toByteArray().length / 1024);
		File file = new File(Environment.getExternalStorageDirectory() + "/"
				+ System.currentTimeMillis() + "temp.png");
		FileOutputStream fos;
		// If the stream cannot be opened or written, the error is only printed and the File is
		// still returned, possibly without the data in it.
		try {
			fos = new FileOutputStream(file);
			try {
				fos.write(baos.toByteArray());
				fos.flush();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		return file;
	}
}
