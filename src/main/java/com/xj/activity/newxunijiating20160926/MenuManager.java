/*
 * One static instance holds the drawer of the screen in front; init and unBind swap that
 * reference, and openMenu acts on whatever drawer is currently held.
 */
package com.xj.activity.newxunijiating20160926;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

/**
 * 我的家 菜单: 绑定当前显示界面的侧滑菜单(onResume 里 init, onPause 里 unBind)
 */
public class MenuManager {
    private static MenuManager instance;
    private DrawerLayout drawerLayout;

    public static void init(Activity activity, DrawerLayout drawerLayout) {
        if (instance == null) {
            instance = new MenuManager();
        }
        // Replaces any drawer from an earlier screen, so the last init wins.
        instance.drawerLayout = drawerLayout;
    }

    public static void unBind() {
        if (instance != null) {
            instance.drawerLayout = null;
        }
    }

    public static MenuManager getInstance() {
        if (instance == null) {
            instance = new MenuManager();
        }
        return instance;
    }

    /**
     * 打开菜单
     */
    public void openMenu() {
        // Needs init since the last unBind; otherwise drawerLayout is null here.
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
