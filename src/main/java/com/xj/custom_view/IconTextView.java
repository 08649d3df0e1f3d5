/*
 * Draws an optional bitmap to the left of the text, taken from an iconSrc resource attribute in a
 * custom XML namespace. The icon's height matches the text size, its width keeps the aspect ratio,
 * and it is centered vertically. The canvas is then shifted right so the normal text drawing
 * starts after the icon.
 */
package com.xj.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 该控件的作用是在TextView的左边显示有一个图片
 */

public class IconTextView extends TextView {

    private final String namespace="http://net.blogjava.mobile";
    private Bitmap bitmap;
    private int resourceId=0;

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults to 0 when the attribute is absent, which leaves bitmap null and the view
        // behaving as a plain TextView.
        resourceId = attrs.getAttributeResourceValue(namespace, "iconSrc", 0);
        if(resourceId>0)
        {
            bitmap = BitmapFactory.decodeResource(this.getResources(), resourceId);
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if(bitmap!=null)
        {
            Rect rect_src = new Rect();
            Rect rect_dst = new Rect();

            rect_src.left = 0;
            rect_src.top = 0;
            rect_src.right = bitmap.getWidth();
            rect_src.bottom = bitmap.getHeight();

            int rect_dst_height = (int)getTextSize();
            float scale = (float)bitmap.getWidth()/(float)bitmap.getHeight();

            rect_dst.left=0;
            // Centers a text-size-tall box in the measured height, plus one pixel.
            rect_dst.top=(int)((this.getMeasuredHeight()- getTextSize())/2f)+1;
            rect_dst.bottom=rect_dst.top+rect_dst_height;
            // Width follows the aspect ratio. Example: a 40x20 bitmap with text size 30 gives a
            // 60x30 destination.
            rect_dst.right=(int)(rect_dst_height*scale);
            canvas.drawBitmap(bitmap, rect_src, rect_dst, getPaint());
            // Shifts the canvas by the icon width plus 2 pixels, so the text begins right of the
            // icon.
            canvas.translate(rect_dst.right+2, 0);
        }
        super.onDraw(canvas);
    }

}
