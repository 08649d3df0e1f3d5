/*
 * Holds the look of one swipe-menu button; SwipeMenuListView reads it when it builds a row's
 * buttons.
 */
package com.xj.widget.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 侧滑菜单中的一项：背景、宽度（像素）、文字及其颜色、字号（sp）
 */
public class SwipeMenuItem {

    private final Context context;
    private Drawable background;
    /**
     * Used directly as the button's layout width in pixels; with 0 the button takes no width.
     */
    private int width;
    private String title;
    /**
     * An ARGB colour int passed to setTextColor. If left unset it is 0, which is fully
     * transparent.
     */
    private int titleColor;
    /**
     * Read as sp; a value of zero or below keeps the TextView's default text size.
     */
    private int titleSize;
    /** 所在外层列表的行号（列表嵌在另一列表的行里时用） */
    private int parentPostion;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getParentPostion() {
        return parentPostion;
    }

    public void setParentPostion(int parentPostion) {
        this.parentPostion = parentPostion;
    }
}
