/*
 * Opens a focusable PopupWindow holding the given content directly under an anchor view, lined up
 * with the anchor's left edge on screen. It returns the window so the caller can dismiss it.
 */
package com.xj.newMvp.view;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowShow {
    public static final int defaultBotom=-100;
    /**
     *
     * @param activity
     * @param anchorView 靠的控件
     * @param contentView 放内容的
     * @param popupWindow_height 弹窗的高度
     * @param popupWindow_width 弹窗的宽度
     * @return
     */
   public static PopupWindow show(Activity activity, View anchorView, View contentView, int popupWindow_height,int popupWindow_width){
       // A view that still has a parent cannot be placed in a new window, so the old parent is
       // emptied first. This removes all of that parent's children, not only contentView.
       if(contentView!=null&&contentView.getParent()!=null){
           ((ViewGroup)contentView.getParent()).removeAllViews();
       }
       // 显示PopupWindow
       Rect frame = new Rect();
       activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
       int[] location = new int[2];
        // 获取控件的位置
       anchorView.getLocationOnScreen(location);
       // 获取控件位置x坐标
        int startX = location[0];
        // 获取控件位置y坐标
        int startY = location[1];
        int anchor_height = anchorView.getHeight();
        int anchor_width = anchorView.getWidth();
        // WRAP_CONTENT here means "as wide as the anchor".
        if (popupWindow_width == ViewGroup.LayoutParams.WRAP_CONTENT)
             popupWindow_width = anchor_width;
        // The window is focusable and outside-touchable and has a background drawable, so touches
        // outside it go to the popup's dismiss handling.
        final PopupWindow popupWindow = new PopupWindow(contentView, popupWindow_width, popupWindow_height, true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        // popupWindow显示在控件的下方
        int startDY = startY+anchor_height;


         // NO_GRAVITY makes x and y absolute screen positions. An anchor at y=300 that is 48 px
         // high puts the popup's top at 348.
         popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, startX, startDY);

        popupWindow.update();
        return popupWindow;
    }

}
