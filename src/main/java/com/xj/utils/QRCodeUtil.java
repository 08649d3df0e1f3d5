package com.xj.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

	/**
	 * 生成二维码图片
	 * @param url 要转换的地址
	 * @param width 宽度
	 * @param height 高度
	 * @return
	 */
	public static Bitmap createQRCodeBitmap (String url, int width, int height){
		// Defaults: UTF-8, error correction level H, margin 2.
		return createQRCodeBitmap(url, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
	}

	/**
	 *
	 * @param content 要转换的文本
	 * @param width 生成的bitmap宽度
	 * @param height 生成的bitmap高度
	 * @param character_set 编码方式 (一般使用UTF-8)
	 * @param error_correction 容错率 (一般指定为H: 最高)
	 * @param margin 边框距 (默认为2)
	 * @param color_black 黑色色块
	 * @param color_white 白色色块
	 * @return
	 */
	public static Bitmap createQRCodeBitmap (String content, int width, int height, String character_set, String error_correction, String margin, int color_black, int color_white){
		// Null or empty content, and negative sizes, return null without encoding.
		if (TextUtils.isEmpty(content)) {
			return null;
		}

		if (width < 0 || height < 0) {
			return null;
		}


		try {
			/** 1.设置二维码相关配置 */
			Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
			/** 字符转码格式设置 */
			if (!TextUtils.isEmpty(character_set)) {
				// Each hint is added only when non-empty; an omitted hint leaves zxing's default
				// in place.
				hst.put(EncodeHintType.CHARACTER_SET, character_set);
			}
			/** 容错率设置 */
			if (!TextUtils.isEmpty(error_correction)) {
				hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
			}
			/** 空白边距设置 */
			if (!TextUtils.isEmpty(margin)) {
				hst.put(EncodeHintType.MARGIN, margin);
			}
			/** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
			BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst);

			/** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
			int[] pixels = new int[width*height];
			// Row-major fill: pixel (x, y) lands at y*width + x, e.g. with width 200, (3, 2) lands
			// at 403.
			for (int y = 0; y < height; y++)
			{
				for (int x = 0; x < width; x++)
				{
					if (matrix.get(x, y)) {
						pixels[y*width+x] = color_black;
					}else {
						pixels[y*width+x] = color_white;
					}
				}
			}

			/** 4.创建bitmap对象,根据像素数组设置bitmap每个像素点的颜色值,并返回bitmap对象 */
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			// Stride equals width because the rows are packed without padding.
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			return bitmap;

		} catch (WriterException e) {
			// An encoding failure is logged, then the method falls through to return null.
			e.printStackTrace();
		}

		return null;
	}

}
