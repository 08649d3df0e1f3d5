/*
 * Composes a share poster from a background resource scaled to 792x1137, a small image and a
 * larger code image near the bottom, two fixed caption lines, and a body text broken into rows
 * with an underline under each. drawTextToBitmap draws everything on a fresh ARGB_8888 bitmap. It
 * uses dp2px for the line pitch and zoomBitmap to force each image to exact pixel sizes.
 */
package com.welnobex.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

import com.xj.divineloveparadise.R;

public class ImageTextUtils {

  public static Bitmap drawTextToBitmap(Context context, int resId, Bitmap bitmap,Bitmap twoCodeBitmap, String text,String bookName) {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    Resources resources = context.getResources();
    Bitmap bitmapBg = BitmapFactory.decodeResource(resources, resId);
    bitmapBg = zoomBitmap(bitmapBg, 792, 1137);
    Log.d("ImageTextUtils","bitmapBg.getWidth() = "+bitmapBg.getWidth());
    Log.d("ImageTextUtils","bitmapBg.getHeight() = "+bitmapBg.getHeight());

    int width_bg = bitmapBg.getWidth();
    // Characters per row assume about 30 pixels per character: at density 2 the 32 dp margin is 64
    // px, so (792 - 64) / 30 gives 24.
    int width = (int) ((width_bg - dp2px(context, 32)) / 30.0f);

    // The row count rounds up, so 50 characters at 24 per row need 3 rows; empty text gives 0 rows
    // and draws nothing.
    int size = (int) Math.ceil(text.length() / (double) width);

    int bookHeight =530;//绘制组队简介的起始高度

    Bitmap bitmap2 = Bitmap.createBitmap(bitmapBg.getWidth(),bitmapBg.getHeight(),Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap2);
    canvas.drawBitmap(bitmapBg,0,0,paint);

    Bitmap scaledTwoCodeBitmap =ImageTextUtils.zoomBitmap(bitmap,110,110);
    // The 110-pixel image sits 66 pixels in from the left and bottom edges.
    canvas.drawBitmap(scaledTwoCodeBitmap,66,bitmapBg.getHeight()-110-66,paint);

    Rect rect = new Rect();// 矩形
    paint2.setColor(context.getResources().getColor(R.color.color_666666));
    paint2.setTextSize(22);
    canvas.drawText("邀你一起组队读好书",206, bitmapBg.getHeight()-66-10,paint2);
    paint2.setColor(context.getResources().getColor(R.color.color_333333));
    paint2.setTextSize(36);
    canvas.drawText(bookName,206, bitmapBg.getHeight()-60-66,paint2);

    Bitmap scaledCodeBitmap =ImageTextUtils.zoomBitmap(twoCodeBitmap,225,225);
    // The 225-pixel image is placed 256 pixels in from the right and bottom edges, so it ends 31
    // pixels short of each edge.
    canvas.drawBitmap(scaledCodeBitmap,width_bg-190-66,bitmapBg.getHeight()-190-66,paint);

    paint2.setTextSize(30);// 字的大小
    for (int p = 0; p < size; p++) {
      String string_content  ;
      // The last row takes whatever text remains, so substring never runs past the end; rows are 2
      // × dp2px(16) pixels apart, starting at baseline 530.
      if (p == size - 1) {
        string_content = text.substring(p * width);
      } else {
        string_content = text.substring(p * width, (p + 1) * width);
      }
      Log.d("ImageTextUtils","mBitmapHeight = "+bookHeight);
      //绘制组队简介
      canvas.drawText(string_content, 66, bookHeight+p*dp2px(context,16)*2
        + rect.height() / 2, paint2);
      // Each underline sits 0.3 of a row pitch below its text baseline, about 19 pixels at density
      // 2.
      canvas.drawLine(66,bookHeight+(p+0.3f)*dp2px(context,16)*2
        + rect.height() / 2.0f, width_bg - 66,bookHeight+(p+0.3f)*dp2px(context,16)*2
        + rect.height() / 2.0f,paint2);
    }

    canvas.save();
    canvas.restore();
    return bitmap2;
  }

  private static int dp2px (Context context ,int dp) {
    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    // Adding 0.5 before the cast rounds to the nearest pixel: 16 dp at density 1.5 gives 24.
    int valueDips = (int)(dp * dm.density + 0.5f);
    return valueDips;
  }

  /**
   * 按照给定的尺寸进行缩放
   *
   * @param bitmap 原图
   * @param width 目标宽度
   * @param height 目标高度
   * @return 缩放后的图片
   */
  public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    Matrix matrix = new Matrix();
    // Each axis is scaled on its own, so the aspect ratio is not kept: scaling 200x100 to 110x110
    // uses factors 0.55 and 1.1.
    float scaleWidht = ((float) width / w);
    float scaleHeight = ((float) height / h);
    matrix.postScale(scaleWidht, scaleHeight);// 利用矩阵进行缩放
    Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    return newBmp;
  }

}
