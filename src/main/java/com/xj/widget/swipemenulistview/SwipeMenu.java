/*
 * Collects the menu items that a SwipeMenuCreator adds for one row, in the order they are added.
 */
package com.xj.widget.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行的侧滑菜单项
 */
public class SwipeMenu {

    private final Context context;
    private final List<SwipeMenuItem> menuItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    /**
     * Returns the live list, not a copy; the row builds one button per entry, in this order.
     */
    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }
}
